/*
 * Shows the screen confirming that an account transfer token was issued: it binds the layout,
 * gives the toolbar the transfer title and a back icon, and records a screen view.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.core.common.base.BaseActivity
import app.core.common.databinding.UserTransferTokenRequestFinishBinding
import app.core.common.util.AnalyticsTracker
import com.mivalin.meldevel.R

/**
 * アカウント引き継ぎトークン発行完了画面
 */
class UserTransferTokenRequestFinishActivity : BaseActivity() {

    lateinit var binding: UserTransferTokenRequestFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before the toolbar is read from it below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_transfer_token_request_finish)

        binding.toolbar.apply {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            // Back navigation goes through onBackPressed, so it acts the same as the system back
            // key.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // This runs in onCreate, so a recreation after a configuration change records the screen
        // again.
        AnalyticsTracker.trackScreen(tracker(), "/settings/account_transfer_token_request_complete")
    }
}
