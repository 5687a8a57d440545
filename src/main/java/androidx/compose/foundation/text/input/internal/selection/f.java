/*
 * Holds only a kind code, and each no-argument invoke() returns the result of one of six static
 * methods on TextFieldSelectionState or its nested observer classes, chosen by that code.
 */
package androidx.compose.foundation.text.input.internal.selection;

/**
 * Without an import, the simple name a_2 here would mean this package's own a_2 class, so the
 * interface is named in full.
 */
public final class f implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;

    public f(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.a() ;
            case 1:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.b() ;
            case 2:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.c() ;
            case 3:
                return TextFieldSelectionState.TextFieldMouseSelectionObserver.d() ;
            case 4:
                return TextFieldSelectionState.TextFieldTextDragObserver.b() ;
            // Kinds 5 and up, and any negative kind, all reach TextFieldSelectionState.l().
            default:
                return TextFieldSelectionState.l() ;
        }
    }
}
