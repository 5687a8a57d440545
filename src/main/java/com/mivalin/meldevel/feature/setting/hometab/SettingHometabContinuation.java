/*
 * Stores the suspended state of HomeTabSettingViewModel.setEnabled. The sign bit on label flags a
 * resume, and re-entry always passes false as the first argument.
 */
package com.mivalin.meldevel.feature.setting.hometab;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingHometabContinuation extends ContinuationImpl {
    boolean Z$0;
    int label;
    Object result;
    final HomeTabSettingViewModel viewModel;

    public SettingHometabContinuation(HomeTabSettingViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.setEnabled(false, this);
    }

}
