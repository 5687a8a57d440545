/*
 * Shows a repost confirmation dialog. onCreateDialog inflates the binding and builds an untitled
 * dialog with the fullscreen flag and a transparent background. It then wires the title and
 * description clicks to listeners numbered 0 and 1. onResume fixes the window width from a
 * dimension resource. The dependency fields stay null until assigned from outside.
 */
package com.mivalin.meldevel.feature.question

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import databinding.FragmentRepostQuestionConfirmDialogBinding
import app.repository.QuestionRepository
import app.repository.ResponseFetcher

class RepostConfirmDialogFragment: HiltBaseDialogFragment() {

@JvmField
    internal var viewModel: QuestionItemViewModel? = null

@JvmField
    internal var userRepository: ResponseFetcher? = null

    // Set by the host activity (QuestionShowActivity.onAttachFragment); the repost runs through it.
    internal var callback: UserUpdateListener? = null

@JvmField
    internal var questionRepository: QuestionRepository? = null

@JvmField
    internal var userActionDataStore: ReplaceFileDataStore? = null

/**
 * Lazy, so the action object is built and invoked on first access, not when the fragment is
 * constructed.
 */
@JvmField
    internal val lazyDefault = lazy { ActionLambda(this, 16).invoke() }

/**
 * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var binding: FragmentRepostQuestionConfirmDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding = FragmentRepostQuestionConfirmDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.window?.apply {
            // requestFeature must run before setContentView below, or the window throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.apply {
            setCancelable(true)
            // Back cancels the dialog, but touches outside it do not.
            setCanceledOnTouchOutside(false)
            setContentView(binding.root)
        }
        binding.title.setOnClickListener(QuestionRepostClickListener(this, 0))
        binding.description.setOnClickListener(QuestionRepostClickListener(this, 1))
        return dialog
    }

    override fun onResume() {
        val window = dialog?.window
        // Set in onResume, after the dialog window exists; the height follows the content.
        window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.dialog_basic_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onResume()
    }
}
