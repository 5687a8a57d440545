/*
 * A no-argument factory that turns one captured int into a value chosen by kind: the ScrollKt.a
 * result, a snapshot MutableIntState, or the boxed int.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

public final class c0_2 implements Function0 {
    public final int kind;
    public final int value;

    /**
     * The value comes first and the kind second, so c0_2(5, 1) yields mutableIntStateOf(5), while
     * c0_2(5, 7) returns Integer 5.
     */
    public c0_2(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 0:
                return ScrollKt.a(i2);
            case 1:
                return SnapshotIntStateKt.mutableIntStateOf(i2);
            default:
                return Integer.valueOf(i2);
        }
    }
}
