/*
 * Handles a dialog button press on the question-add screen using the action code fixed at
 * construction, and ignores which button was pressed. Code 1 and any unknown code submit the
 * question, 3 finishes the activity, 0 removes the attached image, and 2 deletes drafts.
 */
package com.mivalin.meldevel.feature.question

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class QuestionAddDialogClickListener(
    private val activity: QuestionAddActivity,
    private val actionType: Int,
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, button: Int) {
        when (actionType) {
            1 -> {
                activity.submitQuestion()
            }
            3 -> {
                activity.finish()
            }
            0 -> {
                activity.binding.bannerImage.setImageBitmap(null)
                activity.imageName = ""
                activity.imageUrl = null
                activity.binding.uploadedImageLayout.visibility = View.GONE
                activity.binding.addImageButton.visibility = View.VISIBLE
            }
            2 -> {
                // The suspending delete runs in the activity's lifecycle scope, so it is cancelled
                // if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.viewModel.deleteDrafts()
                }
            }
            else -> {
                activity.submitQuestion()
            }
        }
    }
}
