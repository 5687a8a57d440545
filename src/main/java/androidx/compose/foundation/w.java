/*
 * Turns a combined-clickable node into a one-argument callback taking an Offset. The kind picks
 * one of three pointer helpers, each receiving the node and the offset.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

public final class w implements yl.k_2 {
    public final CombinedClickableNode b;

    public final int a;

    /**
     * The node comes before the kind in this constructor.
     */
    public w(CombinedClickableNode node, int kind) {
        this.a = kind;
        this.b = node;
    }

    @Override
    public Object invoke(Object p1) {

        switch (a) {
            case 0: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(b, (Offset) p1);
            }
            case 1: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(b, (Offset) p1);
            }
            default: {
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(b, (Offset) p1);
            }
        }
    }

}
