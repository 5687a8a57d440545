/*
 * Holds the suspended state of ArticleTopViewModel.fetchAdditionalContents; resuming re-enters
 * that method with the delivered result.
 */
package com.mivalin.meldevel.feature.article.top;

public final class ArticleTopLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /* synthetic */ Object result;
    int label;

    /* synthetic */ final ArticleTopViewModel viewModel;
    /**
     * Slots for one object and one int kept across a suspension.
     */
    Object savedObject0;
    int savedInt;

    public ArticleTopLoadContinuation(ArticleTopViewModel articleTopViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = articleTopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set in label marks this call as a resume, not a fresh call.
        return this.viewModel.fetchAdditionalContents(this);
    }
}
