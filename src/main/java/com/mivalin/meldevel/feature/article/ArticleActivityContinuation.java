/*
 * Resume hook for ArticleActivity.Companion.addFavorite that saves the incoming result and calls
 * addFavorite again with itself, carrying the activity.
 */
package com.mivalin.meldevel.feature.article;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleActivityContinuation extends ContinuationImpl {
    final ArticleActivity activity;
    int savedInt;
    Object savedObject;
    int label;
    Object result;

    public ArticleActivityContinuation(ArticleActivity articleActivity, ContinuationImpl c) {
        super(c);
        this.activity = articleActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only label's sign bit, leaving its lower bits intact for the re-entered call to
        // read.
        this.label |= Integer.MIN_VALUE;
        return ArticleActivity.Companion.addFavorite(this.activity, this);
    }
}
