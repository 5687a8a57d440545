/*
 * ContentTarget subtype carrying the question item view model the event concerns, stored as
 * passed.
 */
package app.model3;

import com.mivalin.meldevel.feature.question.QuestionItemViewModel;

public final class QuestionEvent extends ContentTarget {
    public final QuestionItemViewModel question;

    public QuestionEvent(QuestionItemViewModel questionItemViewModel) {
        this.question = questionItemViewModel;
    }
}
