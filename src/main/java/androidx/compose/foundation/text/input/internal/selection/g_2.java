/*
 * Captures one long and a kind code; the no-argument invoke() passes that long to one of three
 * static methods on the mouse or text-drag observer classes and returns its result.
 */
package androidx.compose.foundation.text.input.internal.selection;

public final class g_2 implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final long b;

    public g_2(long value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.e(this.b) ;
            case 1:
                return TextFieldSelectionState.TextFieldTextDragObserver.c(this.b) ;
            // Every kind other than 0 or 1 lands here.
            default:
                return TextFieldSelectionState.TextFieldTextDragObserver.a(this.b) ;
        }
    }
}
