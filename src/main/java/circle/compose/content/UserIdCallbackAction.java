/*
 * Zero-argument callback that hands onEvent either the captured message or its author's id, chosen
 * by kind, and returns Unit.INSTANCE.
 */
package circle.compose.content;

import com.mivalin.meldevel.domain.model.user.User;

import app.circle.model.BelroTra;
import kotlin.Unit;

public final class UserIdCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final BelroTra message;

    public UserIdCallbackAction(kotlin.jvm.functions.Function1 onEvent, BelroTra message, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.message = message;
    }

    /**
     * Kind 0 passes the whole message. Any other kind passes the message author's id wrapped in
     * User.Id.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(this.message);
                break;
            default:
                // The author id is read through the message when the callback runs, not when it is
                // built.
                this.onEvent.invoke(new User.Id(this.message.getMessage().getAuthor().getId()));
                break;
        }
        return Unit.INSTANCE;
    }
}
