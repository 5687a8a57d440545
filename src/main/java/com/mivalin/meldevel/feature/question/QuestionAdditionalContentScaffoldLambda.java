/*
 * Small composable pieces that build back navigation on one OnBackPressedDispatcher, chosen by
 * $r8$classId. Case 0 draws SurfaceTopAppBar with QuestionComposables.composableLambda1 as its
 * first slot and a remembered case 1 instance as its third. Case 1 draws ArrowBackIconButton wired
 * to BackPressAction(dispatcher, 0). The default case draws the same button with
 * BackPressAction(dispatcher, 1), and its trace label names SettingApp. Every case checks
 * shouldExecute first and falls back to skipToGroupEnd.
 */
package com.mivalin.meldevel.feature.question;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.ui.compose.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionAdditionalContentScaffoldLambda implements Function2 {
    public final int $r8$classId;
    public final OnBackPressedDispatcher dispatcher;

    public QuestionAdditionalContentScaffoldLambda(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.$r8$classId = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids other than 0 and 1 reach the default case.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The same skip test as elsewhere: a changed mask of 6 gives 6 & 3 = 2, which
                // passes false, and the group may then reuse its previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1485914460, intValue, -1, "com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddScaffold.<anonymous> (QuestionAdditionalContentAddScreen.kt:70)");
                    }
                    // The nested lambda's key, -448394651, equals the trace key of case 1, so the
                    // remembered button group and its trace match.
                    app.designsystem.ComponentKt.SurfaceTopAppBar((kotlin.jvm.functions.Function2) QuestionComposables.composableLambda1, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-448394651, true, new QuestionAdditionalContentScaffoldLambda(this.dispatcher, 1), composer, 54), null, composer, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace start pairs with the traceEventEnd below, inside the
                        // executing branch.
                        ComposerKt.traceEventStart(-448394651, intValue2, -1, "com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddScaffold.<anonymous>.<anonymous> (QuestionAdditionalContentAddScreen.kt:79)");
                    }
                    boolean changed = composer2.changed(null);
                    OnBackPressedDispatcher dispatcher = this.dispatcher;
                    // Case 1 also folds changed(null) into the rebuild test, which the default
                    // case leaves out; in both, a new dispatcher instance or an empty slot creates
                    // a fresh BackPressAction.
                    boolean z = changed | composer2.changedInstance(dispatcher);
                    Object rememberedValue = composer2.rememberedValue();
                    if (z || rememberedValue == Composer.Companion.getEmpty()) {
                        // Argument 0 here and 1 in the default case select different
                        // BackPressAction variants for the same dispatcher.
                        rememberedValue = new BackPressAction(dispatcher, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CommonKt.ArrowBackIconButton((Function0) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1527812228, intValue3, -1, "com.mivalin.meldevel.feature.setting.compose.SettingApp.<anonymous>.<anonymous> (SettingApp.kt:117)");
                    }
                    OnBackPressedDispatcher dispatcher = this.dispatcher;
                    // The action is rebuilt only when the dispatcher instance changes or the slot
                    // is empty, so recompositions reuse the same click callback.
                    boolean changedInstance = composer3.changedInstance(dispatcher);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BackPressAction(dispatcher, 1);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    CommonKt.ArrowBackIconButton((Function0) rememberedValue, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
