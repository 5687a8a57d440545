/*
 * Opens a picker for any image type with ACTION_PICK and returns the chosen item's Uri. It returns
 * null when the user cancels or when the result carries no data.
 */
package app.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

internal class GalleryPickContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(
        context: Context,
        input: Unit,
    ): Intent {

        return Intent(Intent.ACTION_PICK).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data
        } else {
            null
        }
    }
}
