package com.mivalin.meldevel.feature.campaign

import android.net.Uri

/**
 * What the activity's shared user view model asks the campaign form to do: open the gallery, show a
 * newly picked photo (a null uri keeps the current one), or report a failed task.
 */
sealed class UserEvent {
    data object OpenGallery : UserEvent()

    data class ChangePhoto(val imageUri: Uri?) : UserEvent()

    data class TaskException(val e: Throwable) : UserEvent()
}
