package com.mivalin.meldevel.feature.question.show.compose;

/**
 * Passes the held text to the callback when invoked. Both cases do the same thing, so caseIndex
 * does not change the behaviour.
 */
public final class StringCallbackAction implements yl.a_2 {
    public final int caseIndex;
    public final yl.k_2 callback;
    public final String text;

    public StringCallbackAction(String str, yl.k_2 clickCallback, int i) {
        this.caseIndex = i;
        this.callback = clickCallback;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.text);
                break;
            default:
                this.callback.invoke(this.text);
                break;
        }
        return ll.g0_2.a;
    }
}
