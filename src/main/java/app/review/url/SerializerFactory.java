package app.review.url;

import app.setting.nav.SettingAutoPlayRoute;
import app.setting.nav.SettingBaseRoute;
import app.setting.nav.SettingHomeTabRoute;
import app.setting.nav.SettingLightDarkRoute;
import app.setting.nav.SettingTopRoute;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

// Knot-only (the setting routes it serves are out of the build until the knot comes in): kept outside the listed
// folder app/review; move it to app/review/url with the knot.

// Shared factory for the setting routes' lazily created serializers, selected by kind (the kinds the routes pass).
// The serial names are those of the setting graph, as SettingAppWebViewRoute's descriptor has them.
public final class SerializerFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.setting.compose.navigation.SettingAutoPlayRoute", SettingAutoPlayRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.setting.compose.navigation.SettingBaseRoute", SettingBaseRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.setting.compose.navigation.SettingHomeTabRoute", SettingHomeTabRoute.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.setting.compose.navigation.SettingLightDarkRoute", SettingLightDarkRoute.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer<>("com.mivalin.meldevel.feature.setting.compose.navigation.SettingTopRoute", SettingTopRoute.INSTANCE, new Annotation[0]);
        }
    }
}
