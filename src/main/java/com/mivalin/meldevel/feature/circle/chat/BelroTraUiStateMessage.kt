/*
 * Pairs a message with its send state, held as the sending message.
 */
package com.mivalin.meldevel.feature.circle.chat

import app.circle.model.BelroTra

data class BelroTraUiStateMessage(val message: BelroTra, val status: MessageSendState)
