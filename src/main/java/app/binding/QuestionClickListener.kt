package app.binding

import android.view.View
import com.mivalin.meldevel.feature.question.QuestionFragment

// Knot-only (QuestionFragment is out of the build until the knot comes in): kept outside the listed folder
// app/binding; move it there with the knot.

/**
 * Click listener of the question screen's comment form (QuestionInputBindingImpl), bound to the form's event
 * handler through [value]; [kind] selects the action. Kind 0 (the button over the attached photo) takes the
 * photo off the form; kind 1 (the camera icon) opens the image picker, whose result the fragment uploads.
 */
class QuestionClickListener(@JvmField val kind: Int) : View.OnClickListener {
    @JvmField
    var value: QuestionFragment? = null

    override fun onClick(v: View?) {
        val fragment = value ?: return
        when (kind) {
            0 -> {
                fragment.bindingState.enabled = false
                fragment.bindingState.notifyPropertyChanged(9)
                fragment.imageUrl = null
                fragment.imageName = null
            }
            else -> fragment.startForImagePicker.launch(Unit)
        }
    }
}
