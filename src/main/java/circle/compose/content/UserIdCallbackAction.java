package circle.compose.content;

import com.mivalin.meldevel.domain.model.user.User;

import app.circle.model.BelroTra;
import ll.g0_2;
import yl.a_2;
import yl.k_2;

public final class UserIdCallbackAction implements a_2 {
    public final int kind;
    public final k_2 onEvent;
    public final BelroTra message;

    public UserIdCallbackAction(k_2 onEvent, BelroTra message, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.message = message;
    }

    /**
     * Kind 0 passes the whole message. Any other kind passes message.user.source wrapped in
     * User.Id, so message.user must be non-null there.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(this.message);
                break;
            default:
                this.onEvent.invoke(new User.Id(this.message.user.source));
                break;
        }
        return g0_2.a;
    }
}
