/*
 * Lays out a scaffold screen from a back action and a click callback. It reads the back-press
 * dispatcher and keeps a SnackbarHostState and a UserSuspensionState across recompositions. While
 * the suspension state asks for an error, it launches an effect that shows a snackbar. It passes
 * all of this into three remembered slot lambdas of a Material scaffold. The $changed/$dirty bit
 * masks let Compose skip the body when neither callback instance has changed.
 */
package com.mivalin.meldevel.feature.setting.feature;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.o;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.feature.question.showhistory.ScaffoldContent;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class UserFeatureDailyMessageSettingScaffoldKt {
    public static final void UserFeatureDailyMessageSettingScaffold(Function0 function0, Function1 callback, Composer composer, int $changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(1365634732);
        // When the caller's bits under mask 6 are unknown, the instance is compared directly: 4
        // means changed and 2 means the same. The 48 mask below does the same for callback, using
        // 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(function0) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(callback) ? 32 : 16;
        }
        // A worked case: with $changed=0 and both instances the same, $dirty=2|16=18, and
        // 18&19==18, so the body may skip. If function0 changed, $dirty=4|16=20, and 20&19=16, so
        // the body runs.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1365634732, $dirty, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffold (UserFeatureDailyMessageSettingActivity.kt:77)");
            }
            OnBackPressedDispatcherOwner current = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent($composer, LocalOnBackPressedDispatcherOwner.$stable);
            // Without a dispatcher owner in scope, null is passed on to ScaffoldContent.
            OnBackPressedDispatcher onBackPressedDispatcher = current != null ? current.getOnBackPressedDispatcher() : null;
            Composer.Companion companion = Composer.Companion;
            Object rememberedSnackbar = $composer.rememberedValue();
            // This slot has no key, so the state is created once and then kept for as long as this
            // call stays in composition.
            if (rememberedSnackbar == companion.getEmpty()) {
                rememberedSnackbar = new SnackbarHostState();
                $composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedSnackbar;
            Object rememberedSuspension = $composer.rememberedValue();
            // The suspension state is read from the next positional slot, so it must always be
            // remembered after the snackbar state.
            if (rememberedSuspension == companion.getEmpty()) {
                rememberedSuspension = new UserSuspensionState();
                $composer.updateRememberedValue(rememberedSuspension);
            }
            UserSuspensionState userSuspensionState = (UserSuspensionState) rememberedSuspension;
            Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The two branches use distinct replace-group keys, so slots belonging to one branch
            // are never reused by the other.
            if (userSuspensionState.shouldShowError()) {
                $composer.startReplaceGroup(1694546145);
                Boolean key1 = Boolean.TRUE;
                boolean changedInstance = $composer.changedInstance(context);
                Object rememberedEffect = $composer.rememberedValue();
                // The effect block is rebuilt when the context instance changes. The
                // LaunchedEffect key stays constant at TRUE.
                if (changedInstance || rememberedEffect == companion.getEmpty()) {
                    rememberedEffect = new com.mivalin.meldevel.feature.setting.mutetag.ShowApiErrorSnackbarEffect(snackbarHostState, context, userSuspensionState);
                    $composer.updateRememberedValue(rememberedEffect);
                }
                // A constant key means recomposition alone never relaunches the effect, and it is
                // cancelled once this branch leaves composition.
                EffectsKt.LaunchedEffect(key1, (Function2) rememberedEffect, $composer, 6);
            } else {
                $composer.startReplaceGroup(1691219318);
            }
            $composer.endReplaceGroup();
            // The same snackbarHostState goes to both the error effect and SnackbarHostContent,
            // which links a shown error to its host. DailyMessageSettingContent receives the
            // suspension state and the click callback.
            com.mivalin.meldevel.ui.compose.ComposeJavaBridges.MaterialScaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(-253607064, true, new ScaffoldContent(function0, onBackPressedDispatcher, 2), $composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(218732582, true, new SnackbarHostContent(snackbarHostState, 10), $composer, 54), null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-786671427, true, new DailyMessageSettingContent(0, userSuspensionState, callback), $composer, 54),
                    $composer, 805309488, 501);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise, the
        // registered block captures both arguments and the caller's $changed so this scope can
        // recompose on its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new o(function0, callback, $changed, 17));
        }
    }
}
