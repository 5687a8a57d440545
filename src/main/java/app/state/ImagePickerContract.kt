/*
 * Offers one chooser that combines a GET_CONTENT gallery, an ACTION_PICK gallery and the camera,
 * and returns whichever Uri comes back. The camera's target file survives process death through an
 * ObserverDispatcher with key "choose_image", which restores photoFile on create. parseResult
 * tries the sub-contracts in order, then clears the camera file and deletes it if nothing was
 * written.
 */
package app.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.savedstate.SavedStateRegistryOwner
import com.mivalin.meldevel.R

internal class ImagePickerContract(
    owner: SavedStateRegistryOwner,
) : ActivityResultContract<Unit,
        Uri?>() {

    private val galleryContract = ActivityResultContracts.GetContent()
    private val galleryPickContract = GalleryPickContract()
    private val cameraContract = CameraContract().also {
        owner.lifecycle.addObserver(ObserverDispatcher(owner, "choose_image", it, 0))
    }

    override fun createIntent(
        context: Context,
        input: Unit,
    ): Intent {

        val galleryPickIntent = galleryPickContract.createIntent(context, input)
            .takeIf { it.resolveActivity(context.packageManager) != null }

        // The camera contract, and so its temp file, is only created when some app can handle
        // image capture.
        val photoCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?.let { cameraContract.createIntent(context, "temporary_picture.jpeg") }

        val chooserIntent = galleryContract.createIntent(context, "image/*").let { gallery ->
            Intent.createChooser(gallery, context.getString(R.string.image_chooser_title))
        }

        // For example, on a device without a camera this holds only the pick intent.
        val actionIntents = listOfNotNull(galleryPickIntent, photoCameraIntent)
        // If neither extra intent resolves, the chooser lists only GET_CONTENT targets.
        if (actionIntents.isNotEmpty()) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, actionIntents.toTypedArray())
        }

        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        var result: Uri? = run {
            if (resultCode == Activity.RESULT_OK) {
                // The first two return the intent's data Uri, so a result with no data Uri falls
                // through to the camera file's Uri.
                galleryContract.parseResult(resultCode, intent)
                    ?: galleryPickContract.parseResult(resultCode, intent)
                    ?: cameraContract.parseResult(resultCode, intent)
            } else {
                null
            }
        }
        // cameraContract.parseResult already nulls photoFile when it is reached, so a file is left
        // here only on cancel or when a gallery Uri won. For example, a cancelled capture leaves
        // an empty file, which is deleted.
        cameraContract.photoFile?.let {
            if (it.length() == 0L) {
                it.delete()
            }
        }
        cameraContract.photoFile = null
        return result
    }
}
