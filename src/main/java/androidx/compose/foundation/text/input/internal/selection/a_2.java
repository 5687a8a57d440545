/*
 * Wraps a stored receiver and a kind code so the one-argument invoke() can cast both and forward
 * them to the static method that the kind selects, returning that method's result as is.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import yl.k_2;

public final class a_2 implements k_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    /**
     * Kinds 0 and 1 need a TextFieldMagnifierNodeImpl28 here, and any other kind needs a
     * TextFieldSelectionState; a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return TextFieldMagnifierNodeImpl28.b((TextFieldMagnifierNodeImpl28) target, (Density) arg) ;
            case 1:
                return TextFieldMagnifierNodeImpl28.a((TextFieldMagnifierNodeImpl28) target, (DpSize) arg) ;
            default:
                return TextFieldSelectionState$cursorHandleGestures$2$3.a((TextFieldSelectionState) target, (Offset) arg) ;
        }
    }
}
