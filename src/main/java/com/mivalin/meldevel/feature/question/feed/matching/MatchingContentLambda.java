/*
 * Supplies three composable bodies for UnansweredMatchingQuestionActivity, picked by variant.
 * Variant 0 is the screen root. It sets up the screen and registers an ON_START callback. It keeps
 * a snackbar host and a suspension state for the life of the composition, then hands them, with
 * the context, to ScreenContentLambda inside MamariActivity. Variant 1 draws the top bar and
 * builds a variant 2 instance for SurfaceTopAppBar. Any other value draws the back button.
 */
package com.mivalin.meldevel.feature.question.feed.matching;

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
import com.mivalin.meldevel.feature.user.profile.ShowApiErrorEffect;
import com.mivalin.meldevel.ui.compose.CommonKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MatchingContentLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 builds the screen root, 1 the top bar, and every other value
     * falls through to the default branch with the back button.
     */
    public final int variant;
    /**
     * Activity shared by all branches; it also keys the remembered callbacks, so they are rebuilt
     * only when a different instance arrives.
     */
    public final UnansweredMatchingQuestionActivity activity;

    public MatchingContentLambda(UnansweredMatchingQuestionActivity unansweredMatchingQuestionActivity, int i) {
        this.variant = i;
        this.activity = unansweredMatchingQuestionActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                UnansweredMatchingQuestionActivity unansweredMatchingQuestionActivity = this.activity;
                // The low two bits of the changed flags equal 2 when nothing changed, so 2 & 3 = 2
                // gives false and lets the composer skip the body through skipToGroupEnd, while 0
                // or 3 forces it to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start is guarded by the same check as the traceEventEnd below, so both
                    // run or both are skipped.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(745960419, intValue, -1, "com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity.onCreate.<anonymous> (UnansweredMatchingQuestionActivity.kt:53)");
                    }
                    screensetup.ScreenSetupKt.ScreenSetup(null, composer, 0);
                    // Slot reads are positional: each rememberedValue call takes the next slot, so
                    // the order of these remember blocks must stay the same on every recomposition
                    // or cached objects land in the wrong variable.
                    boolean activityChanged = composer.changedInstance(unansweredMatchingQuestionActivity);
                    Object lifecycleCallback = composer.rememberedValue();
                    // The ON_START callback is rebuilt only on first composition or when the
                    // activity instance changes; otherwise the same Function0 is reused.
                    if (activityChanged || lifecycleCallback == Composer.Companion.getEmpty()) {
                        lifecycleCallback = new ActivityActions(unansweredMatchingQuestionActivity, 0);
                        composer.updateRememberedValue(lifecycleCallback);
                    }
                    // The callback runs each time the observed lifecycle reaches ON_START, not
                    // only the first time.
                    LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_START, null, (kotlin.jvm.functions.Function0) lifecycleCallback, composer, 6, 2);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // No key here, so the snackbar host is created once per composition and
                    // survives recompositions; the suspension state below follows the same rule.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new SnackbarHostState();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new UserSuspensionState();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    UserSuspensionState userSuspensionState = (UserSuspensionState) rememberedValue2;
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The two branches open replace groups with different keys, so entering the
                    // error branch inserts the effect's slots and leaving it removes them;
                    // endReplaceGroup closes whichever group was opened.
                    if (userSuspensionState.shouldShowError()) {
                        composer.startReplaceGroup(746494181);
                        // A constant key means the effect does not restart on recomposition; it
                        // starts again only when the error branch leaves and re-enters
                        // composition.
                        Boolean valueOf = Boolean.TRUE;
                        boolean changedInstance = composer.changedInstance(context);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The effect block is rebuilt only when the context instance changes; the
                        // snackbar host and suspension state are remembered without keys and stay
                        // the same objects, so they are not checked.
                        if (changedInstance || rememberedValue3 == companion.getEmpty()) {
                            rememberedValue3 = new ShowApiErrorEffect(snackbarHostState, context, userSuspensionState, null);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        EffectsKt.LaunchedEffect(valueOf, (Function2) rememberedValue3, composer, 6);
                    } else {
                        composer.startReplaceGroup(743865567);
                    }
                    composer.endReplaceGroup();
                    // ScreenContentLambda variant 4 captures the same snackbar host, suspension
                    // state and context that the error effect uses, so the content and the effect
                    // share one set of instances.
                    ui.activity.MamariActivityKt.MamariActivity(unansweredMatchingQuestionActivity, null, false, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(207200769, true, new ScreenContentLambda(unansweredMatchingQuestionActivity, snackbarHostState, userSuspensionState, context, 4), composer, 54), composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return unit;
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                UnansweredMatchingQuestionActivity unansweredMatchingQuestionActivity2 = this.activity;
                // Same skip rule as variant 0: low bits equal to 2 let the composer skip to the
                // group end.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1886631621, intValue2, -1, "com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (UnansweredMatchingQuestionActivity.kt:75)");
                    }
                    // Variant 2, the back button, is handed to SurfaceTopAppBar as a remembered lambda
                    // together with the shared matching feed content.
                    app.designsystem.ComponentKt.SurfaceTopAppBar((kotlin.jvm.functions.Function2) MatchingFeedComposables.matchingFeedContent, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(35367182, true, new MatchingContentLambda(unansweredMatchingQuestionActivity2, 2), composer2, 54), null, composer2, 390, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return unit;
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                UnansweredMatchingQuestionActivity unansweredMatchingQuestionActivity3 = this.activity;
                // Same skip rule as the other variants.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(35367182, intValue3, -1, "com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnansweredMatchingQuestionActivity.kt:82)");
                    }
                    // Keyed on the activity instance like the ON_START callback, so the back
                    // action passed to ArrowBackIconButton is rebuilt only when the activity
                    // changes.
                    boolean activityChanged3 = composer3.changedInstance(unansweredMatchingQuestionActivity3);
                    Object backAction = composer3.rememberedValue();
                    if (activityChanged3 || backAction == Composer.Companion.getEmpty()) {
                        backAction = new ActivityActions(unansweredMatchingQuestionActivity3, 1);
                        composer3.updateRememberedValue(backAction);
                    }
                    CommonKt.ArrowBackIconButton((kotlin.jvm.functions.Function0) backAction, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return unit;
                    }
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
