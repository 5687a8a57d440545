/*
 * Resume hook that stores the resumed value and re-enters ArticleActivity.Companion.removeFavorite
 * with this continuation and its activity.
 */
package com.mivalin.meldevel.feature.article;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleActivityPagingContinuation extends ContinuationImpl {
    final ArticleActivity activity;
    int savedInt;
    Object savedObject;
    int label;
    Object result;

    public ArticleActivityPagingContinuation(ArticleActivity articleActivity, ContinuationImpl c) {
        super(c);
        this.activity = articleActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with OR keeps the lower bits of label unchanged before re-entry.
        this.label |= Integer.MIN_VALUE;
        return ArticleActivity.Companion.removeFavorite(this.activity, this);
    }
}
