/*
 * Shows a cancelable prompt that invites the user to link accounts and reports the outcome to the
 * parent through the fragment result API. Creating the fragment logs a show event tagged with the
 * referrer taken from its arguments. The dialog is then built around an inflated button layout. A
 * cancel delivers Result.Canceled and the layout's button delivers Result.ClickedLinkButton, under
 * the same request key and result key, so a listener gets at most one Result per shown prompt.
 */
package com.mivalin.meldevel.feature.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult

import app.binding.DialogButtonsBinding as FragmentLinkedAccountsPromotionDialogBinding
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LinkedAccountsPromotionDialogFragment : LinkedAccountsDialogFragmentBase() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: FragmentLinkedAccountsPromotionDialogBinding

    /**
     * Reads the referrer from the "ARGS_REFERRER" argument (ActionLambda kind 5) on first read;
     * onCreate reads it, so the argument must be set before the fragment is created.
     */
    private val referrerLazy: Lazy<ReferrerType> = lazy {
        ActionLambda(this, 5)() as ReferrerType
    }

    /**
     * Runs when the dialog is canceled but not on dismiss(), so the parent still gets an answer
     * when the user leaves without tapping.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            requestKey = "REQUEST_LINKED_ACCOUNTS_PROMOTION",
            result = bundleOf("RESULT_LINKED_ACCOUNTS_PROMOTION" to Result.Canceled),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in every onCreate, so a fragment recreated after a configuration change sends the
        // show event again.
        tracker.sendEvent(
            "LinkedAccountPromotionPopupShow",
            mapOf("Referrer" to referrerLazy.value.name),
            setOf(AnalyticsDestination.MIXPANEL),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent and not attached, since setView below places the root inside the
        // alert dialog.
        binding = DataBindingUtil.inflate<FragmentLinkedAccountsPromotionDialogBinding>(
            layoutInflater,
            R.layout.fragment_linked_accounts_promotion_dialog,
            null,
            false,
        ).also { binding ->
            binding.negativeButton.setOnClickListener {
                setFragmentResult(
                    requestKey = "REQUEST_LINKED_ACCOUNTS_PROMOTION",
                    result = bundleOf("RESULT_LINKED_ACCOUNTS_PROMOTION" to Result.ClickedLinkButton),
                )
                // The binding's negativeButton is the layout's only button, the link button; the prompt
                // closes once the choice is reported (dismiss, unlike a cancel, sends no Canceled result).
                dismiss()
            }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }

    /**
     * Parcelable so each case can travel in the Bundle built by bundleOf; as data objects, the
     * cases compare equal by type after unparceling.
     */
    @Parcelize
    sealed class Result : Parcelable {
        @Parcelize
        data object Canceled : Result()

        @Parcelize
        data object ClickedLinkButton : Result()
    }
}
