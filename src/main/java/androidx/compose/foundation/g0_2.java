/*
 * Exposes a ScrollState check as a no-argument function returning a boxed Boolean; kind 0 calls
 * ScrollState.e and any other kind calls ScrollState.d.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0 {
    public final int kind;
    public final ScrollState state;

    public g0_2(ScrollState scrollState, int i) {
        this.kind = i;
        this.state = scrollState;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        ScrollState scrollState = this.state;
        switch (i) {
            case 0:
                return Boolean.valueOf(ScrollState.e(scrollState));
            default:
                return Boolean.valueOf(ScrollState.d(scrollState));
        }
    }
}
