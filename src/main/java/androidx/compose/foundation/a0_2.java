/*
 * Wraps a MagnifierNode as a no-argument function whose stored index chooses which static
 * MagnifierNode helper receives the node when invoke runs.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a0_2 implements Function0 {
    public final int index;
    public final MagnifierNode node;

    public a0_2(MagnifierNode magnifierNode, int i) {
        this.index = i;
        this.node = magnifierNode;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.index;
        MagnifierNode magnifierNode = this.node;
        switch (i) {
            case 0:
                return MagnifierNode.a(magnifierNode);
            case 1:
                return MagnifierNode.b(magnifierNode);
            // Any index other than 0 or 1, for example 2 or -1, lands here and calls c.
            default:
                return MagnifierNode.c(magnifierNode);
        }
    }
}
