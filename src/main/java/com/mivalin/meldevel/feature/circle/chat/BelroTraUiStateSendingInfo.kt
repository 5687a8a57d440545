/*
 * Holds an optional reply target with an optional message being sent.
 */
package com.mivalin.meldevel.feature.circle.chat

import app.circle.model.BelroTra

data class BelroTraUiStateSendingInfo(val replyTarget: BelroTra?, val sendingMessage: BelroTraUiStateMessage?)
