/*
 * Supplies the nested composable bodies of the question-add chat screen, chosen by lambdaId. Id 0
 * is the root: it runs Ticker, registers an ON_START callback and hosts id 1 inside
 * MamariActivity. Id 1 remembers a snackbar host state and a suspension state, launches an error
 * snackbar effect when one is needed, and lays out a Scaffold whose top bar is id 2. Id 2 draws
 * SurfaceTopAppBar with the default branch, a back arrow button, as a slot. Every body may skip
 * itself when Compose reports unchanged inputs.
 */
package com.mivalin.meldevel.feature.question.add;

import android.content.Context;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LifecycleEffectKt;

import app.designsystem.ComponentKt;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda3;
import com.mivalin.meldevel.feature.circle.chat.SnackbarHostContent;
import com.mivalin.meldevel.ui.compose.CommonKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.Unit;

import ui.activity.MamariActivityKt;

import ticker.TimeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionAddComposeLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int lambdaId;
    /**
     * The activity is passed to each nested body and captured by the callbacks they remember.
     */
    public final QuestionAddChatActivity activity;

    public QuestionAddComposeLambda(QuestionAddChatActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lambdaId = this.lambdaId;
        QuestionAddChatActivity activity = this.activity;
        Unit result = Unit.INSTANCE;

        // Any id other than 0, 1 or 2 falls to the back-button body, so every id of 3 or more
        // behaves the same.
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // The low two bits of changed equal 2 only when the caller reports no change,
                // which allows a skip. For example, changed = 2 gives (2 & 3) != 2 as false, so
                // shouldExecute may skip. changed = 0 gives true, which forces the body to run.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is active. Every start is paired with the
                    // traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1857843659, changed, -1, "com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity.onCreate.<anonymous> (QuestionAddChatActivity.kt:74)");
                    }

                    TimeUtils.Ticker(null, composer, 0);
                    Lifecycle.Event event = Lifecycle.Event.ON_START;
                    QuestionAddChatActivity owner = this.activity;
                    // The ON_START callback is rebuilt only when the owner instance changes or its
                    // slot is still empty. Recompositions therefore keep passing the same
                    // Function0 object.
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object onStart = composer.rememberedValue();
                    if (ownerChanged || onStart == Composer.Companion.getEmpty()) {
                        onStart = new QuestionAddChatCallback(owner, 1);
                        composer.updateRememberedValue(onStart);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) onStart, composer, 6, 2);
                    // The key 938914899 given here is the same key that id 1 reports in its own
                    // trace event.
                    MamariActivityKt.MamariActivity(owner, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(938914899, true, new QuestionAddComposeLambda(owner, 1), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(938914899, changed, -1, "com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity.onCreate.<anonymous>.<anonymous> (QuestionAddChatActivity.kt:80)");
                    }
                    // Remembered slots are read in order, so the snackbar host state must always
                    // be read before the suspension state. Each is created once, on the first
                    // composition, while its slot is empty.
                    Object snackbarValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (snackbarValue == companion.getEmpty()) {
                        snackbarValue = new SnackbarHostState();
                        composer.updateRememberedValue(snackbarValue);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
                    Object suspensionValue = composer.rememberedValue();
                    if (suspensionValue == companion.getEmpty()) {
                        suspensionValue = new UserSuspensionState();
                        composer.updateRememberedValue(suspensionValue);
                    }
                    UserSuspensionState suspensionState = (UserSuspensionState) suspensionValue;
                    // The context is read once and shared by the error effect and by the Scaffold
                    // content.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Each branch opens a replace group with its own key, so toggling the error
                    // keeps their remembered slots apart. Both branches close through the single
                    // endReplaceGroup below.
                    if (suspensionState.shouldShowError()) {
                        composer.startReplaceGroup(-1907971115);
                        // Because the key is the constant TRUE, the effect restarts only when this
                        // branch leaves and re-enters composition, not on ordinary recomposition.
                        Boolean effectKey = Boolean.TRUE;
                        boolean contextChanged = composer.changedInstance(context);
                        Object effect = composer.rememberedValue();
                        // A new effect object is built only when the context instance changes or
                        // nothing has been remembered yet.
                        if (contextChanged || effect == companion.getEmpty()) {
                            effect = new ApiErrorSnackbarEffect(snackbarHostState, context, suspensionState, null);
                            composer.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1911180049);
                    }
                    composer.endReplaceGroup();
                    // The positional slots are modifier, topBar (id 2), bottomBar, snackbarHost,
                    // floating action button, position and colors, insets, and content. Because
                    // SnackbarHostContent shares the snackbarHostState given to the error effect,
                    // its snackbars appear in this Scaffold.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1685379351, true, new QuestionAddComposeLambda(activity, 2), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1285872921, true, new SnackbarHostContent(snackbarHostState, 2), composer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(643691490, true, new ArticleTopComposeLambda3(suspensionState, activity, 9, context), composer, 54), composer, 805309488, 501);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1685379351, changed, -1, "com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (QuestionAddChatActivity.kt:95)");
                    }

                    // QuestionAddLambdas.composedLambda fills the first slot and the default
                    // branch fills the third.
                    ComponentKt.SurfaceTopAppBar(QuestionAddLambdas.composedLambda, null, ComposableLambdaKt.rememberComposableLambda(1181757280, true, new QuestionAddComposeLambda(activity, 3), composer, 54), null, composer, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1181757280, changed, -1, "com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionAddChatActivity.kt:102)");
                    }
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onBack = composer.rememberedValue();
                    // The back callback is recreated only when the activity instance changes or
                    // the slot is empty. QuestionAddChatCallback is built with selector 2 here,
                    // while the ON_START callback uses 1.
                    if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                        onBack = new QuestionAddChatCallback(activity, 2);
                        composer.updateRememberedValue(onBack);
                    }
                    CommonKt.ArrowBackIconButton((Function0) onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
        }
    }
}
