/*
 * A four-argument function that navigation calls to render one setting screen. Its arguments are
 * the animated content scope, the back-stack entry, the Composer and the change flags. The id
 * chosen at construction picks the screen: 0 renders the home tab setting route, and any other id
 * renders the light/dark setting route. Both branches follow the same order. They open a trace
 * section if tracing is active, resolve a coroutine scope, call the route with the stored
 * modifier, close the trace and return Unit. When no scope was supplied, one is created inside the
 * composition and remembered, so recompositions reuse it.
 */
package app.setting.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import app.vector.IconPathsKt;
import com.mivalin.meldevel.feature.setting.hometab.compose.HomeTabSettingRouteKt;
import com.mivalin.meldevel.feature.setting.lightdark.compose.LightDarkSettingRouteKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SettingScreenContent implements Function4 {
    /**
     * Selects the branch in invoke. Only 0 is distinguished, and every other value falls to the
     * light/dark screen.
     */
    public final int id;
    public final Modifier modifier;
    /**
     * May be null. invoke then substitutes a scope remembered in the composition.
     */
    public final CoroutineScope coroutineScope;

    public SettingScreenContent(Modifier modifier, CoroutineScope coroutineScope, int i) {
        this.id = i;
        this.modifier = modifier;
        this.coroutineScope = coroutineScope;
    }

    @Override // yl.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int value;
        switch (this.id) {
            case 0:
                AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer $composer = (Composer) obj3;
                Integer $changed = (Integer) obj4;
                // checkedIntValue receives the scope and entry with their names, and the int it
                // returns becomes the dirty value passed to traceEventStart.
                value = IconPathsKt.checkedIntValue($changed, $this$composable, "$this$composable", it, "it");
                // Tracing runs only while a trace is active. The matching traceEventEnd below must
                // check the same condition so that start and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-408897180, value, -1, "com.mivalin.meldevel.feature.setting.compose.navigation.homeTabSettingScreen.<anonymous> (SettingNavigation.kt:147)");
                }
                CoroutineScope coroutineScope = this.coroutineScope;
                if (coroutineScope == null) {
                    $composer.startReplaceGroup(-2108162468);
                    // On the first composition the slot holds Composer.Companion's empty marker.
                    // The scope is created and stored then, and later passes find and reuse it.
                    Object it2 = $composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (it2 == companion.getEmpty()) {
                        it2 = EffectsKt.createCompositionCoroutineScope(pl.EmptyCoroutineContext.INSTANCE, $composer);
                        $composer.updateRememberedValue(it2);
                    }
                    coroutineScope = (CoroutineScope) it2;
                } else {
                    // Each branch opens a replace group with its own key, so switching between a
                    // supplied scope and a remembered one replaces the group's slots rather than
                    // mismatching them.
                    $composer.startReplaceGroup(-2108163026);
                }
                // This closes whichever group either branch opened, keeping group starts and ends
                // balanced.
                $composer.endReplaceGroup();
                // The resolved scope is always non-null here, whether it was supplied or
                // remembered.
                HomeTabSettingRouteKt.HomeTabSettingRoute(this.modifier, null, coroutineScope, $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Unit is the result Function4 requires; the screen itself is emitted through the
                // Composer.
                return Unit.INSTANCE;
            // Any id other than 0 comes here, so a new screen needs its own case above this one.
            default:
                AnimatedContentScope $this$composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer $composer2 = (Composer) obj3;
                Integer $changed2 = (Integer) obj4;
                value = IconPathsKt.checkedIntValue($changed2, $this$composable2, "$this$composable", it3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1448430446, value, -1, "com.mivalin.meldevel.feature.setting.compose.navigation.lightDarkSettingScreen.<anonymous> (SettingNavigation.kt:135)");
                }
                CoroutineScope coroutineScope2 = this.coroutineScope;
                // When no scope was supplied, the same remember-or-create steps as the home tab
                // branch run under this branch's own group keys.
                if (coroutineScope2 == null) {
                    $composer2.startReplaceGroup(372258342);
                    Object it4 = $composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (it4 == companion2.getEmpty()) {
                        it4 = EffectsKt.createCompositionCoroutineScope(pl.EmptyCoroutineContext.INSTANCE, $composer2);
                        $composer2.updateRememberedValue(it4);
                    }
                    coroutineScope2 = (CoroutineScope) it4;
                } else {
                    $composer2.startReplaceGroup(372257784);
                }
                // This ends the replace group opened by either side of the null check.
                $composer2.endReplaceGroup();
                // Renders the light/dark screen with the stored modifier and the resolved scope.
                LightDarkSettingRouteKt.lightDarkSettingRoute(this.modifier, null, coroutineScope2, $composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
