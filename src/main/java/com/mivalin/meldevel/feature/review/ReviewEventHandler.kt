package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.concierge.ConciergeJsResultCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * One callback type for several events. kind picks the branch and the type that p1 must have.
 */
class ReviewEventHandler(private val fragment: ReviewDetailFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) :Unit{
        when (kind) {
            0 -> {
                // A p1 of another type throws ClassCastException here.
                val state = p1 as ArticleTopHandler
                fragment.updateToolbarTitle(state.page.title)
                // Unsaved changes open a confirm dialog. Its buttons route back as
                // FavoriteRequestPayloadSerializer14 kinds 0 and 1.
                if (state.hasUnsavedChanges) {
                    MaterialAlertDialogBuilder(
                            fragment.requireContext()
                        ).setTitle(R.string.review_add_edit_not_saved_title)
                        .setPositiveButton(
                            R.string.review_add_edit_not_saved_yes,
                            FavoriteRequestPayloadSerializer14(fragment, 0)
                        )
                        .setNegativeButton(
                            R.string.review_add_edit_not_saved_no,
                            FavoriteRequestPayloadSerializer14(fragment, 1)
                        )
                        .show()
                }
            }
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
