/*
 * Turns a BannerTrackingParameter into a string-keyed map of banner analytics values. The map
 * always holds BannerId and From. It adds BillingStatus only for a recognised status, PrefectureId
 * only when the user has one, and the child's birthday and birth flag only when a child is
 * present.
 */
package app.model3

import app.datetime.DateFormats
import com.mivalin.meldevel.domain.model.user.User
import dateconvert.toJavaDate

object AnalyticsParams {
    fun buildAnalyticsParams(m: BannerTrackingParameter): Map<String, Any?> {
        val mutableMap = hashMapOf<String, Any?>(
            "BannerId" to m.bannerResource.id
        )

        // An id matching no entry falls back to Invalid, and Invalid leaves BillingStatus out of
        // the map entirely.
        val billingStatus = User.BillingStatus.entries.firstOrNull { it.id == m.user.billingStatus } ?: User.BillingStatus.Invalid
        when (billingStatus) {
            User.BillingStatus.Invalid -> {
                // no-op
            }
            User.BillingStatus.Free,
            User.BillingStatus.Trial,
            User.BillingStatus.Premium -> {
                mutableMap["BillingStatus"] = billingStatus.id
            }
        }

        m.user.prefectureId?.let {
            mutableMap["PrefectureId"] = it.toInt()
        }

        m.child?.let {
            mutableMap["ChildBirthday"] =
                DateFormats.formatIso(it.birthday.toJavaDate())
            mutableMap["IsBorn"] = it.isBorn
        }

        // The non-null assertion throws if the referrer bundle has no "name" string, so no map is
        // returned in that case.
        mutableMap["From"] = m.referrerType.toBundle().getString("name")!!

        // toMap hands back a separate read-only map built from the entries collected above.
        return mutableMap.toMap()
    }
}
