package com.mivalin.meldevel.feature.question;

/**
 * Each row supplies an id and a view type. EmptyQuestionListItem uses 0 and 1.
 */
public abstract class QuestionListItem {
    public abstract long getId();

    public abstract int getViewType();
}
