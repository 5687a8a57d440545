/*
 * Forwards one outcome of a ConciergeRequestState into a SingleLiveEvent. Kind 0 posts the new
 * question's id when the state is ConciergeQuestionSucceeded, and any other kind posts the
 * Throwable when it is ConciergeFailedState. Every other state is ignored, and Unit is returned in
 * all cases.
 */
package com.mivalin.meldevel.feature.concierge;

public final class ConciergeStateObserver implements yl.Function1 {
    public final int kind;
    public final wh.SingleLiveEvent state;

    public ConciergeStateObserver(wh.SingleLiveEvent singleLiveEvent, int i) {
        this.kind = i;
        this.state = singleLiveEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        ConciergeRequestState requestState = (ConciergeRequestState) obj;
        switch (this.kind) {
            case 0:
                if (requestState instanceof ConciergeQuestionSucceeded) {
                    Integer id = ((ConciergeQuestionSucceeded) requestState).result.data.id;
                    this.state.setValue(id);
                }
                return ll.Unit.INSTANCE;
            default:
                if (requestState instanceof ConciergeFailedState) {
                    Throwable error = ((ConciergeFailedState) requestState).error;
                    this.state.setValue(error);
                }
                return ll.Unit.INSTANCE;
        }
    }
}
