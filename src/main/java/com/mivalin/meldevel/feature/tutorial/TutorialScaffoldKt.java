/*
 * Lays out the tutorial screen inside a Material scaffold. TutorialScaffold first works out which
 * of its three arguments changed. It then reads the back dispatcher from the composition local and
 * remembers a SnackbarHostState and a UserSuspensionState. When that state reports an error, it
 * launches an effect that uses the snackbar state and the context. The scaffold receives a
 * snackbar host lambda over the same SnackbarHostState and a content lambda that carries
 * tutorialState, onAction, onBack and the dispatcher.
 */
package com.mivalin.meldevel.feature.tutorial;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda4;
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.feature.setting.lightdark.compose.ThemeSettingContentLambda;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import app.tutorial.TutorialState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Scaffold of the tutorial screen. */
public abstract class TutorialScaffoldKt {

    public static final void TutorialScaffold(final Function0 onBack, final TutorialState tutorialState, final Function0 onAction, Composer $composer, final int $changed) {
        int $dirty;
        OnBackPressedDispatcher obj;
        Composer $composer2 = $composer.startRestartGroup(1236540488);
        if (($changed & 6) == 0) {
            // Bits 1 and 2 (mask 6) hold onBack's status, with 4 meaning changed and 2 meaning
            // same; when the caller leaves them 0, as TutorialContent does, the composer is asked
            // directly.
            $dirty = ($composer2.changedInstance(onBack) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The same scheme repeats for the next two arguments: mask 48 with 32 or 16 for
            // tutorialState, and mask 384 with 256 or 128 for onAction.
            $dirty |= $composer2.changed(tutorialState) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 256 : 128;
        }
        // 147 covers the three "same" bits (2, 16, 128) plus bit 0. When all three arguments are
        // unchanged and bit 0 is clear, $dirty & 147 is 2 + 16 + 128 = 146, so the first argument
        // is false and the body may be skipped.
        if ($composer2.shouldExecute(($dirty & 147) != 146 ? true : false, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1236540488, $dirty, -1, "com.mivalin.meldevel.feature.tutorial.TutorialScaffold (TutorialActivity.kt:87)");
            }
            OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent($composer2, LocalOnBackPressedDispatcherOwner.$stable);
            // With no owner in the composition the dispatcher stays null, and the content lambda
            // receives that null.
            if (onBackPressedDispatcherOwner != null) {
                obj = onBackPressedDispatcherOwner.getOnBackPressedDispatcher();
            } else {
                obj = null;
            }
            Object $composer3 = $composer2.rememberedValue();
            // There is no key here: the SnackbarHostState is created on first composition and kept
            // while this call stays in the composition. UserSuspensionState below follows the same
            // rule.
            if ($composer3 == Composer.Companion.getEmpty()) {
                Object snackbarHostState = new SnackbarHostState();
                $composer2.updateRememberedValue(snackbarHostState);
                $composer3 = snackbarHostState;
            }
            SnackbarHostState it = ((SnackbarHostState)$composer3);
            Object it2 = $composer2.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                Object userSuspensionState = new UserSuspensionState();
                $composer2.updateRememberedValue(userSuspensionState);
                it2 = userSuspensionState;
            }
            UserSuspensionState suspensionState = (UserSuspensionState)it2;
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (suspensionState.shouldShowError()) {
                // Different replace-group keys for the two branches keep the effect's remembered
                // slot apart from the empty branch, so switching branches drops it instead of
                // misaligning later remembered values.
                $composer2.startReplaceGroup(-156366624);
                boolean changedInstance = $composer2.changedInstance(context);
                Object rememberedValue = $composer2.rememberedValue();
                // A new effect block is built only on first use or when the context object
                // changes. Because the LaunchedEffect key stays TRUE, a rebuilt block does not
                // relaunch an effect that is already running.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    Object effect = new SuspensionErrorEffect(it, context, suspensionState, null);
                    $composer2.updateRememberedValue(effect);
                    rememberedValue = effect;
                }
                // The constant TRUE key starts the effect once on entering this branch, and
                // leaving the branch cancels it.
                EffectsKt.LaunchedEffect(Boolean.TRUE, (Function2)rememberedValue, $composer2, 6);
            } else {
                $composer2.startReplaceGroup(-160067590);
            }
            $composer2.endReplaceGroup();
            com.mivalin.meldevel.ui.compose.ComposeJavaBridges.MaterialScaffold(null, null, null, ComposableLambdaKt.rememberComposableLambda(2141292174, true, new SnackbarHostContent(it, 12), $composer2, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(820963223, true, new ArticleTopComposeLambda4(tutorialState, onAction, onBack, obj, 8), $composer2, 54), $composer2, 805309440, 503);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
        // updateScope receives the block the runtime calls to recompose this group, built from
        // $changed and the same three arguments.
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeSettingContentLambda($changed, 1, onBack, tutorialState, onAction));
        }
    }
}
