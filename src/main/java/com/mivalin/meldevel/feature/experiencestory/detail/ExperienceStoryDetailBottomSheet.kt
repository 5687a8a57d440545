/*
 * Shows an experience story detail in a bottom sheet dialog, binds the detail layout to its view
 * model and fills the examination-point text from the theme name passed in the navigation
 * arguments. onCreateDialog sets up the sheet before any view exists. onViewCreated then attaches
 * a navigation observer, binds the view model and starts a coroutine that runs the detail observer
 * while the view lives.
 */
package com.mivalin.meldevel.feature.experiencestory.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.DataFactory
import com.mivalin.meldevel.util.Tracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExperienceStoryDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExperienceStoryDetailBottomSheet : BottomSheetDialogFragment() {

    private val args: ExperienceStoryDetailBottomSheetArgs by navArgs()

    private val viewModel by viewModels<ExperienceStoryDetailViewModel>()

    /**
     * Full display height in pixels. It is read lazily because resources can only be read once the
     * fragment is attached to a context.
     */
    private val sheetHeight: Int by lazy { resources.displayMetrics.heightPixels }

    @Inject
    lateinit var dataFactory: DataFactory

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog by
            // default. The behavior settings are applied here, before the dialog is shown.
            val dialog = it as BottomSheetDialog
            dialog.behavior.k(false)
            dialog.behavior.l = sheetHeight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(NavObserver(this))

        val binding = ExperienceStoryDetailBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        val examinationPoint = requireContext().getString(R.string.E_SCREEN_STORY_DETAIL_EXAMINATION_POINT, args.themeName)
        binding.examinationPointText.text = examinationPoint

        // The view lifecycle scope cancels the observation when the view is destroyed, even if the
        // fragment instance is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveExperienceStoryDetail(
                fragment = this@ExperienceStoryDetailBottomSheet,
                binding = binding
            )
        }
    }
}
