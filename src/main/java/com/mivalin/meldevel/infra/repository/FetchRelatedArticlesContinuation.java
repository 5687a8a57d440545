/*
 * Holds the suspended progress of ArticleRepositoryImpl.fetchRelatedArticles and hands itself back
 * to it on each resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class FetchRelatedArticlesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final ArticleRepositoryImpl owner;
    public FetchRelatedArticlesContinuation(ArticleRepositoryImpl articleRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = articleRepositoryImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set on top of the step number, so 2 becomes 0x80000002 and the step is not
        // lost.
        this.label = label | Integer.MIN_VALUE;
        return owner.fetchRelatedArticles(0, this);
    }
}
