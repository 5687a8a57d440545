/*
 * Draws the my-profile screen as a composable. It checks the changed flags to decide whether to
 * skip, and remembers a snackbar host state and a suspension state across recompositions. When the
 * suspension state asks for it, it launches an error effect. It then hands three composable
 * lambdas, built from state, callbacks and the back dispatcher, to MaterialScaffold. A restart
 * lambda registered at the end lets the runtime run the function again with the same arguments.
 */
package com.mivalin.meldevel.feature.user.profile;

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

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda3;
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.feature.setting.lightdark.compose.ThemeSettingContentLambda;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

public abstract class MyProfileScaffoldKt {
    public static final void MyProfileScaffold(kotlin.jvm.functions.Function0 onBack, MyProfileState state, kotlin.jvm.functions.Function1 callbacks, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1580838824);
        int dirty;
        // When the caller's flags leave a parameter's bits (mask 6, 48 or 384) at zero, that
        // argument is compared here and marked as different (4, 32 or 256) or the same (2, 16 or
        // 128).
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(callbacks) ? 256 : 128;
        }

        // Bits 2, 16 and 128 mean all three arguments are unchanged. With force bit 1 clear, dirty
        // & 147 equals 146 and the body is skipped. A changed onBack gives 4+16+128 = 148, which
        // masks to 144, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1580838824, dirty, -1, "com.mivalin.meldevel.feature.user.profile.MyProfileScaffold (MyProfileActivity.kt:145)");
            }

            OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(restartComposer, LocalOnBackPressedDispatcherOwner.$stable);
            // Null when no back-dispatcher owner is provided, and that null is passed on into the
            // top lambda.
            OnBackPressedDispatcher backDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
            // Remembered slots are read by position, so these reads must keep their order. Each
            // object is created only on the first composition and reused afterwards.
            Object remembered = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = new SnackbarHostState();
                restartComposer.updateRememberedValue(remembered);
            }

            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            remembered = restartComposer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                remembered = new UserSuspensionState();
                restartComposer.updateRememberedValue(remembered);
            }

            UserSuspensionState suspensionState = (UserSuspensionState) remembered;
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (suspensionState.shouldShowError()) {
                // The two branches use different replace-group keys so the effect's remembered
                // slot never clashes with the else branch. endReplaceGroup below closes whichever
                // group was opened.
                restartComposer.startReplaceGroup(453521792);
                Boolean effectKey = Boolean.TRUE;
                boolean contextChanged = restartComposer.changedInstance(context);
                remembered = restartComposer.rememberedValue();
                // The effect lambda is rebuilt only when the Context instance changes. Because the
                // key is the constant TRUE, LaunchedEffect is not restarted by a key change.
                if (contextChanged || remembered == companion.getEmpty()) {
                    remembered = new ShowApiErrorEffect(snackbarHostState, context, suspensionState, null);
                    restartComposer.updateRememberedValue(remembered);
                }

                EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) remembered, restartComposer, 6);
            } else {
                restartComposer.startReplaceGroup(447488634);
            }

            restartComposer.endReplaceGroup();
            com.mivalin.meldevel.ui.compose.ComposeJavaBridges.MaterialScaffold(null, ComposableLambdaKt.rememberComposableLambda(-287722140, true, new androidx.compose.foundation.lazy.staggeredgrid.b_2(state, onBack, 12, backDispatcher), restartComposer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1210889566, true, new SnackbarHostContent(snackbarHostState, 14), restartComposer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1590779257, true, new ArticleTopComposeLambda3(state, callbacks, 21, suspensionState), restartComposer, 54), restartComposer, 805309488, 501);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // Null when the runtime has no scope to restart. Otherwise the lambda keeps the original
        // changed value together with onBack, state and callbacks.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeSettingContentLambda(changed, 3, onBack, state, callbacks));
        }
    }
}
