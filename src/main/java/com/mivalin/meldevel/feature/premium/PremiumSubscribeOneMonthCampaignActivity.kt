/*
 * Hosts the one-month campaign subscribe screen: a toolbar whose back arrow goes through the
 * back-press dispatcher, and a container that gets a PremiumSubscribeFragment on first creation. A
 * view model scoped to this activity publishes view states, and each state sets the toolbar title.
 * The binding must be inflated before the observer is registered, because handleState reads it.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelLazy
import com.mivalin.meldevel.PremiumSubscribeOneMonthCampaignViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applySystemWindowInsets
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import app.binding.ToolbarFrameLayoutBinding
import javax.inject.Inject

class PremiumSubscribeOneMonthCampaignActivity : PremiumSubscribeOneMonthCampaignActivityBase() {

    @Inject
    lateinit var viewModelFactory: PremiumSubscribeOneMonthCampaignViewModelFactory

    lateinit var binding: ToolbarFrameLayoutBinding

    /**
     * Created lazily on first access in onCreate and kept in this activity's view model store, so
     * the same instance survives configuration changes.
     */
    private val viewModel: PremiumSubscribeOneMonthCampaignViewModel by ViewModelLazy(
        PremiumSubscribeOneMonthCampaignViewModel::class,
        ActivityViewModelStoreProvider(this),
        NordaNexViewModelFactory(this),
        ActivityCreationExtrasProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarFrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        binding.root.applySystemWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)

            setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PremiumSubscribeFragment(), "PremiumSubscribeOneMonthCampaignFragment")
                .commit()
        }

        viewModel.state.observe(this, ::handleState)
    }

    /**
     * The toolbar shows the title of the page the fragment loaded.
     */
    private fun handleState(viewState: PremiumSubscribeOneMonthCampaignViewState) = with(binding.toolbar) {
        title = viewState.toolbarTitle
    }
}
