/*
 * A Compose function that shows TutorialStartFragment through AndroidFragment and gives it an
 * update callback built from the three navigation callbacks. Change bits from the caller decide
 * whether the body runs or is skipped. When the body runs, the callback object is remembered and
 * rebuilt only if a callback is reported changed. The restart scope re-calls the function with the
 * same callbacks.
 */
package app.tutorial.compose;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.fragment.compose.AndroidFragmentKt;
import androidx.fragment.compose.FragmentStateKt;

import app.navigation2.TutorialNavLambda;

import app.tutorial.TutorialNavigationAction;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TutorialStartRoutes {

    public static final void TutorialStartRoute(Modifier $modifier,
                                          ArticleTopActionFunction $onClickPostedVideo,
                                          TutorialNavigationAction $popBackStack,
                                          TutorialNavigationAction $navigate,
                                          Composer $composer, int $$changed) {
        final Composer composer = $composer.startRestartGroup(704045997);

        // The modifier parameter is always treated as unchanged.
        int dirty = $$changed | 6;
        // Each callback has three change bits, starting at bits 4, 7 and 10. If the caller left a
        // slot's low two bits empty, changedInstance marks it changed (32, 256, 2048) or the same
        // (16, 128, 1024).
        if (($$changed & 0x30) == 0) {
            dirty |= composer.changedInstance($onClickPostedVideo) ? 32 : 16;
        }
        if (($$changed & 0x180) == 0) {
            dirty |= composer.changedInstance($popBackStack) ? 256 : 128;
        }
        if (($$changed & 0xc00) == 0) {
            dirty |= composer.changedInstance($navigate) ? 2048 : 1024;
        }

        final Modifier modifier;
        // The mask picks bit 0 and the low bit of each parameter slot. When all three callbacks
        // are unchanged and $$changed is 0, dirty is 1174 and the mask gives 1170, so the body may
        // be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final Modifier.Companion companion = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(704045997, dirty, -1,
                        "com.mivalin.meldevel.feature.tutorial.compose.start.TutorialStartRoute (TutorialStartRoute.kt:13)");
            }

            // Any callback marked changed forces a new TutorialNavLambda; otherwise the remembered
            // one is reused across recompositions.
            final boolean invalid = (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048;
            Object onUpdate = composer.rememberedValue();
            if (invalid || onUpdate == Composer.Companion.getEmpty()) {
                onUpdate = new TutorialNavLambda($onClickPostedVideo, $popBackStack, $navigate, 2);
                composer.updateRememberedValue(onUpdate);
            }
            final Function1 onUpdateCallback = (Function1) onUpdate;

            composer.startReplaceableGroup(1765406104);
            // The next-to-last argument shifts the modifier's change bits up three places into the
            // following slot, so dirty's 6 there becomes 48.
            AndroidFragmentKt.AndroidFragment(
                    TutorialStartFragment.class,
                    companion,
                    FragmentStateKt.rememberFragmentState(composer, 0), Bundle.EMPTY,
                    onUpdateCallback,
                    composer, (dirty & 0xe) << 3 & 0x70,
                    0);
            composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress())
               ComposerKt.traceEventEnd();

            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = $modifier;
        }

        final ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, i) -> {
                TutorialStartRoute(modifier, $onClickPostedVideo, $popBackStack, $navigate, c,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
