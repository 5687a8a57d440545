/*
 * Shows sample concierge questions as a bottom sheet list driven by the activity's
 * ConciergeQuestionAddViewModel. On view creation it wires the adapter, sets the sheet's peek
 * height to half the window height, and marks the coach mark SHOWED both at once and when the
 * sheet is hidden. Question texts from the view model become list items, any selected question
 * dismisses the sheet, and the list is hidden while questionList is empty.
 */
package com.mivalin.meldevel.feature.concierge

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.ListContentBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.SampleConciergeQuestionAdapter
import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class ConciergeSampleQuestionsBottomSheetFragment : ConciergeBaseFragment() {

    internal lateinit var binding: ListContentBinding

    internal val viewModel by activityViewModels<ConciergeQuestionAddViewModel>()
    private val adapter = SampleConciergeQuestionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the dialog takes the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_concierge_sample_questions_bottom_sheet,
            null,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        // Throws ClassCastException unless the fragment's dialog is a BottomSheetDialog.
        val concierge = dialog as BottomSheetDialog
        val bottomSheetBehavior = concierge.behavior
        val context = requireContext()
        // Real size of the current window
        val display = Point()
        // API 30 and up read the current window bounds; older versions take the display's real
        // size, which includes system decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = ContextCompat.getSystemService(context, WindowManager::class.java)!!.currentWindowMetrics.bounds
            display.x = bounds.width()
            display.y = bounds.height()
        } else {
            ContextCompat.getSystemService(context, WindowManager::class.java)!!.defaultDisplay.getRealSize(display)
        }
        // Integer division: a 2400-pixel-tall window gives a peek of 1200 pixels, and 2401 also
        // gives 1200.
        bottomSheetBehavior.setPeekHeight(display.y / 2)
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 5 is BottomSheetBehavior.STATE_HIDDEN, reached when the sheet is swiped away.
                if (newState == 5) {
                    viewModel.visibility.value = ConciergeCoachMarkState.SHOWED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(callback)
        // Also set right away, so the coach mark counts as shown from the moment the sheet opens,
        // not only after a hide.
        viewModel.visibility.value = ConciergeCoachMarkState.SHOWED
        // Each emission replaces the whole list, and null texts become empty strings.
        viewModel.questions.observe(viewLifecycleOwner) { questions ->
            // The remote config holds only the question texts: no avatar, child sex 0 (unknown).
            adapter.submitList(questions.map { SampleConciergeQuestion(it.orEmpty(), "", 0, "") })
        }
        // Any emission closes the sheet, whichever question was chosen.
        viewModel.selectedQuestion.observe(viewLifecycleOwner) {
            dismiss()
        }
        // An empty questionList hides the RecyclerView, and any entry shows it.
        viewModel.questionList.observe(viewLifecycleOwner) { visible ->
            binding.recyclerView.isVisible = visible.isNotEmpty()
        }
    }
}
