/*
 * Returns the default question tags held lazily on the tags companion.
 */
package com.mivalin.meldevel.domain.model.question;

public abstract class QuestionTagsFactory {
    public static Question.Tags defaultTags() {
        return (Question.Tags) Question.Tags.Companion.getLazyDefault().getValue();
    }
}
