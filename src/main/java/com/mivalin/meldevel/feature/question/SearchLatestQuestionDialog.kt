/*
 * Non-cancelable dialog with a single button that closes it through QuestionClickListener kind 6.
 * Its window background is cleared to transparent before the layout is inflated and returned as
 * the view.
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
import app.binding.AbstractButtonBinding2
import com.mivalin.meldevel.R

class SearchLatestQuestionDialog : DialogFragment() {
   lateinit var binding: AbstractButtonBinding2

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      dialog?.window?.let { window ->
         window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }

      binding = DataBindingUtil.inflate(
         inflater,
         R.layout.fragment_search_latest_question,
         null,
         false
      )

      binding.button.setOnClickListener(QuestionClickListener(this, 6))
      // Only the button closes it; back presses and outside touches are ignored.
      isCancelable = false

      return binding.root
   }

}
