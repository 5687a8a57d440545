/*
 * Wraps an AbstractClickableNode as a no-argument function; on invoke the stored index picks one
 * of two static helpers and returns its result.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int index;
    public final AbstractClickableNode node;

    public a_2(AbstractClickableNode abstractClickableNode, int i) {
        this.index = i;
        this.node = abstractClickableNode;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.index;
        AbstractClickableNode abstractClickableNode = this.node;
        switch (i) {
            case 0:
                return AbstractClickableNode.a(abstractClickableNode);
            // Every index except 0 takes this branch, so 1, 5 and negative values all call b.
            default:
                return AbstractClickableNode.b(abstractClickableNode);
        }
    }
}
