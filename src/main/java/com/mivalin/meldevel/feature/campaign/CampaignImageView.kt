package com.mivalin.meldevel.feature.campaign

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import campaign.model.MamariCampaign
import coil.load

/**
 * The campaign form's image: the campaign's cover until the user picks a photo, which then replaces it and is
 * sent with the comment.
 */
class CampaignImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var iconUri: Uri? = null

    /** Shows the campaign's cover image; null (no campaign, or a failed fetch) clears it. Leaves a picked photo in place. */
    fun setSourceData(campaign: MamariCampaign?) {
        if (iconUri != null) return
        if (campaign == null) setImageDrawable(null) else load(campaign.coverImage.url.value)
    }

    /** Shows the picked photo; it is the one [getIconData] gives. */
    fun setIconData(uri: Uri) {
        iconUri = uri
        load(uri)
    }

    fun getIconData(): Uri? = iconUri
}
