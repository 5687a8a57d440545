/*
 * A no-argument callback over two Compose int states. Each call lowers count by one only while it
 * is above zero, always raises total by one, and returns Unit. Both kind branches run these same
 * steps.
 */
package app.dailymessage;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

public final class CounterStep implements kotlin.jvm.functions.Function0 {

    public final MutableIntState count;
    public final MutableIntState total;
    public final int kind;

    public CounterStep(MutableIntState count, MutableIntState total,
                int kind) {
        this.kind = kind;
        this.count = count;
        this.total = total;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            final var counter = count;
            // The guard stops count at zero: from count 0 and total 5, a call leaves count at 0
            // and total at 6.
            if (counter.getIntValue() > 0)
                counter.setIntValue(count.getIntValue() - 1);
            final var totalState = total;
            totalState.setIntValue(total.getIntValue() + 1);
            break; }
        default: {
            final var counter = count;
            if (counter.getIntValue() > 0)
                counter.setIntValue(counter.getIntValue() - 1);

            final var totalState = total;
            totalState.setIntValue(totalState.getIntValue() + 1);
            break; }
        }
        return Unit.INSTANCE;
    }
}
