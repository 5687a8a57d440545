/*
 * Callback that writes a fixed Boolean into a shared MutableState, with kind choosing the value.
 * Kinds 0, 3, 4 and 7 write true, while 1, 2, 5, 6 and every other value, negatives included,
 * write false. It reads nothing first, so repeated calls leave the same value.
 */
package circle.compose.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Fixed at construction, so one instance always writes the same value.
     */
    public final int kind;
    public final MutableState flag;

    public BooleanStateSetter(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 3:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
