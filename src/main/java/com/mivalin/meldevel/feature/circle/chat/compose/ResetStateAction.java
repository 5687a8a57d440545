/*
 * Clears pending input on a BelroTraState. invoke sets the thread input state and then the draft
 * input state to null, and returns kotlin.Unit. The $r8$classId fixed at construction selects a
 * switch branch, but both branches run the same two resets.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    public final BelroTraState state;

    public ResetStateAction(BelroTraState belroTraState, int classId) {
        this.$r8$classId = classId;
        this.state = belroTraState;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                BelroTraState belroTraState = this.state;
                belroTraState.getThreadInputState().setValue(null);
                belroTraState.getDraftInputState().setValue(null);
                return unit;
            default:
                BelroTraState belroTraState2 = this.state;
                belroTraState2.getThreadInputState().setValue(null);
                belroTraState2.getDraftInputState().setValue(null);
                return unit;
        }
    }
}
