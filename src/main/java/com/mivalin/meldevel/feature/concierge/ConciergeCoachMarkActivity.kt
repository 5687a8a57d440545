/*
 * Hosts the concierge coach mark screen: it inflates a layout with a close button, attaches the
 * concierge fragment once, and routes both the close button and system back through the back
 * dispatcher, where its own callback is registered. The activity-scoped view model is built lazily
 * on first use, and its dismiss event finishes the activity.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import app.binding.AbstractCloseContainerBinding
import com.mivalin.meldevel.ConciergeCoachMarkViewModelFactory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.androidx.ActivityCreationExtrasProvider
import com.mivalin.meldevel.util.extension.androidx.ActivityViewModelStoreProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeCoachMarkActivity : ConciergeCoachMarkBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConciergeCoachMarkViewModelFactory

    internal val viewModel: ConciergeCoachMarkViewModel by ViewModelLazy(
        ConciergeCoachMarkViewModel::class,
        ActivityViewModelStoreProvider(this),
        ConciergeCoachMarkInitializer(this),
        ActivityCreationExtrasProvider(this),
    )

    private val backPressedCallback = ConciergeBackPressedCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)
        DataBindingUtil.setContentView<AbstractCloseContainerBinding>(
            this,
            R.layout.activity_concierge_coach_mark
        ).apply {
            // Going through the dispatcher rather than calling finish makes the close button run
            // the same registered callbacks as system back.
            closeButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, ConciergeFragment(), "ConciergeCoachMarkFragment")
            }
        }
        viewModel.dismiss.observe(this) { finish() }
    }
}
