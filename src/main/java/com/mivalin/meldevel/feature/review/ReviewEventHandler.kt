package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.feature.concierge.ConciergeJsResultCallback

/**
 * One callback type for several events. kind picks the branch and the type that p1 must have.
 */
class ReviewEventHandler(private val fragment: ReviewDetailFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) :Unit{
        when (kind) {
            // Kind 0 (a page state with its title and unsaved changes: ArticleTopHandler, updateToolbarTitle) is
            // built by nothing and its pieces stand nowhere; it stands in
            // ReviewEventHandlerOlderScreensLibraryInlines.kt, out of the build.
            0 -> Unit
            1 -> fragment.activity?.finish()
            2 -> {
                fragment.binding.webView.evaluateJavascript(
                    "window.meldevel.action({ type: \"birthday_add_dialog_closed\" })",
                    ConciergeJsResultCallback()
                )
            }
            3 -> {
                val state = p1 as String
                fragment.viewModel.handleAction(ReviewStateContainer(state))
            }
            else -> {
                val state = p1 as String
                fragment.viewModel.handleAction(ReviewStateContainer(state))
            }
        }
    }
}
