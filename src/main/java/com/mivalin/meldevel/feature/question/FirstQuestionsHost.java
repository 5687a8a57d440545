/*
 * Carries a FirstQuestionsActivity reference, so code handed this holder can reach that activity.
 */
package com.mivalin.meldevel.feature.question;

public final class FirstQuestionsHost {
    public final FirstQuestionsActivity activity;

    public FirstQuestionsHost(FirstQuestionsActivity firstQuestionsActivity) {
        this.activity = firstQuestionsActivity;
    }
}
