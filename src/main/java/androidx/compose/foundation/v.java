/*
 * Wraps a Modifier.Node as a zero-argument callback whose kind picks which node helper runs and is
 * returned; each branch casts the node, so the kind must match its concrete class.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class v implements yl.a_2 {
    public final Modifier.Node b;

    public final int a;

    public v(int kind, Modifier.Node node) {
        this.a = kind;
        this.b = node;
    }

    @Override
    public Object invoke() {

        switch (a) {
            case 0: {
                return CombinedClickableNode.c((CombinedClickableNode) b);
            }
            case 1: {
                return MarqueeModifierNode$runAnimation$2.a((MarqueeModifierNode) b);
            }
            default: {
                return ScrollingContainerNode.a((ScrollingContainerNode) b);
            }
        }
    }

}
