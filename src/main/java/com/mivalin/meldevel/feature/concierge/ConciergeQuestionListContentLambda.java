/*
 * Composable content for the question list screen, split by kind: kind 0 draws the whole screen
 * and any other kind draws the top bar's back arrow. Kind 0 runs screen setup, registers
 * ConciergeQuestionListCallback kind 0 for ON_START, and launches ConciergeQuestionListEffect with
 * the local Context. It then collects the view model's queryState and hands the State to
 * ConciergeScaffoldContentLambda inside the activity theme. The other kind wires
 * ConciergeQuestionListCallback kind 1 to the button click. Both kinds share one activity, and
 * every callback is remembered so recomposition reuses it.
 */
package com.mivalin.meldevel.feature.concierge;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class ConciergeQuestionListContentLambda implements yl.Function2 {
    /**
     * Chooses the branch in invoke: 0 renders the whole screen, any other value the back button.
     */
    public final int kind;
    public final ConciergeQuestionListWebViewActivity activity;

    public ConciergeQuestionListContentLambda(ConciergeQuestionListWebViewActivity conciergeQuestionListWebViewActivity, int i) {
        this.kind = i;
        this.activity = conciergeQuestionListWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ll.Unit unit = ll.Unit.INSTANCE;
        ConciergeQuestionListWebViewActivity conciergeQuestionListWebViewActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body runs only when shouldExecute allows it. Its first argument is false
                    // when the two low bits of the change mask equal 2, and bit 0 is passed as the
                    // second argument. Otherwise skipToGroupEnd keeps what was composed before.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1439704307, intValue, -1, "com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity.onCreate.<anonymous> (ConciergeQuestionListWebViewActivity.kt:57)");
                        }
                        screensetup.ScreenSetupKt.ScreenSetup(null, composer, 0);
                        Lifecycle.Event event = Lifecycle.Event.ON_START;
                        // The ON_START callback is kept in a composer slot. It is rebuilt only
                        // when the activity instance changes or the slot is still empty, so
                        // recompositions hand LifecycleEventEffect the same object.
                        boolean changedInstance = composer.changedInstance(conciergeQuestionListWebViewActivity);
                        Object onStart = composer.rememberedValue();
                        if (changedInstance || onStart == Composer.Companion.getEmpty()) {
                            onStart = new ConciergeQuestionListCallback(conciergeQuestionListWebViewActivity, 0);
                            composer.updateRememberedValue(onStart);
                        }
                        // With a null owner, LifecycleEventEffect uses the composition's lifecycle
                        // owner and calls the callback each time that owner reaches ON_START, so
                        // it runs again when the screen comes back to the foreground.
                        LifecycleEffectKt.LifecycleEventEffect(event, null, (yl.Function0) onStart, composer, 6, 2);
                        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The effect captures both the activity and the local Context, so a new
                        // instance of either replaces the remembered effect.
                        boolean changed = composer.changedInstance(conciergeQuestionListWebViewActivity) | composer.changedInstance(context);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == Composer.Companion.getEmpty()) {
                            effect = new ConciergeQuestionListEffect(conciergeQuestionListWebViewActivity, context, null);
                            composer.updateRememberedValue(effect);
                        }
                        // Keyed on Unit, which never changes, the effect starts once when this
                        // content enters the composition. Recomposition does not restart it, and
                        // it is cancelled when the content leaves.
                        EffectsKt.LaunchedEffect(unit, (yl.Function2) effect, composer, 6);
                        // With the default arguments, queryState is collected only while the
                        // lifecycle is at least STARTED.
                        State state = FlowExtKt.collectAsStateWithLifecycle(
                                (kotlinx.coroutines.flow.StateFlow) ((ConciergeInputViewModel) conciergeQuestionListWebViewActivity.viewModel$delegate.getValue()).queryState,
                                (LifecycleOwner) null, (Lifecycle.State) null, (pl.CoroutineContext) null, composer, 0, 7);
                        // The State object is passed on rather than its current value, so
                        // queryState is read inside ConciergeScaffoldContentLambda and not in this
                        // group.
                        ui.activity.ActivityThemeKt.ActivityTheme(conciergeQuestionListWebViewActivity, null, false, null,
                                ComposableLambdaKt.rememberComposableLambda(-310332625, true, new ConciergeScaffoldContentLambda(state, conciergeQuestionListWebViewActivity, 0),
                                composer, 54), composer, 24576, 7);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // 849418626 is also the key with which ConciergeScaffoldContentLambda
                            // remembers this kind as the top bar's navigation lambda.
                            ComposerKt.traceEventStart(849418626, intValue, -1, "com.mivalin.meldevel.feature.concierge.ConciergeQuestionListWebViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConciergeQuestionListWebViewActivity.kt:90)");
                        }
                        // The back click runs ConciergeQuestionListCallback kind 1. It is
                        // remembered per activity instance in the same way as the ON_START
                        // callback.
                        boolean changedInstance = composer.changedInstance(conciergeQuestionListWebViewActivity);
                        Object onBack = composer.rememberedValue();
                        if (changedInstance || onBack == Composer.Companion.getEmpty()) {
                            onBack = new ConciergeQuestionListCallback(conciergeQuestionListWebViewActivity, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        com.mivalin.meldevel.ui.compose.BackIconButtonKt.arrowBackIconButton((yl.Function0) onBack, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
