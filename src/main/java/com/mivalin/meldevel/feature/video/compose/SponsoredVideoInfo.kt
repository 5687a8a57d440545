package com.mivalin.meldevel.feature.video.compose

/**
 * スポンサー動画の情報
 * @param onLinkClicked リンクがタップされた際のアクション
 */
internal data class SponsoredVideoInfo(
    val onLinkClicked: () -> Unit
) : VideoComposeMarker
