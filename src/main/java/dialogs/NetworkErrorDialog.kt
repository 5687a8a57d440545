package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.R

/**
 * Tells the user that a load failed on the network: Retry runs [onRetry], Cancel only closes the
 * dialog.
 */
fun showNetworkErrorDialog(context: Context, onRetry: () -> Unit) {
    MaterialAlertDialogBuilder(context)
        .setMessage(R.string.network_error)
        .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
