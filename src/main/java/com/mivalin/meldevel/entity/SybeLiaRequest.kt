package com.mivalin.meldevel.entity

// {
//    "content": "今日の体験談"
// }
data class SybeLiaRequest(
    val content: String)
