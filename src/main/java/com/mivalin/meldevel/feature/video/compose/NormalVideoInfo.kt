/*
 * Data for a plain video's info: description text and optional link-click callback.
 */
package com.mivalin.meldevel.feature.video.compose


data class NormalVideoInfo(
    val description: String,
    val onLinkClicked: (() -> Unit)? = null
) : VideoComposeMarker
