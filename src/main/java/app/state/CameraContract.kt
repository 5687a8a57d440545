/*
 * Has a camera app write a photo into a file in app-private storage, shared with the camera
 * through the app's FileProvider authority, and returns that file's Uri. createIntent stores the
 * file in photoFile and parseResult reads it and then clears it, so the two calls must happen in
 * that order on one instance. ImagePickerContract clears this field, and ObserverDispatcher
 * restores it.
 */
package app.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

internal class CameraContract : ActivityResultContract<String, Uri?>() {

    // File the camera app writes into, kept until the result is parsed
    var photoFile: File? = null

    override fun createIntent(
        context: Context,
        input: String,
    ): Intent {

        val file = File(context.filesDir, input)
        photoFile = file
        file.createNewFile()
        val photoUri: Uri? = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        var result: Uri? = if (resultCode == Activity.RESULT_OK) {
            photoFile?.let(Uri::fromFile)
        } else {
            null
        }
        // Cleared on every result, so a later parse without a new createIntent returns null.
        photoFile = null
        return result
    }
}
