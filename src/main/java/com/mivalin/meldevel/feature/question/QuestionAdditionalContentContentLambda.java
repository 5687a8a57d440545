/*
 * Composable body of the additional-content screen, split by $r8$classId. Case 0 is the outer
 * content. It runs ScreenSetup and registers an ON_START effect whose callback is an
 * AdditionalContentExtrasProvider, remembered per activity. It then hosts a second instance with
 * id 1 as MamariActivity's content. Case 1 reads the activity's indexState and draws
 * QuestionAdditionalContentAddScaffold with that index and a remembered CaseDispatchLambda as its
 * callback. Any id other than 0 takes the case 1 path.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.mivalin.meldevel.feature.faq.CaseDispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionAdditionalContentContentLambda implements Function2 {
    public final int $r8$classId;
    public final QuestionAdditionalContentAddActivity activity;

    public QuestionAdditionalContentContentLambda(QuestionAdditionalContentAddActivity questionAdditionalContentAddActivity, int i) {
        this.$r8$classId = i;
        this.activity = questionAdditionalContentAddActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $r8$classId = this.$r8$classId;
        Unit single = Unit.INSTANCE;
        boolean z = true;
        QuestionAdditionalContentAddActivity activity = this.activity;
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = QuestionAdditionalContentAddActivity.stable;
                // The first argument is whether the low two bits of the changed mask differ from
                // 2, and the second is bit 0. For example, 6 gives 6 & 3 = 2, so false is passed;
                // when shouldExecute returns false, skipToGroupEnd keeps the group's previous
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace start must be paired with the traceEventEnd below, even when
                        // tracing begins midway, because both sit under the same isTraceInProgress
                        // check.
                        ComposerKt.traceEventStart(1440512354, intValue, -1, "com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddActivity.onCreate.<anonymous> (QuestionAdditionalContentAddActivity.kt:33)");
                    }
                    screensetup.ScreenSetupKt.ScreenSetup(null, composer, 0);
                    Lifecycle.Event event = Lifecycle.Event.ON_START;
                    boolean changedInstance = composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the activity instance changes or the slot
                    // is still empty; otherwise the stored one is reused, so the effect gets the
                    // same callback across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        Object contentKtContentLambda = new AdditionalContentExtrasProvider(activity, 4);
                        composer.updateRememberedValue(contentKtContentLambda);
                        rememberedValue = contentKtContentLambda;
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // LifecycleEventEffect runs the remembered callback on each ON_START event of
                    // the lifecycle it observes.
                    LifecycleEffectKt.LifecycleEventEffect(event, null, function0, composer, 6, 2);
                    QuestionAdditionalContentContentLambda contentKtContentLambda2 = new QuestionAdditionalContentContentLambda(activity, 1);
                    // rememberComposableLambda keeps the inner body across recompositions under
                    // key -1294002944, the same key case 1 uses for its trace start.
                    ui.activity.MamariActivityKt.MamariActivity(activity, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1294002944, true, contentKtContentLambda2, composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return single;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = QuestionAdditionalContentAddActivity.stable;
                if (composer2.shouldExecute((intValue2 & 3) == 2 ? false : z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace pairs with the traceEventEnd a few lines down, as in case 0.
                        ComposerKt.traceEventStart(-1294002944, intValue2, -1, "com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddActivity.onCreate.<anonymous>.<anonymous> (QuestionAdditionalContentAddActivity.kt:38)");
                    }
                    // Reading indexState during composition subscribes this group to it, so a new
                    // index recomposes this inner body.
                    int caseIndex2 = ((Number) activity.indexState.getValue()).intValue();
                    boolean changedInstance2 = composer2.changedInstance(activity);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Remembered with the same rule as the ON_START callback: it is rebuilt on a
                    // new activity instance or an empty slot.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new CaseDispatchLambda(activity, 10);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    QuestionAdditionalContentAddScreenKt.QuestionAdditionalContentAddScaffold(caseIndex2, (kotlin.jvm.functions.Function1) rememberedValue2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return single;
        }
    }
}
