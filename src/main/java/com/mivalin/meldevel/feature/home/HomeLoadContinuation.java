/*
 * Carries the suspended state of HomeViewModel.loadDailyQuestion. savedObject0 and savedInt hold
 * its locals across suspension, while result and label hold the resumed value and the current
 * step.
 */
package com.mivalin.meldevel.feature.home;

// State-machine continuation for loadDailyQuestion
public final class HomeLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    int savedInt;
    Object result;
    int label;
    final HomeViewModel viewModel;

    public HomeLoadContinuation(final HomeViewModel homeViewModel,
                                final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so loadDailyQuestion reuses this object and
        // continues from label.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadDailyQuestion(this);
    }
}
