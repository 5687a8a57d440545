// Kind 0 of com.mivalin.meldevel.feature.review.ReviewEventHandler, which nothing in the app builds (the app builds
// kinds 3 and 4): a page state (ArticleTopHandler, with the page's title and its unsaved changes) that sets the
// fragment's toolbar title (updateToolbarTitle) and asks before leaving. ArticleTopHandler and updateToolbarTitle
// stand nowhere in the tree. Kept here as the class stood, renamed, out of the build, so that the kind can come
// back with its screen.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReviewEventHandlerOlderScreens(private val fragment: ReviewDetailFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) :Unit{
        when (kind) {
            0 -> {
                // A p1 of another type throws ClassCastException here.
                val state = p1 as ArticleTopHandler
                fragment.updateToolbarTitle(state.page.title)
                // Unsaved changes open a confirm dialog. Its buttons route back as
                // ConfirmFinishDialogClickListener kinds 0 and 1.
                if (state.hasUnsavedChanges) {
                    MaterialAlertDialogBuilder(
                            fragment.requireContext()
                        ).setTitle(R.string.review_add_edit_not_saved_title)
                        .setPositiveButton(
                            R.string.review_add_edit_not_saved_yes,
                            ConfirmFinishDialogClickListener(fragment, 0)
                        )
                        .setNegativeButton(
                            R.string.review_add_edit_not_saved_no,
                            ConfirmFinishDialogClickListener(fragment, 1)
                        )
                        .show()
                }
            }
        }
    }
}
