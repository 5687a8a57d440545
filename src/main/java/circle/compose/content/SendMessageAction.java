/*
 * Callback that sends the text held in textState for the captured message through onSend, then
 * clears textState. Mode 0 passes true as the third argument and any other mode passes false.
 */
package circle.compose.content;

import androidx.compose.runtime.MutableState;

import app.circle.model.BelroTra;
import kotlin.Unit;

public final class SendMessageAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function3 onSend;
    public final BelroTra message;
    public final MutableState textState;

    public SendMessageAction(kotlin.jvm.functions.Function3 onSend, BelroTra message, MutableState textState, int mode) {
        this.mode = mode;
        this.onSend = onSend;
        this.message = message;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.textState;
                // The text is read before the reset, so onSend gets what was typed; if onSend
                // throws, the state is left uncleared.
                this.onSend.invoke(this.message, (String) mutableState.getValue(), Boolean.TRUE);
                mutableState.setValue("");
                break;
            default:
                MutableState mutableState2 = this.textState;
                this.onSend.invoke(this.message, (String) mutableState2.getValue(), Boolean.FALSE);
                mutableState2.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
