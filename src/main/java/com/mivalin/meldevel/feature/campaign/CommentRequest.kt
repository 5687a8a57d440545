package com.mivalin.meldevel.feature.campaign

import android.net.Uri

/**
 * A campaign comment as the form holds it at send time: the account name, the description and the
 * picked image (null when none was picked).
 */
data class CommentRequest(
    val accountName: String,
    val description: String,
    val iconUri: Uri?,
)
