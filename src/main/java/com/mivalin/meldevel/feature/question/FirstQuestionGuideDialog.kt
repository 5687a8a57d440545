/*
 * Shows the first-question guide as a dialog with two buttons, each wired to a
 * GuideDialogClickListener that holds this dialog. Those listeners read the injected navigator and
 * tracker, so Hilt must inject them before any click. A show event is logged each time the view is
 * built.
 */
package com.mivalin.meldevel.feature.question

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.AbstractTwoButtonBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstQuestionGuideDialog : HiltDialogFragmentWithInjection() {

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var binding: AbstractTwoButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the default dialog background so that only the inflated layout is drawn; the safe
        // calls skip this when no dialog window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Inflates with no parent and without attaching, and returns the root as the dialog's
        // content view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_first_question_guide_dialog,
            null,
            false
        )

        // Code 1 only dismisses the dialog; code 0 on the update button also opens the FAQ and
        // logs a tap first.
        binding.closeButton.setOnClickListener(
            GuideDialogClickListener(
                this,
                1
            )
        )
        binding.updateButton.setOnClickListener(
            GuideDialogClickListener(
                this,
                0
            )
        )
        tracker.trackEvent("FirstQuestionGuidePopupShow", emptyMap())
        return binding.root
    }
}
