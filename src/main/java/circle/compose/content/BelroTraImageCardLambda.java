/*
 * Composable slot body that places an image message inside a Material3 Card. When it is invoked
 * with a Composer and change flags, it either skips and keeps what it emitted before, or it builds
 * the Card. The Card's content is a remembered BelroTraImageContent made from the six captured
 * fields plus a trailing 0.
 */
package circle.compose.content;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTra;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import ll.g0_2;
import yl.a_2;
import yl.k_2;
import yl.n;

/**
 * Card slot for an image message. It only forwards its captured fields to BelroTraImageContent
 * inside a Card.
 */
public final class BelroTraImageCardLambda implements n {

    public final Modifier modifier;
    public final BelroTra roomId;
    public final MessageSendState state;
    public final boolean isEnabled;
    public final k_2 onTap;
    public final a_2 onDismiss;

    public BelroTraImageCardLambda(Modifier modifier, BelroTra roomId, MessageSendState state, boolean isEnabled, k_2 onTap, a_2 onDismiss) {
        this.modifier = modifier;
        this.roomId = roomId;
        this.state = state;
        this.isEnabled = isEnabled;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) i).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer agrees to skip; bit
        // 0 of the flags is passed as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-474702027, intValue, -1, "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraMessageBodyImage.<anonymous> (BelroTraMessageBody.kt:240)");
            }
            // rememberComposableLambda keeps one lambda per key in the composition, so the Card
            // gets a stable content slot while each run refreshes it with the current fields.
            CardKt.Card(null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1546465881, true, new BelroTraImageContent(this.modifier, this.roomId, this.state, this.isEnabled, this.onTap, this.onDismiss, 0), composer, 54), composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return g0_2.a;
    }
}
