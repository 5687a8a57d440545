package com.mivalin.meldevel.feature.video.compose

import model.Description

/**
 * A null onLinkClicked means the description has no link action.
 */
data class NormalVideoInfo(
    val description: Description,
    val onLinkClicked: (() -> Unit)? = null
) : VideoComposeMarker
