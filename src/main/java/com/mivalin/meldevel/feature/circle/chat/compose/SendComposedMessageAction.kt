/*
 * Sends a composed chat message: it sets the sending flag, uploads any selected images, sends the
 * text, then sends each uploaded image URI in turn. Afterwards it clears the input text and the
 * selected images and resets the flag. Every send is tagged with the same sendingMessage value,
 * read once before the upload.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.circle.model.BelroTra
import app.circle.model.ContentType
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import kotlinx.coroutines.delay

internal suspend fun sendComposedMessage(
  uiState: BelroTraUiState,
  imageUris: List<Uri>,
  onUploadImage: suspend () -> List<Uri>,
  sendMessage: String,
  isSensitive: Boolean,
  isSending: MutableState<Boolean>,
  onSendMessage: suspend (
    message: String,
    contentType: ContentType,
    status: BelroTra?
  ) -> Unit,
  message: MutableState<String>,
  onCancelImage: (Uri) -> Unit
) {
  isSending.value = true

  val currentSendingMessage = uiState.sendingMessage
  val uploadUris = if (imageUris.isEmpty()) emptyList() else onUploadImage()

  // If the upload returns a different count than was selected, nothing is sent and the text and
  // images are kept.
  if (imageUris.size != uploadUris.size) {
    isSending.value = false
    return
  }

  if (sendMessage.isNotEmpty()) {
    onSendMessage(sendMessage, ContentType.TEXT, currentSendingMessage)
  }

  message.value = ""

  // The sensitive flag sets one content type for all images in this batch.
  val imageContentType = if (isSensitive) ContentType.SENSITIVE_IMAGE else ContentType.IMAGE
  uploadUris.forEach {
    delay(100)
    onSendMessage(it.toString(), imageContentType, currentSendingMessage)
  }

  imageUris.forEach { onCancelImage(it) }
  isSending.value = false
}
