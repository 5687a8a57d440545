/*
 * Carries ArticleRepositoryImpl.fetchTopArticles across suspension points, with two int slots and
 * one boolean slot beside the step label.
 */
package com.mivalin.meldevel.infra.repository;

public final class FetchTopArticlesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    boolean Z$0;
    int label;
    Object result;
    final ArticleRepositoryImpl owner;
    public FetchTopArticlesContinuation(ArticleRepositoryImpl articleRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = articleRepositoryImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The compound OR keeps the step bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchTopArticles(0, 0, false, this);
    }
}
