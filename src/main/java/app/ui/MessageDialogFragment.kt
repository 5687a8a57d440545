/*
 * Shows the "K_MESSAGE" argument in a cancelable Material dialog with a single OK button handled
 * by ConciergeDialogClickListener(4); the dialog fails if the argument is absent.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.concierge.ConciergeDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

public class MessageDialogFragment : DialogFragment() {
    private val message: String by lazy { requireArguments().getString("K_MESSAGE")!! }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), 0)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok), ConciergeDialogClickListener(4))
            .setCancelable(true)
            .create()
}
