/*
 * Binds one string into a function over a SemanticsPropertyReceiver: kind 0 calls
 * BasicTooltipKt$TooltipPopup$2.a, kind 1 calls CanvasKt.c and any other kind ImageKt.a, each with
 * the string and receiver.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class n implements Function1 {
    public final int kind;
    public final String text;

    public n(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.text;
        // The cast happens before the switch, so an argument of the wrong type fails whatever the
        // kind.
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(str, semanticsPropertyReceiver);
            case 1:
                return CanvasKt.c(str, semanticsPropertyReceiver);
            default:
                return ImageKt.a(str, semanticsPropertyReceiver);
        }
    }
}
