/*
 * Builds slot bodies that share one onClick callback, with kind choosing what to emit. Kinds 0, 1
 * and 3 and the default branch each emit a TextButton that calls onClick and differ only in the
 * static label they show. Kinds 0 and 1 take their label from DialogComposables, while kind 3 and
 * the default take it from WithdrawDialogText. Kind 2 instead emits a Card whose content is a
 * remembered ComposeSlotLambda built from onClick with kind 8. Every branch may skip based on the
 * flags, records trace events only while tracing is on, and returns g0_2.a.
 */
package circle.compose.content;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.circle.compose.WithdrawDialogText;
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeSlotLambda;
import ll.g0_2;
import yl.a_2;
import yl.n;

public final class DialogButtonLambda implements n {
    /**
     * Values other than 0 to 3 fall to the default branch and show withdrawCancelLabel.
     */
    public final int kind;
    /**
     * Wired straight to the TextButton in four branches; in kind 2 it is only handed on to
     * ComposeSlotLambda.
     */
    public final a_2 onClick;

    public DialogButtonLambda(a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) i).intValue();
                // Same skip rule as every branch: the body runs unless the low two flag bits are 2
                // and the composer allows skipping, in which case skipToGroupEnd keeps the last
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1414320669, intValue, -1, "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraOpenLinkConfirmDialog.<anonymous> (BelroTraMessageBody.kt:646)");
                    }
                    // The label is a static content field, so the button text does not change with
                    // captured state; onClick is the only captured value used.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, DialogComposables.openLinkConfirmLabel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Every case returns on its own, so no branch falls through to the next.
                return g0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) i).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1886660315, intValue2, -1, "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraOpenLinkConfirmDialog.<anonymous> (BelroTraMessageBody.kt:655)");
                    }
                    // Kind 1 uses the same single onClick field as kind 0, so buttons with
                    // different actions need separate instances.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, DialogComposables.openLinkDismissLabel, composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return g0_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) i).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-815116776, intValue3, -1, "com.mivalin.meldevel.feature.circle.compose.CircleWithdrawnDialog.<anonymous> (CircleContent.kt:135)");
                    }
                    // rememberComposableLambda keeps the ComposeSlotLambda-backed content stable
                    // across recompositions of the Card.
                    CardKt.Card(null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1499438310, true, new ComposeSlotLambda(this.onClick, 8), composer3, 54), composer3, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return g0_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) i).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1468617856, intValue4, -1, "com.mivalin.meldevel.feature.circle.compose.CircleWithdrawConfirmDialog.<anonymous> (CircleContent.kt:107)");
                    }
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, WithdrawDialogText.withdrawConfirmLabel, composer4, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return g0_2.a;
            // Catches kind 4 and any other value not matched above.
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) i).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1056877826, intValue5, -1, "com.mivalin.meldevel.feature.circle.compose.CircleWithdrawConfirmDialog.<anonymous> (CircleContent.kt:116)");
                    }
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, WithdrawDialogText.withdrawCancelLabel, composer5, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return g0_2.a;
        }
    }
}
