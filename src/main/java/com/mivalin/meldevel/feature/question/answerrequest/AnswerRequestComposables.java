/*
 * Three composable bodies share this one Function2, and caseIndex picks which one invoke runs.
 * Case 0 is the root content: it sets up the screen and registers an ON_START callback. It then
 * remembers one SnackbarHostState and one UserSuspensionState and hands both to the MamariActivity
 * content. Case 1 draws the top app bar and creates a new instance with case 2 for its navigation
 * slot. Any other index draws the back button. Each body runs only when the composer's
 * changed-flags check lets it, and otherwise skips to the end of its group.
 */
package com.mivalin.meldevel.feature.question.answerrequest;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.mivalin.meldevel.feature.circle.chat.ScreenContentLambda;
import com.mivalin.meldevel.ui.compose.CommonKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import ui.activity.MamariActivityKt;

import kotlin.Unit;

import screensetup.ScreenSetupKt;

import app.designsystem.ComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnswerRequestComposables implements Function2 {
    /**
     * 0 selects the screen root, 1 the top bar, and any other value the back-button body.
     */
    public final int caseIndex;
    public final AnswerRequestQuestionsActivity activity;

    public AnswerRequestComposables(AnswerRequestQuestionsActivity answerRequestQuestionsActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = answerRequestQuestionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        AnswerRequestQuestionsActivity answerRequestQuestionsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                int i2 = AnswerRequestQuestionsActivity.stable;
                // Bits 0 and 1 of the changed flags hold parameter state, and a value of 2 means
                // nothing changed. For example, flags 2 give (2 & 3) == 2, so false is passed, and
                // with bit 0 clear the composer may skip to the group end.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1608477247, iIntValue, -1, "com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity.onCreate.<anonymous> (AnswerRequestQuestionsActivity.kt:53)");
                    }
                    ScreenSetupKt.ScreenSetup(null, composer, 0);
                    // The callback is recreated only when a different activity instance is passed
                    // or nothing is remembered yet, so ON_START keeps a callback bound to the
                    // current activity.
                    boolean zChangedInstance0 = composer.changedInstance(this.activity);
                    Object lifecycleCallback = composer.rememberedValue();
                    if (zChangedInstance0 || lifecycleCallback == Composer.Companion.getEmpty()) {
                        lifecycleCallback = new AnswerRequestActivityCallback(this.activity, 0);
                        composer.updateRememberedValue(lifecycleCallback);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_START, null, (Function0) lifecycleCallback, composer, 6, 2);
                    Object objRememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Remembered without a key, so one host state survives every recomposition at
                    // this position and is shared by the error effect and the screen content.
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = new SnackbarHostState();
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    final SnackbarHostState snackbarHostState = (SnackbarHostState) objRememberedValue;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == companion.getEmpty()) {
                        objRememberedValue2 = new UserSuspensionState();
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    final UserSuspensionState userSuspensionState = (UserSuspensionState) objRememberedValue2;
                    final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Each branch opens a replace group with its own key, and the else branch
                    // opens an empty one. This way endReplaceGroup below always closes a matching
                    // group and the slot table keeps the two branches apart.
                    if (userSuspensionState.shouldShowError()) {
                        composer.startReplaceGroup(-804014839);
                        Boolean boolValueOf = Boolean.TRUE;
                        boolean zChangedInstance = composer.changedInstance(context);
                        Object objRememberedValue3 = composer.rememberedValue();
                        // The effect block is rebuilt when the context instance changes, so it
                        // never holds a stale context.
                        if (zChangedInstance || objRememberedValue3 == companion.getEmpty()) {
                            objRememberedValue3 = new ApiErrorSnackbarContinuation(snackbarHostState, context, userSuspensionState, null);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        // Keyed on the constant TRUE, so the effect starts once when this branch
                        // enters composition and is not restarted by later recompositions; it ends
                        // if the branch leaves.
                        EffectsKt.LaunchedEffect(boolValueOf, (Function2) objRememberedValue3, composer, 6);
                    } else {
                        composer.startReplaceGroup(-806625597);
                    }
                    composer.endReplaceGroup();
                    // The content lambda captures the same snackbar host, suspension state and
                    // context as the effect above, so errors shown there appear in this screen's
                    // snackbar.
                    MamariActivityKt.MamariActivity(answerRequestQuestionsActivity, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2035706275, true, new ScreenContentLambda(this.activity, snackbarHostState, userSuspensionState, context, 3), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int i3 = AnswerRequestQuestionsActivity.stable;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2 ? true : z, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1728663775, iIntValue2, -1, "com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnswerRequestQuestionsActivity.kt:75)");
                    }
                    // The navigation slot is a new AnswerRequestComposables with case 2, which
                    // reaches the default branch below and draws the back button inside this bar.
                    ComponentKt.SurfaceTopAppBar((kotlin.jvm.functions.Function2) AnswerRequestComposableSingletons.answerRequestLambda, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-443155862, true, new AnswerRequestComposables(this.activity, 2), composer2, 54), null, composer2, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                int i4 = AnswerRequestQuestionsActivity.stable;
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-443155862, iIntValue3, -1, "com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnswerRequestQuestionsActivity.kt:82)");
                    }
                    // The click callback is remembered against the activity instance, so a new one
                    // is built only when the activity changes.
                    boolean zChangedInstance2 = composer3.changedInstance(answerRequestQuestionsActivity);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new AnswerRequestActivityCallback(answerRequestQuestionsActivity, 1);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    CommonKt.ArrowBackIconButton((Function0) objRememberedValue4, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
