/*
 * Exposes a ScrollNode reading as a no-argument function returning a boxed Float; kind 0 reads
 * through ScrollNode.a and every other kind through ScrollNode.c.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class f0_2 implements Function0 {
    public final int kind;
    public final ScrollNode node;

    public f0_2(ScrollNode scrollNode, int i) {
        this.kind = i;
        this.node = scrollNode;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        ScrollNode scrollNode = this.node;
        switch (i) {
            case 0:
                // Boxing is needed because Function0.invoke returns Object.
                return Float.valueOf(ScrollNode.a(scrollNode));
            default:
                return Float.valueOf(ScrollNode.c(scrollNode));
        }
    }
}
