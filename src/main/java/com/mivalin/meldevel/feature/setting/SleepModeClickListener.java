package com.mivalin.meldevel.feature.setting;

import android.view.View;

/**
 * One listener class serves two views of the same activity; classId picks the behavior.
 */
public final class SleepModeClickListener implements View.OnClickListener {
    public final int classId;
    public final SleepModeSettingActivity activity;

    public SleepModeClickListener(SleepModeSettingActivity sleepModeSettingActivity, int classId) {
        this.classId = classId;
        this.activity = sleepModeSettingActivity;
    }

    // 0 closes the screen, any other id handles a tap on the sleep time text.
    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        SleepModeSettingActivity sleepModeSettingActivity = this.activity;
        switch (classId) {
            case 0:
                // Closes without sending any event to the view model.
                sleepModeSettingActivity.finish();
                return;
            default:
                // The sleep time can only be picked while sleep mode is switched on.
                if (sleepModeSettingActivity.getBinding().sleepModeSwitch.isChecked()) {
                    // The shared instance is sent, so every tap produces an equal event.
                    sleepModeSettingActivity.getViewModel().handleEvent(ClickedSleepTimeText.instance);
                    return;
                }
                return;
        }
    }
}
