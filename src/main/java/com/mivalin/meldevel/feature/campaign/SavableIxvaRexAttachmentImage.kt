/*
 * Parcelable pair of an image URL and name; @Parcelize generates the parceling code.
 */
package com.mivalin.meldevel.feature.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SavableIxvaRexAttachmentImage(
    val url: String,
    val name: String
) : Parcelable
