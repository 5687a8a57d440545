/*
 * Renders the content of UnknownDeeplinkActivity, with kind choosing which of two composable
 * bodies invoke runs. Kind 0 sets up TimeUtils and wraps the screen in MamariActivity, passing a
 * new instance with kind 1 as its content. Any other kind shows the update screen. That screen
 * keeps two saveable flags, an intent-sender launcher and an UpdateCheckCoroutine started by
 * LaunchedEffect. It shows a loading view while loadingState is true and
 * UnknownDeeplinkScreen.Content otherwise. Each remembered object is stored in the composer on
 * first composition and reused until one of its inputs changes.
 */
package com.mivalin.meldevel.feature.deeplink;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mivalin.meldevel.ui.compose.CommonKt;

import ui.activity.MamariActivityKt;

import ll.g0_2;

import time.TimeUtils;

import yl.k_2;
import yl.n;

/**
 * ディープリンク Composable
 */
public final class DeeplinkComposeLambda implements n {

    public final UnknownDeeplinkActivity activity;

    /**
     * 0 selects the outer activity body; every other value, including the 1 used for the nested
     * content, selects the update screen.
     */
    public final int kind;

    public DeeplinkComposeLambda(UnknownDeeplinkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        g0_2 unit = g0_2.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // When the low two bits of changedFlags equal 2 (for example changedFlags 2),
                // inputs count as unchanged and the composer may skip to the group end. Any other
                // value, such as 0 or 3, makes the body run.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(619734216, changedFlags, -1, "com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity.onCreate.<anonymous> (UnknownDeeplinkActivity.kt:40)");
                    }
                    TimeUtils.Setup(null, composer, 0);
                    UnknownDeeplinkActivity activity = this.activity;
                    // The content lambda is remembered in this composer, so recompositions reuse
                    // the kind 1 instance instead of building a new one each time.
                    MamariActivityKt.MamariActivity(activity, null, false, null,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(569854438, true, new DeeplinkComposeLambda(activity, 1), composer, 54),
                            composer, 24576, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(569854438, changedFlags, -1, "com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity.onCreate.<anonymous>.<anonymous> (UnknownDeeplinkActivity.kt:42)");
                    }
                    Object[] inputs = new Object[0];
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Comparing with the Empty sentinel detects the first composition. Only then
                    // is the initializer created and stored, so rememberSaveable gets the same
                    // object on later passes.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new androidx.sqlite.db.framework.b_2(23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // rememberSaveable with no inputs keeps this state across recomposition and
                    // restores it after the activity is recreated from saved state.
                    MutableState updateAvailableState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (yl.a_2) rememberedValue, composer, 48);
                    Object[] inputs2 = new Object[0];
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new androidx.sqlite.db.framework.b_2(24);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState loadingState = (MutableState) RememberSaveableKt.rememberSaveable(inputs2, (yl.a_2) rememberedValue2, composer, 48);
                    Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ActivityResultContracts.StartIntentSenderForResult startIntentSenderForResult = new ActivityResultContracts.StartIntentSenderForResult();
                    boolean changedInstance = composer.changedInstance(context);
                    Object rememberedValue3 = composer.rememberedValue();
                    // The result callback is rebuilt whenever a different Context instance is
                    // provided, so it does not keep an earlier context.
                    if (changedInstance || rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new DeeplinkLambda(context, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(startIntentSenderForResult, (k_2) rememberedValue3, composer, 0);
                    UnknownDeeplinkActivity unknownDeeplinkActivity = this.activity;
                    // Bitwise OR instead of || makes every check run even after an earlier one
                    // reports a change, so the composer's checks stay in the same order on each
                    // pass.
                    boolean changed = composer.changed(updateAvailableState) | composer.changedInstance(unknownDeeplinkActivity) | composer.changed(loadingState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new UpdateCheckCoroutine(unknownDeeplinkActivity, updateAvailableState, loadingState, null);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Keyed on the constant held in unit, the effect starts the coroutine when
                    // this body enters composition. Recomposition does not restart it, and it is
                    // cancelled when the body leaves composition.
                    EffectsKt.LaunchedEffect(unit, (n) rememberedValue4, composer, 6);
                    // The two branches use different replace-group keys, so switching between
                    // loading and content replaces one subtree with the other.
                    if ((Boolean) loadingState.getValue()) {
                        composer.startReplaceGroup(-1470911932);
                        CommonKt.loadingContent(null, 0, composer, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1470840260);
                        boolean booleanValue = (Boolean) updateAvailableState.getValue();
                        boolean changedInstance2 = composer.changedInstance(unknownDeeplinkActivity) | composer.changedInstance(launcher);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue5 == companion.getEmpty()) {
                            // The callback passed to Content captures both the activity and the
                            // launcher, so it is recreated when either instance changes.
                            rememberedValue5 = new androidx.compose.animation.core.b_2(19, unknownDeeplinkActivity, launcher);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        UnknownDeeplinkScreen.Content(booleanValue, (yl.a_2) rememberedValue5, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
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
