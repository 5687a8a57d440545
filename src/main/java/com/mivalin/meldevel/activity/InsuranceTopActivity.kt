/*
 * Shows the insurance top page in an InsuranceTopFragment, with the navigation drawer set to its
 * insurance item. The options menu depends on the user's billing status: free users get a
 * subscribe item that opens the premium subscription screen. An InvalidateMenuEvent on RxBus makes
 * the activity rebuild the menu, which re-reads the status, and ErrorIgnoringHandler drops errors
 * on that stream.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import com.mivalin.meldevel.R
import app.core.main.databinding.ActivityInsuranceTopBinding
import app.core.main.fragment.InsuranceTopFragment
import app.core.main.fragment.NavigationDrawer
import app.core.main.base.BaseActivity
import app.core.main.model.BillingStatus
import app.core.main.model.DrawerItem
import app.core.main.model.PremiumType
import app.core.main.model.Referrer
import app.core.main.event.InvalidateMenuEvent
import app.core.main.event.RxBus
import app.common.extensions.subscribeEvents

/**
 * 保険トップ画面
 */
class InsuranceTopActivity : BaseActivity() {

    lateinit var binding: ActivityInsuranceTopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_top)
        binding.toolbar.apply {
            title = getString(R.string.screen_insurance_top)
        }
        // The toolbar becomes the action bar so the items from onCreateOptionsMenu show in it.
        setSupportActionBar(binding.toolbar)
        NavigationDrawer.setup(this, binding.rootDrawer, binding.toolbar, DrawerItem.INSURANCE)
        savedInstanceState ?: run {
            supportFragmentManager.transaction {
                replace(R.id.insurance_top_content, InsuranceTopFragment().apply {
                    arguments = Bundle().apply { putString("url", "https://webview.site.example/insurance") }
                })
            }
        }
        // bindToLifecycle ties the subscription to this activity's lifecycle; any event other than
        // InvalidateMenuEvent is ignored.
        RxBus.events
                .compose(bindToLifecycle())
                .subscribeEvents({
                    when (it) {
                        is InvalidateMenuEvent -> invalidateOptionsMenu()
                    }
                }, ErrorIgnoringHandler)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reads the current user synchronously, blocking until the user stream yields its single
        // value; FREE inflates the subscribe item, and any other status leaves the base menu.
        val user = userRepository().observeUser().blockingSingle().value!!
        if (user.billingStatus === BillingStatus.FREE) {
            menuInflater.inflate(R.menu.premium_subscribe, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            R.id.premium_subscribe -> {
                val premiumType = PremiumType.Default
                val intent = PremiumSubscribeWebViewActivity.newIntent(this, premiumType, Referrer.InsuranceTopMenu())
                // Uses the default premium type and a referrer naming this menu as the entry
                // point, and starts the screen for a result with request code 50006.
                startActivityForResult(intent, 50006)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Error handler for the event stream that swallows every error instead of passing it on.
     */
    object ErrorIgnoringHandler : (Throwable) -> Unit {

        override fun invoke(ignore: Throwable) {
            // no op
        }

    }

}
