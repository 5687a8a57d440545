/*
 * Hosts the concierge landing page: it sets up a toolbar with a back arrow, attaches the landing
 * page fragment once, and observes two view model streams. The view model lives in the activity's
 * store and is registered as a lifecycle observer first, so it receives this activity's lifecycle
 * events.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.binding.ToolbarFrameBaseBinding
import com.mivalin.meldevel.ConciergeLandingPageViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeLandingPageActivity : ConciergeLandingPageBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConciergeLandingPageViewModelFactory

    internal val viewModel: ConciergeLandingPageViewModel by ViewModelLazy(
        ConciergeLandingPageViewModel::class,
        ActivityViewModelStoreProvider(this),
        ConciergeLandingViewModelFactory(this),
        ActivityCreationExtrasProvider(this),
    )

    lateinit var binding: ToolbarFrameBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here is its first access, so the lazy delegate builds it now, during
        // onCreate.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concierge_landing_page)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ConciergeLandingPageFragment(), "ConciergeLandingPageFragment")
            }
        }

        // Both LiveData streams are observed with this activity as owner, so their callbacks run
        // only while it is at least started and are removed when it is destroyed.
        viewModel.inputTextReadOnly.observe(
            this,
            Observer(ConciergeLandingPageCallback(this, 0))
        )
        viewModel.eventReadOnly.observe(
            this,
            Observer(ConciergeLandingPageCallback(this, 1))
        )
    }
}
