package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTra

// Performs one of several view model updates, chosen by [index].
class BelroTraEventHandler(val viewModel: BelroTraViewModel, val index: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                // Index 0 needs a non-null BelroTra, otherwise the cast throws.
                val message = p as BelroTra
                val messageId = message.messageId
                viewModel.unfilteredImageMessageIds.update { it + messageId }
            }
            1 -> {
                // Index 1 sets the reply target to the message, or clears it with null.
                val message = p as BelroTra?
                viewModel.pendingImageUris.update { message }
            }
            else -> {
                // Any other index ignores a null uri and adds the uri paired with null.
                val uri = p as Uri?
                if (uri != null) {
                    viewModel.uploadedImageUris.update { it + (uri to null) }
                }
            }
        }
    }
}
