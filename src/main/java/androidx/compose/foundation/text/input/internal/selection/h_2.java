/*
 * Binds a receiver to a kind code for a no-argument invoke() that casts the receiver and returns
 * the result of one of eight static helpers; kinds 0 to 6 expect a TextFieldSelectionState, and
 * every other kind expects a TextFieldMagnifierNodeImpl28.
 */
package androidx.compose.foundation.text.input.internal.selection;

public final class h_2 implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    /**
     * Stored as Object so one class can carry either receiver type; the cast happens only in
     * invoke, so a wrong type fails there and not at construction.
     */
    public final Object b;

    public h_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return TextFieldSelectionState$selectionHandleGestures$2$2.a((TextFieldSelectionState) target) ;
            case 1:
                return TextFieldSelectionState.d((TextFieldSelectionState) target) ;
            case 2:
                return TextFieldSelectionState.n((TextFieldSelectionState) target) ;
            case 3:
                return TextFieldSelectionState.c((TextFieldSelectionState) target) ;
            case 4:
                return TextFieldSelectionState_androidKt.d((TextFieldSelectionState) target) ;
            case 5:
                return TextFieldSelectionState_androidKt.a((TextFieldSelectionState) target) ;
            case 6:
                return TextFieldSelectionState_androidKt.g((TextFieldSelectionState) target) ;
            default:
                return TextFieldMagnifierNodeImpl28$restartAnimationJob$1.a((TextFieldMagnifierNodeImpl28) target) ;
        }
    }
}
