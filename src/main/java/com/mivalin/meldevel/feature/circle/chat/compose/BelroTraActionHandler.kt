/*
 * Routes one untyped argument to one of three view model updates, picked by the index fixed at
 * construction: index 0 takes a Uri, index 1 adds a BelroTra's id, and any other index passes a
 * nullable BelroTra to updateSendingMessage.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTra

// Performs one of several view model updates, chosen by [index].
class BelroTraActionHandler(val viewModel: BelroTraViewModel, val index: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                // A non-null value that is not a Uri throws here, while null passes the cast and
                // is skipped below.
                val uri = p as Uri?
                if (uri != null) {
                    viewModel.uploadedImageUris.update { it + (uri to null) }
                }
            }
            1 -> {
                // Index 1 needs a non-null BelroTra, otherwise the cast throws.
                val message = p as BelroTra
                val messageId = message.messageId
                viewModel.unfilteredImageMessageIds.update { it + messageId }
            }
            else -> {
                val message = p as BelroTra?
                viewModel.updateSendingMessage(message)
            }
        }
    }
}
