/*
 * Shows a confirmation screen whose done button returns RESULT_OK to the caller and closes it. It
 * logs the END_ACCOUNT_SETTING conversion on first creation only.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.core.base.BaseActivity
import app.common.core.databinding.LoginSettingDoneBinding
import app.common.core.model.TrackingEvent
import com.mivalin.meldevel.R

class LoginSettingDoneActivity : BaseActivity() {
    private lateinit var binding: LoginSettingDoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_setting_done)

        binding.doneButton.setOnClickListener {
            // A caller that started this screen for a result gets RESULT_OK only when the button
            // is pressed, and back navigation leaves the default RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }

        // Logged only on first creation, so recreation does not log the conversion again.
        if (savedInstanceState == null) {
            analyticsTracker.logConversion(TrackingEvent.END_ACCOUNT_SETTING)
        }
    }
}
