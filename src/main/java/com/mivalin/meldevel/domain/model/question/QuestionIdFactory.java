/*
 * Turns an int into a question id: a negative value yields the lazily held default id, and any
 * other value is wrapped directly.
 */
package com.mivalin.meldevel.domain.model.question;

public abstract class QuestionIdFactory {

    public static Question.Id idFrom(int n) {
        if (n < 0) {
            return (Question.Id) Question.Id.Companion.getLazyDefault().getValue();
        }
        return new Question.Id(n);
    }

}
