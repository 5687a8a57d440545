/*
 * Packs two captured objects and a case number into a one-argument function. On invoke, it casts
 * the captured pair and the argument to the types the chosen static helper expects, and returns
 * that helper's result. The five cases differ only in target and casts, so a value stored under
 * the wrong case number fails with ClassCastException at invoke, not at construction.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public b_2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Case numbers outside 0 to 3 use the default branch, which expects a
        // MutableInteractionSource, an Interaction and a Throwable argument.
        switch (this.caseIndex) {
            case 0:
                return AndroidExternalSurface_androidKt.a((Function1) this.first, (AndroidExternalSurfaceState) this.second, (Context) obj);
            case 1:
                return MarqueeModifierNode.b((Placeable) this.first, (MarqueeModifierNode) this.second, (Placeable.PlacementScope) obj);
            case 2:
                return BorderModifierNode.d((Path) this.first, (Brush) this.second, (ContentDrawScope) obj);
            case 3:
                return BorderModifierNode.b((Outline.Generic) this.first, (Brush) this.second, (ContentDrawScope) obj);
            default:
                return FocusableNode.b((MutableInteractionSource) this.first, (Interaction) this.second, (Throwable) obj);
        }
    }
}
