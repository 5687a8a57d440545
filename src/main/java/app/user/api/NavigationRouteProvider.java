package app.user.api;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Color;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import app.miletro.api.MileTroPeriodApiResponse;
import app.miletro.api.HistorySerializerProvider;
import app.banner.BannerListApiResponse;
import app.banner.BannerListApiResponseCompanion;
import app.dailymessage.DailyMessageKt;
import app.designsystem.ExtendedColors;
import app.designsystem.ThemeComposables;
import app.local.resource.SponsoredVideoWatchHistoryResourceSerializer;
import app.model.serial2.SponsoredVideoListApiResponse;
import app.model.serial2.SponsoredVideoListApiResponseCompanion;
import app.model.serial2.VideoDailyMessagesApiResponse;
import app.model.serial2.VideoDailyMessagesApiResponseCompanion;
import app.model.serial2.VideoPage;
import app.model.serial2.VideoPageCompanion;
import app.model.serial2.VideoPageQuery;
import app.model.serial2.VideoPageQueryCompanion;
import app.network.resource.BannerResourceSerializer;
import app.network.resource.GetPointResourceSerializer;
import app.network.resource.PurchaseResourceSerializer;
import app.network.resource.SponsoredVideoResourceSerializer;
import app.network.resource.TopicResourceSerializer;
import app.network.resource.UserFeatureResourceSerializer;
import app.network.resource.VideoResourceSerializer;
import app.tutorial.navigation.TutorialDefaultGraph;
import app.tutorial.navigation.TutorialDiagnosisUserStatusRoute;
import app.tutorial.navigation.VelmeNixEmailInputRoute;
import app.tutorial.navigation.VelmeNixEmailRequestedRoute;
import app.tutorial.navigation.VelmeNixStartRoute;
import app.tutorial.navigation.TutorialStartRoute;
import app.user.feature.ExportSerializerProvider;
import app.user.feature.UserFeatureListApiResponse;

import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint;
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;

import java.lang.annotation.Annotation;

import model.datetime.DateTime2;
import navigation2.HomeNavigationTarget;
import navigation2.HomeTopNavigationTarget;

// Shared factory for lazily created serializers and default values, selected by routeIndex.
// Companion reads that are not used further only make sure the owning class is initialised.
public final class NavigationRouteProvider implements kotlin.jvm.functions.Function0 {
    public final int routeIndex;

    /**
     * routeIndex is never validated. Any value above 28, and any negative value, falls to the
     * default case and yields the HomeTopRoute descriptor.
     */
    public NavigationRouteProvider(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke() {
        // Each call builds its result anew wherever a case uses new, so two calls with the same
        // index give distinct objects. Callers that need one shared instance must keep the first
        // result themselves.
        switch (routeIndex) {
            case 0:
                return new hp.d(RemoveChildSerializer.INSTANCE, 0);
            case 1:
                return new hp.d(TopicResourceSerializer.INSTANCE, 0);
            case 2: {
                UserEditApiResponseCompanion companion = UserEditApiResponse.Companion;
                return new hp.d(GetPointResourceSerializer.INSTANCE, 0);
            }
            case 3: {
                UserVerifyApiResponseCompanion companion = UserVerifyApiResponse.Companion;
                return new hp.d(PurchaseResourceSerializer.INSTANCE, 0);
            }
            case 4:
                // A fresh MamariPoint with -1 is created on every call.
                return new MamariPoint(-1);
            case 5:
                // The name string is a literal kept apart from the Java package of
                // TutorialDefaultGraph. Moving or renaming the class leaves this name unchanged,
                // so the string and the class must be kept in step by hand. The same holds for
                // cases 6 to 10, 28 and the default.
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialDefaultGraph", TutorialDefaultGraph.INSTANCE, new Annotation[0]);
            case 6:
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialDiagnosisUserStatusRoute", TutorialDiagnosisUserStatusRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixEmailInputRoute", VelmeNixEmailInputRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixEmailRequestedRoute", VelmeNixEmailRequestedRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixStartRoute", VelmeNixStartRoute.INSTANCE, new Annotation[0]);
            case 10:
                return new hp.b1_2("com.mivalin.meldevel.feature.tutorial.compose.navigation.TutorialStartRoute", TutorialStartRoute.INSTANCE, new Annotation[0]);
            case 11: {
                HistorySerializerProvider companion = MileTroPeriodApiResponse.Companion;
                // Cases 11 and 12 return the same serializer. If one of them changes, check
                // whether the other should too.
                return DateTime2.Companion.serializer();
            }
            case 12: {
                HistorySerializerProvider companion = MileTroPeriodApiResponse.Companion;
                return DateTime2.Companion.serializer();
            }
            case 13:
                // Cases 13 and 14 build the same kind of value from UserFeatureResourceSerializer
                // and differ only in the companion read.
                return new hp.d(UserFeatureResourceSerializer.INSTANCE, 0);
            case 14: {
                ExportSerializerProvider companion = UserFeatureListApiResponse.Companion;
                return new hp.d(UserFeatureResourceSerializer.INSTANCE, 0);
            }
            case 15: {
                ComposableLambda composableLambda = ThemeComposables.composableLambda1;
                // This case and case 20 produce no value of their own. The break leads to the
                // shared kotlin.Unit.INSTANCE result after the switch.
                break;
            }
            case 16:
                // Default palette: all 35 colour slots are Color.Unspecified, and the trailing
                // float is 0.0F. A new instance is built on every call.
                return new ExtendedColors(Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(),
                        Color.Companion.getUnspecified_0d7_KjU(), Color.Companion.getUnspecified_0d7_KjU(), 0.0F);
            case 17:
                return LocalSavedStateRegistryOwnerKt.a();
            case 18: {
                int zero = DailyMessageKt.zero;
                return Boolean.TRUE;
            }
            case 19:
                return ReferrerType.ArticleTop.INSTANCE;
            case 20: {
                int zero = DailyMessageKt.zero;
                break;
            }
            case 21: {
                BannerListApiResponseCompanion companion = BannerListApiResponse.Companion;
                return new hp.d(BannerResourceSerializer.INSTANCE, 0);
            }
            case 22:
                return new hp.d(SponsoredVideoWatchHistoryResourceSerializer.INSTANCE, 0);
            case 23: {
                SponsoredVideoListApiResponseCompanion companion = SponsoredVideoListApiResponse.Companion;
                return new hp.d(SponsoredVideoResourceSerializer.INSTANCE, 0);
            }
            case 24: {
                SponsoredVideoListApiResponseCompanion companion = SponsoredVideoListApiResponse.Companion;
                return DateTime2.Companion.serializer();
            }
            case 25: {
                VideoDailyMessagesApiResponseCompanion companion = VideoDailyMessagesApiResponse.Companion;
                // Cases 25, 26 and 27 all wrap VideoResourceSerializer and differ only in which
                // companion is read first.
                return new hp.d(VideoResourceSerializer.INSTANCE, 0);
            }
            case 26: {
                VideoPageCompanion companion = VideoPage.Companion;
                return new hp.d(VideoResourceSerializer.INSTANCE, 0);
            }
            case 27: {
                VideoPageQueryCompanion companion = VideoPageQuery.Companion;
                return new hp.d(VideoResourceSerializer.INSTANCE, 0);
            }
            case 28:
                return new hp.b1_2("com.mivalin.meldevel.feature.home.compose.navigation.HomeNewMotherFeedRoute", HomeNavigationTarget.INSTANCE, new Annotation[0]);
            default:
                // Besides index 29, this branch catches every index not listed above.
                return new hp.b1_2("com.mivalin.meldevel.feature.home.compose.navigation.HomeTopRoute", HomeTopNavigationTarget.INSTANCE, new Annotation[0]);
        }
        // Reached only from cases 15 and 20, the only cases that break instead of returning.
        return kotlin.Unit.INSTANCE;
    }
}
