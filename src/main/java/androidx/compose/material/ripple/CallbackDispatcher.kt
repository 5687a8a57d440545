package androidx.compose.material.ripple

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import com.mivalin.meldevel.feature.question.QuestionFragment

import kotlinx.coroutines.launch

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // The kind picks the branch, and target must be the type that branch casts to, or the cast
        // throws ClassCastException. The kinds nothing in the build makes stand in
        // app/r8inlines/RippleCallbackDispatcherLibraryInlines.kt; any other kind does nothing.
        when (kind) {
            19 -> {
                (target as Fragment).onResume()
            }
            // One second after the question page's view is made: the promotions due on opening it,
            // for the question's category (the point reward passed in with the page comes first).
            21 -> {
                val fragment = target as QuestionFragment
                val viewModel = fragment.questionViewModel
                val category = viewModel.getCurrentQuestion()?.category
                viewModel.viewModelScope.launch { viewModel.showPromotions(category) }
            }
        }
    }
}
