package com.mivalin.meldevel.feature.circle.chat

import app.circle.model.BelroTra

// 返信先と送信中メッセージを一つの送信情報にまとめる
val combineSendingInfo: suspend (BelroTra?, BelroTraUiStateMessage?) -> BelroTraUiStateSendingInfo =
    { replyTarget, sendingMessage ->
        BelroTraUiStateSendingInfo(replyTarget, sendingMessage)
    }
