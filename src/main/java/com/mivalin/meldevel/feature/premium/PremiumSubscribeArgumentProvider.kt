/*
 * Lazily computes one value for the default subscribe activity, chosen by the index fixed at
 * construction. The values are the intent's referrer type, a billing referrer bundle, the content
 * id, or a campaign type. The later branches read the activity's referrer, referrerBundle and
 * contentId lazies, so those must be readable when this runs.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import android.os.Parcelable
import app.model3.AnswerEntryPoint
import app.model3.CampaignType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

class PremiumSubscribeArgumentProvider(
    private val activity: PremiumSubscribeDefaultActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            REFERRER_TYPE -> requireNotNull(activity.intent.getParcelableExtra<Parcelable>("referrer")) as ReferrerType
            BILLING_REFERRER -> {
                val referrerType = activity.referrer.value as ReferrerType
                referrerType.toBundle().apply {
                    // The referrer's bundle gets an extra viewType entry that marks the default
                    // entry point.
                    putString("viewType", AnswerEntryPoint.DEFAULT.type)
                }
            }

            CONTENT_ID -> activity.intent.getStringExtra("contentId")

            else -> {
                // Any index other than 0, 1 or 2 gives the campaign type; the special-offer
                // referrer wins before anything else is checked.
                val referrerType = activity.referrer.value as ReferrerType
                if (referrerType == ReferrerType.CampaignFT30202205SpecialOffer) {
                    CampaignType.FT30_202205_SPECIAL_OFFER
                } else {
                    val referrerName = (activity.referrerBundle.value as Bundle)
                        .getString("name")
                    val hasContentId = activity.contentId.value as String? != null
                    // For example, a referrer name with no contentId gives FT7, and a name with a
                    // contentId gives SPECIAL_OFFER.
                    if (!hasContentId || referrerName == null) {
                        CampaignType.FT7
                    } else {
                        CampaignType.SPECIAL_OFFER
                    }
                }
            }
        }
    }

    companion object {
        private const val REFERRER_TYPE = 0
        private const val BILLING_REFERRER = 1
        private const val CONTENT_ID = 2
    }
}
