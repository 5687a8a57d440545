/*
 * Shows a confirmation dialog whose text and optional image come from the fragment arguments
 * through two lazy ArgumentStringProvider instances. onCreateDialog inflates the binding, attaches
 * the yes/no listeners, limits the text height and loads the image with Coil, then wraps the root
 * in a titleless, transparent dialog. onResume later sets the window width. Both listeners are
 * read only in onCreateDialog, so they must be assigned before the dialog is created.
 */
package com.mivalin.meldevel.feature.question

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import coil.Coil
import coil.request.ImageRequest
import com.mivalin.meldevel.R
import app.binding.AnswerDialogBindingBase

class ConfirmAnswerDialogFragment : DialogFragment() {
    lateinit var binding: AnswerDialogBindingBase

    /**
     * Read on first access; a missing description argument throws at the provider's !! when
     * onCreateDialog reads it.
     */
    val descriptionLazy: Lazy<String?> = lazy(ArgumentStringProvider(this, 0))
    val imageUrlLazy: Lazy<String?> = lazy(ArgumentStringProvider(this, 1))
    var positiveListener: AnswerConfirmDialogListener? = null
    var negativeListener: AnswerConfirmDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_confirm_answer_dialog, null, false)
        binding.answerContent.text = descriptionLazy.value
        binding.dialogYes.setOnClickListener(positiveListener)
        binding.dialogNo.setOnClickListener(negativeListener)

        val p = Point()
        val context = this.requireActivity()
        val windowManager = context.getWindowManager()
        val defaultDisplay = windowManager.getDefaultDisplay()
        defaultDisplay.getSize(p)
        // Caps the text height at 80% of the display height, e.g. a 2000 px display gives 1600.
        binding.answerContent.maxHeight = Math.round(p.y.toFloat() * 0.8f)

        binding.dialogImage.visibility = View.GONE
        val imageUrl = imageUrlLazy.value
        // A null or empty URL leaves the image hidden.
        if (!imageUrl.isNullOrEmpty()) {
            binding.dialogImage.visibility = View.VISIBLE
            val dialogImage = binding.dialogImage
            val loader = Coil.imageLoader(dialogImage.context)
            val request = ImageRequest.Builder(dialogImage.context)
                .data(imageUrlLazy.value)
                .target(dialogImage)
                .build()
            loader.enqueue(request)
        }

        return Dialog(requireActivity()).apply {
            window?.apply {
                // Must run before setContentView, since Android rejects feature requests once
                // content has been added.
                requestFeature(Window.FEATURE_NO_TITLE)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(true)
            // The back key dismisses the dialog, but touches outside it do not.
            setCanceledOnTouchOutside(false)
            setContentView(binding.root)
        }
    }

    override fun onResume() {
        val p = Point()
        val context = this.requireActivity()
        val windowManager = context.getWindowManager()
        val defaultDisplay = windowManager.getDefaultDisplay()
        defaultDisplay.getSize(p)
        // The width is 80% of the display width, e.g. 1080 px gives 864; -2 is WRAP_CONTENT for
        // the height.
        getDialog()?.window?.setLayout(
            Math.round(p.x.toFloat() * 0.8f),
            -2
        )
        super.onResume()
    }
}
