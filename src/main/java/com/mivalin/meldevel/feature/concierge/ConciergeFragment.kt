/*
 * Shows a web page whose background is the coach mark color. The fragment shares
 * ConciergeCoachMarkViewModel with its host activity, observes its coach mark, and passes each
 * value to a handler built in onViewCreated.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.BaseWebFragment
import android.support.v4.media.c

class ConciergeFragment : BaseWebFragment() {

    /**
     * The store, extras and factory all come from the host activity, so this instance is the
     * activity's and is shared with other fragments of that activity. It is resolved on first
     * access, which must happen while the fragment is attached.
     */
    private val conciergeCoachMarkViewModel: ConciergeCoachMarkViewModel by createViewModelLazy(
        ConciergeCoachMarkViewModel::class,
        ActivityViewModelStore(this),
        ActivityCreationExtras(this),
        ActivityViewModelFactory(this),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.concierge_coach_mark_background))
        navigationCallback = android.support.v4.media.c(this, 9)
        val onCoachMarkChanged = androidx.compose.foundation.contextmenu.c(this, 24)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        conciergeCoachMarkViewModel.coachMark.observe(viewLifecycleOwner, Observer { onCoachMarkChanged.invoke(it) })
    }
}

/**
 * The host activity's store, so the coach mark view model is shared with the activity.
 */
class ActivityViewModelStore(
    private val fragment: ConciergeFragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached when the store is requested.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
