/*
 * A WebView-based fragment whose ViewModel comes from the hosting activity. When the view is
 * created, it routes the toolbar's up arrow through the back dispatcher, adds its own back
 * callback, and subscribes to five ViewModel event streams. Each stream feeds a
 * ConciergeQuestionAddCallback marked with its own action. openEditFragment loads a given URL into
 * the inherited WebView.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.createViewModelLazy
import callbacks.dispatch.CallbackDispatcher
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ActivityNavigator
import javax.inject.Inject

class ConciergeQuestionFragment : ConciergeWebViewFragmentBase() {

    @Inject lateinit var preferences: ActivityNavigator
    /**
     * Store, extras and factory all come from the activity, so this instance is shared with the
     * activity and with any fragment that asks for the same class the same way.
     */
    val viewModel: ConciergeQuestionAddViewModel by createViewModelLazy(
        ConciergeQuestionAddViewModel::class,
        FragmentActivityViewModelStoreProducer(this),
        FragmentActivityCreationExtrasProducer(this),
        FragmentActivityViewModelFactoryProducer(this),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        // The up arrow goes through the back dispatcher, so it takes the same path as system back,
        // including the callback registered next.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ConciergeBackPressedCallback(this, 1)
        )
        navigationCallback = CallbackDispatcher(this, 11)

        // Observers use the view lifecycle rather than the fragment's, so they stop with the view
        // and are not added twice after recreation.
        val lifecycleOwner = viewLifecycleOwner
        with(viewModel) {
            // Every stream goes to the same callback class; only the ConciergeQuestionListAction
            // it carries tells them apart.
            url.observe(
                lifecycleOwner,
                FunctionDelegateObserver(ConciergeQuestionAddCallback(this@ConciergeQuestionFragment, ConciergeQuestionListAction.OPEN_EDIT), 2)
            )
            closeEvents.observe(
                lifecycleOwner,
                FunctionDelegateObserver(ConciergeQuestionAddCallback(this@ConciergeQuestionFragment, ConciergeQuestionListAction.CLOSE), 2)
            )
            showNotSavedDialogEvent.observe(
                lifecycleOwner,
                FunctionDelegateObserver(ConciergeQuestionAddCallback(this@ConciergeQuestionFragment, ConciergeQuestionListAction.BACK_COMMON), 2)
            )
            questionAddEvents.observe(
                lifecycleOwner,
                FunctionDelegateObserver(ConciergeQuestionAddCallback(this@ConciergeQuestionFragment, ConciergeQuestionListAction.SHOW_QUESTION), 2)
            )
            closeModalEvent.observe(
                lifecycleOwner,
                FunctionDelegateObserver(ConciergeQuestionAddCallback(this@ConciergeQuestionFragment, ConciergeQuestionListAction.CLOSED_MODAL), 2)
            )
        }
    }

    /**
     * Loads the question-add (editing) page in this fragment's WebView.
     */
    fun openEditFragment(url: String) = loadPage(url)
}
