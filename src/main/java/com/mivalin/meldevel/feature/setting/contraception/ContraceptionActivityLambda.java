/*
 * Supplies the two nested composable bodies of the contraception visibility settings screen.
 * Variant 0 sets up the screen and wraps it in MamariActivity, passing a remembered variant-1
 * instance of this class as the content. Variant 1 remembers an action bound to the activity and a
 * handler, then draws ContraceptionVisibleSettingScaffold with them.
 */
package com.mivalin.meldevel.feature.setting.contraception;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler;

import ll.g0_2;

import yl.n;

public final class ContraceptionActivityLambda implements n {
    public final int variant;
    public final ContraceptionVisibleSettingActivity activity;

    public ContraceptionActivityLambda(ContraceptionVisibleSettingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * The second argument is Compose's changed bitmask, boxed as an Integer.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (variant) {
            case 0:
                return activityContent(composer, intValue);
            default:
                return scaffoldContent(composer, intValue);
        }
    }

    private g0_2 activityContent(Composer composer, int changed) {
        int stability = ContraceptionVisibleSettingActivity.STABILITY;
        // When the low two bits of changed are exactly 2 the body may be skipped, and the else
        // branch then jumps to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2036814091, changed, -1,
                        "com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity.onCreate.<anonymous> (ContraceptionVisibleSettingActivity.kt:50)");
            }
            screensetup.ScreenSetupKt.ScreenSetup(null, composer, 0);
            ContraceptionVisibleSettingActivity activity = this.activity;
            // The content lambda is remembered under key -1558494057, the same key scaffoldContent
            // traces with. This lets recomposition reuse one variant-1 instance.
            ui.activity.MamariActivityKt.MamariActivity(activity, null, false, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1558494057, true, new ContraceptionActivityLambda(activity, 1), composer,
                            54), composer, 24576, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return g0_2.a;
    }

    private g0_2 scaffoldContent(Composer composer, int changed) {
        int stability = ContraceptionVisibleSettingActivity.STABILITY;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558494057, changed, -1,
                        "com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingActivity.onCreate.<anonymous>.<anonymous> (ContraceptionVisibleSettingActivity.kt:52)");
            }
            ContraceptionVisibleSettingActivity activity = this.activity;
            boolean changedInstance = composer.changedInstance(activity);
            Object action = composer.rememberedValue();
            // The action is rebuilt when the activity instance changed or no value is stored yet,
            // which keeps it bound to the current activity.
            if (changedInstance || action == Composer.Companion_2.getEmpty()) {
                action = new ActionLambda(activity, 27);
                composer.updateRememberedValue(action);
            }
            yl.a_2 activityAction = (yl.a_2) action;
            // Remembered slots are read by position, so the handler must stay second. It captures
            // nothing and is created only when its slot is empty.
            Object handler = composer.rememberedValue();
            if (handler == Composer.Companion_2.getEmpty()) {
                handler = new QuestionShowHandler(16);
                composer.updateRememberedValue(handler);
            }
            ContraceptionVisibleSettingScaffoldKt.ContraceptionVisibleSettingScaffold(activityAction, null, (yl.k_2) handler, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return g0_2.a;
    }
}
