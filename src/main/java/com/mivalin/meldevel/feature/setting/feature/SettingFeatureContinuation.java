/*
 * Stores the suspended state of toggleDailyMessageSetting: L$0–L$2 and Z$0 keep locals, and label
 * marks where execution resumes.
 */
package com.mivalin.meldevel.feature.setting.feature;

public final class SettingFeatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final DailyMessageSettingViewModel viewModel;

    public SettingFeatureContinuation(DailyMessageSettingViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as resuming, so the re-entered method reuses it rather
        // than wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.toggleDailyMessageSetting(this);
    }
}
