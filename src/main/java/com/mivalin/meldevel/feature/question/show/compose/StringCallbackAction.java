/*
 * Passes a stored string to a one-argument callback whenever invoked and returns kotlin.Unit; both
 * caseIndex branches do the same, so the index has no effect on the result.
 */
package com.mivalin.meldevel.feature.question.show.compose;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final String text;

    public StringCallbackAction(String str, kotlin.jvm.functions.Function1 clickCallback, int i) {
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
        return kotlin.Unit.INSTANCE;
    }
}
