/*
 * Non-cancelable three-button dialog shown for a draft question. The caller assigns cancelListener
 * and confirmListener, which onCreateView binds to the third and second buttons. The first button
 * dismisses the dialog through QuestionClickListener kind 0.
 */
package com.mivalin.meldevel.feature.question

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.AbstractThreeButtonBinding
import com.mivalin.meldevel.R

class DraftQuestionSaveDialog : DialogFragment() {
   lateinit var binding: AbstractThreeButtonBinding
   /**
    * Read once in onCreateView, so it must be set before the view is created; if it is still null,
    * that button gets no click handler.
    */
   var cancelListener: QuestionDialogClickListener? = null
   var confirmListener: QuestionDialogClickListener? = null

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Clears the default dialog window background, so only the inflated layout is drawn.
      dialog?.window?.let { window ->
         window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
      binding = DataBindingUtil.inflate(
         layoutInflater,
         R.layout.fragment_draft_question_save_dialog,
         null,
         false
      )
      binding.thirdButton.setOnClickListener(cancelListener)
      binding.secondButton.setOnClickListener(confirmListener)
      binding.firstButton.setOnClickListener(QuestionClickListener(this, 0))

      // Back presses and outside touches no longer close the dialog.
      isCancelable = false

      return binding.root
   }
}
