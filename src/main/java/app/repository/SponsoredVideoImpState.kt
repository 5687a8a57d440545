package app.repository

import user.settings.SponsoredVideo

/**
 * スポンサー動画のインプレッション送信・履歴保存・再生終了の状態
 */
data class SponsoredVideoImpState(
    val sponsoredVideo: SponsoredVideo,
    val isPickupImpSend: Boolean,
    val isScrollableImpSend: Boolean,
    val isPickupHistorySaved: Boolean,
    val isScrollableHistorySaved: Boolean,
    val isPickupPlayEnded: Boolean,
)
