/*
 * Carries the suspended state of the static HomeViewModel.loadArticles. Two saved objects and an
 * int keep its locals between suspensions, and result and label hold the resumed value and the
 * step.
 */
package com.mivalin.meldevel.feature.home;

// State-machine continuation for loadArticles
public final class HomeCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    int savedInt;
    Object result;
    int label;
    final HomeViewModel viewModel;

    public HomeCollectContinuation(final HomeViewModel homeViewModel,
                                   final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, loadArticles treats this as its own continuation and resumes from
        // label, passing null for its second argument.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadArticles(viewModel, null, this);
    }
}
