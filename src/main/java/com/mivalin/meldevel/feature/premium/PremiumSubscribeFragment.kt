/*
 * Shows the one-month campaign subscription screen; its ViewModel lives in the host activity's
 * ViewModelStore, so the activity and this fragment share one instance. onStart reports the screen
 * as shown, onViewCreated routes state changes to a CaseDispatchLambda for the view's lifetime,
 * and an OK result from a launched activity is passed up before closing the host.
 */
package com.mivalin.meldevel.feature.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.util.ActivityNavigator
import javax.inject.Inject
import android.support.v4.media.c

class PremiumSubscribeFragment : PremiumBaseFragment() {
    // Shared with the hosting activity.
    internal val viewModel: PremiumSubscribeOneMonthCampaignViewModel by createViewModelLazy(
        PremiumSubscribeOneMonthCampaignViewModel::class,
        { requireActivity().viewModelStore },
        FragmentActivityExtrasProducer(this),
        FragmentActivityFactoryProducer(this),
    )
    @Inject
    lateinit var sharedUtil: ActivityNavigator

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background reports the screen as shown again.
        viewModel.handleEvent(ShowedOneMonthCampaignScreen.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallback = android.support.v4.media.c(this, 13)
        val stateHandler = CaseDispatchLambda(this, 9)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { stateHandler.invoke(it) }
    }
}
