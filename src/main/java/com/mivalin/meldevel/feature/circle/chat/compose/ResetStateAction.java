package com.mivalin.meldevel.feature.circle.chat.compose;

public final class ResetStateAction implements yl.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final BelroTraState state;

    /**
     * Both id values produce the same behaviour.
     */
    public ResetStateAction(BelroTraState belroTraState, int classId) {
        this.$r8$classId = classId;
        this.state = belroTraState;
    }

    @Override
    public final Object invoke() {
        Object unit = ll.g0_2.a;
        switch (this.$r8$classId) {
            case 0:
                BelroTraState belroTraState = this.state;
                // Thread input is cleared before draft input; both are set to null.
                belroTraState.threadInputState.setValue(null);
                belroTraState.draftInputState.setValue(null);
                return unit;
            default:
                BelroTraState belroTraState2 = this.state;
                belroTraState2.threadInputState.setValue(null);
                belroTraState2.draftInputState.setValue(null);
                return unit;
        }
    }
}
