/*
 * Supplies two composable bodies for the setting activity. The outer body runs ScreenSetup, runs a
 * remembered action on each ON_START, and wraps the inner body in MamariActivity. The inner body
 * remembers a back action and a click callback and passes both to
 * UserFeatureDailyMessageSettingScaffold. Either body skips its work when the composer reports
 * that its inputs are unchanged.
 */
package com.mivalin.meldevel.feature.setting.feature;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.mivalin.meldevel.feature.faq.CaseDispatchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The index picks the body. 0 is the outer screen content, and any other value is the inner
 * content handed to MamariActivity.
 */
public final class SettingScreenLambda implements Function2 {
    public final UserFeatureDailyMessageSettingActivity activity;
    public final int index;

    public SettingScreenLambda(UserFeatureDailyMessageSettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        // changedObj carries Compose's change bits for this call. Bit 0 forces execution, and low
        // bits equal to 2 mean the inputs are unchanged.
        int intValue = (Integer) changedObj;

        switch (index) {
            case 0: {
                // For example, changed=2 gives (2&3)!=2 as false, so the body may be skipped,
                // while changed=0 gives true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2131946018, intValue, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivity.onCreate.<anonymous> (UserFeatureDailyMessageSettingActivity.kt:53)");
                    }
                    screensetup.ScreenSetupKt.ScreenSetup(null, composer, 0);
                    Lifecycle.Event event = Lifecycle.Event.ON_START;
                    UserFeatureDailyMessageSettingActivity screenActivity = this.activity;
                    boolean changedInstance = composer.changedInstance(screenActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only on first composition or when the activity
                    // instance changes, so the lifecycle effect keeps the same callback object
                    // across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DailyMessageSettingAction(screenActivity, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;

                    // The remembered action runs each time the lifecycle reaches ON_START, not
                    // just once.
                    LifecycleEffectKt.LifecycleEventEffect(event, null, function0, composer, 6, 2);

                    // The inner body is a new SettingScreenLambda with index 1, remembered under
                    // its own key so recompositions reuse it.
                    ui.activity.MamariActivityKt.MamariActivity(screenActivity, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1653625984, true, new SettingScreenLambda(screenActivity, 1), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1653625984, intValue, -1, "com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingActivity.onCreate.<anonymous>.<anonymous> (UserFeatureDailyMessageSettingActivity.kt:58)");
                    }
                    UserFeatureDailyMessageSettingActivity activity2 = this.activity;
                    boolean changedInstance2 = composer.changedInstance(activity2);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Remembered slots are read by position, so these two rememberedValue reads
                    // must stay in this order on every composition.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DailyMessageSettingAction(activity2, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onBack = (Function0) rememberedValue2;
                    boolean changedInstance3 = composer.changedInstance(activity2);
                    Object rememberedCallback = composer.rememberedValue();
                    if (changedInstance3 || rememberedCallback == Composer.Companion.getEmpty()) {
                        // Like the back action, this callback is rebuilt only when the activity
                        // instance changes or the slot is still empty.
                        rememberedCallback = new CaseDispatchLambda(activity2, 25);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    kotlin.jvm.functions.Function1 clickCallback = (kotlin.jvm.functions.Function1) rememberedCallback;

                    UserFeatureDailyMessageSettingScaffoldKt.UserFeatureDailyMessageSettingScaffold(onBack, clickCallback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }
}
