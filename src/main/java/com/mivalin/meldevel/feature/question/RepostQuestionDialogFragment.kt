/*
 * Shows a dialog whose layout is inflated through data binding and which closes only through its
 * close button.
 */
package com.mivalin.meldevel.feature.question

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.mivalin.meldevel.R
import app.binding.AbstractDialogBinding

class RepostQuestionDialogFragment  : DialogFragment(){
    lateinit var binding: AbstractDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe calls skip this step when there is no dialog or window. Otherwise the window's
        // default background is replaced by a transparent one, so only the layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout is inflated with a null parent, and the cast throws if its generated binding
        // is not an AbstractDialogBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_repost_question_dialog,
            null,
            false
        ) as AbstractDialogBinding
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Back presses and outside touches cannot dismiss the dialog.
        isCancelable = false
        return binding.root
    }
}
