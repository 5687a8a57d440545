/*
 * Stateless one-argument function that casts its argument to Rect and returns
 * TextFieldSelectionState.m's result for it.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.geometry.Rect;

import yl.k_2;

public final class e_2 implements k_2 {
    public e_2() {
    }

    @Override
    public final Object invoke(Object arg) {
        return TextFieldSelectionState.m((Rect) arg) ;
    }
}
