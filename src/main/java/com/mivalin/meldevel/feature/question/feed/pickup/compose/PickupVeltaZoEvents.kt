/*
 * Bundles the pickup feed's click, impression and tracking callbacks into one value, which the
 * screen content passes unchanged to the feed list.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

/**
 * Payloads are typed Any?, so each handler must check the types of its arguments itself.
 */
data class PickupVeltaZoEvents(
    val onShownTopBanner: (Any?, Any?) -> Unit,
    val onClickedNewestQuestion: (Any?) -> Unit,
    val onClickedUserIcon: (Any?) -> Unit,
    val onClickedTopBanner: (Any?) -> Unit,
    val onClickedDailyMessage: (Any?) -> Unit,
    val onClickedRecommendedVideo: (Any?) -> Unit,
    val onClickedSponsoredVideo: (Any?) -> Unit,
    val onClickedSponsoredVideoConversionLink: (Any?) -> Unit,
    val onClickedFeatureMenu: (Any?) -> Unit,
    val onClickedInFeedAd: (Any?) -> Unit,
    val onShownInFeedAd: (Any?) -> Unit,
    val onTrackSakuraFeed: (Int, Any?, String?) -> Unit,
)
