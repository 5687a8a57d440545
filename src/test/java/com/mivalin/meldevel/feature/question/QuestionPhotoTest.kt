/*
 * Tests through Robolectric the ask screen's image button, which starts a chooser for a result.
 * The test registers a camera activity for ACTION_IMAGE_CAPTURE with the shadow package manager,
 * builds QuestionAddActivity from its intent factory, taps the button and reads the chooser
 * intent. From the chooser's initial intents it takes the capture intent. It then checks that the
 * output URI has the app's FileProvider authority, that the photo file exists in filesDir, and
 * that a query on the URI returns that file's display name.
 */
package com.mivalin.meldevel.feature.question

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuestionPhotoTest {
    /** The ask screen's image button offers the camera, which is handed the app's own photo file through the app's FileProvider. */
    @Test
    fun theAskScreensCameraIsHandedTheAppsPhotoFileThroughItsProvider() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            // A camera app on the device.
            shadowOf(main.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" } })
            // The screen is opened with a QuestionAdd referrer holding null and a null third
            // argument.
            val intent = QuestionAddIntentFactory.createIntent(main, ReferrerType.QuestionAdd(null), null)
            val screen = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().visible().get()
            screen.binding.addImageButton.performClick()
            // Runs the tasks posted by the click, so the chooser's start is recorded by the shadow
            // activity.
            shadowOf(Looper.getMainLooper()).idle()

            // The chooser is the intent that the screen most recently started for a result.
            val chooser = shadowOf(screen).nextStartedActivityForResult.intent
            // EXTRA_INITIAL_INTENTS holds the intents offered ahead of the chooser's own targets;
            // single fails unless exactly one of them is a capture intent.
            @Suppress("DEPRECATION")
            val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
                .single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            // The camera must be given the output URI in EXTRA_OUTPUT; `!!` fails if it is
            // missing.
            @Suppress("DEPRECATION")
            val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The authority must be the app's own FileProvider.
            assertEquals("com.mivalin.meldevel.fileprovider", photo.authority)
            // The app's provider serves the app's own (empty) photo file under that address.
            assertTrue(File(screen.filesDir, "temporary_picture.jpeg").exists())
            // use closes the cursor; moveToFirst moves to the only row, which describes the served
            // file.
            screen.contentResolver.query(photo, null, null, null, null)!!.use {
                it.moveToFirst()
                assertEquals("temporary_picture.jpeg", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            }
        }
    }
}
