/*
 * Supplies the two composable bodies behind QuestionShowHistoryActivity's screen, chosen by
 * variant. Variant 0 is the outer body: it applies ScreenSetup, registers an ON_START lifecycle
 * effect backed by ActivityCallback variant 0, and hands MamariActivity a remembered lambda built
 * from variant 1. Variant 1 draws QuestionWatchedHistoryScaffold with ActivityCallback variant 1
 * as its click argument. Both branches use the same final activity reference, so every callback
 * they build acts on the activity that created this object.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import ui.activity.MamariActivityKt;
import kotlin.Unit;
import screensetup.ScreenSetupKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnCreateContent implements Function2 {
    public final int variant;
    public final QuestionShowHistoryActivity activity;

    public OnCreateContent(QuestionShowHistoryActivity questionShowHistoryActivity, int i) {
        this.variant = i;
        this.activity = questionShowHistoryActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                int flag = QuestionShowHistoryActivity.defaultFlag;
                // The low two bits of changed equal 2 when the caller reports no change, which
                // lets shouldExecute return false and skip. For changed = 2 it receives (false,
                // 0), while changed = 1 gives (true, 1) and forces a run. On a skip,
                // skipToGroupEnd leaves the previous output in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1551594993, changed, -1, "com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity.onCreate.<anonymous> (QuestionShowHistoryActivity.kt:60)");
                    }
                    ScreenSetupKt.ScreenSetup(null, composer, 0);
                    Lifecycle.Event event = Lifecycle.Event.ON_START;
                    QuestionShowHistoryActivity questionShowHistoryActivity = this.activity;
                    // The callback is rebuilt only when a different activity instance arrives or,
                    // on first composition, when the slot is still empty. Otherwise the stored
                    // ActivityCallback is reused across recompositions.
                    boolean invalid = composer.changedInstance(questionShowHistoryActivity);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityCallback(questionShowHistoryActivity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) remembered, composer, 6, 2);
                    // The key handed to rememberComposableLambda is the same one that variant 1
                    // reports to traceEventStart, which ties the nested body to this call site.
                    MamariActivityKt.MamariActivity(questionShowHistoryActivity, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(789820461, true, new OnCreateContent(questionShowHistoryActivity, 1), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Integer) p1).intValue();
                int flag2 = QuestionShowHistoryActivity.defaultFlag;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(789820461, changed2, -1, "com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity.onCreate.<anonymous>.<anonymous> (QuestionShowHistoryActivity.kt:65)");
                    }
                    QuestionShowHistoryActivity questionShowHistoryActivity2 = this.activity;
                    // Uses the same remember pattern as variant 0 but builds ActivityCallback
                    // variant 1, so this branch keeps its own instance.
                    boolean invalid2 = composer2.changedInstance(questionShowHistoryActivity2);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ActivityCallback(questionShowHistoryActivity2, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    questionShowHistoryActivity2.QuestionWatchedHistoryScaffold(null, null, (Function0) remembered2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
