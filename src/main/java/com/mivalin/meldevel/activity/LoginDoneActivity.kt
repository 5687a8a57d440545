/*
 * Shows a layout whose only action is a home button that starts MainActivity on the HOME tab,
 * passing false as the third argument of createIntent.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.core.base.BaseActivity
import app.common.core.databinding.LoginDoneBinding
import com.mivalin.meldevel.R

class LoginDoneActivity : BaseActivity() {
    private lateinit var binding: LoginDoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_done)

        binding.homeButton.setOnClickListener {
            startActivity(MainActivity.createIntent(this, MainActivity.Tab.HOME, false))
        }
    }
}
