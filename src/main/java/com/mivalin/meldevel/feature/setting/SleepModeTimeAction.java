/*
 * No-argument action bound to a SettingViewModel; the id given at construction decides which
 * branch of invoke runs.
 */
package com.mivalin.meldevel.feature.setting;

import com.mivalin.meldevel.util.AuIdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SleepModeTimeAction implements Function0 {
    public final int classId;
    public final SettingViewModel viewModel;

    public SleepModeTimeAction(SettingViewModel settingViewModel, int classId) {
        this.classId = classId;
        this.viewModel = settingViewModel;
    }

    // 0 builds the au ID manager, any other id clears the processing flag.
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Builds a new AuIdManager from the view model's tracker and repositories on every
                // call; nothing is cached.
                return new AuIdManager(this.viewModel.tracker, this.viewModel.auIdRepository, this.viewModel.pointRewardRepository);
            default:
                this.viewModel.isProcessing = false;
                return Unit.INSTANCE;
        }
    }
}
