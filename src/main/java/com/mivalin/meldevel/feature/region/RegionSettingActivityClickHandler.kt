/*
 * Gathers several RegionSettingActivity callbacks into one Function0, and classId picks the branch
 * that runs. Branch 0 reads the referrer from the launch intent. Branches 1 to 3 send analytics or
 * navigate, and any other id records the page view. Every branch except 0 returns Unit, so only
 * branch 0 yields a meaningful value.
 */
package com.mivalin.meldevel.feature.region

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.util.AnalyticsDestination

// Runs one of the activity's actions, chosen by classId.
class RegionSettingActivityClickHandler(
    @JvmField val activity: RegionSettingActivity,
    @JvmField val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val instance = Unit
        val activity = this.activity
        when (this.classId) {
            0 -> {
                val extras =
                    activity.intent.extras ?: bundleOf("referrer" to ReferrerType.Undefined)
                // With no extras at all, the fallback bundle supplies Undefined. If extras exist
                // but lack a "referrer" parcelable, getParcelable returns null and this throws
                // IllegalArgumentException.
                return BundleCompat.getParcelable(extras, "referrer", ReferrerType::class.java) ?: run {
                    throw IllegalArgumentException("Required value was null.".toString())
                }
            }

            1 -> {

                activity.tracker.sendEvent(
                    "RegionFeedBannerClick",
                    emptyMap(),
                    setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE)
                )

                // Opens the main screen on the question content, with its top tab set to Region.
                var content = MainActivity.ScreenContent.QUESTION
                content.initTopTab = QuestionTopTab.Region
                activity.startActivity(
                    MainIntentFactory.createIntent(activity, content, false)
                )
                return instance
            }

            2 -> {

                activity.onBackPressedDispatcher.onBackPressed()
                return instance
            }

            3 -> {

                // The referrer name is read from activity.lazyState at the moment this branch
                // runs.
                activity.tracker.sendEvent(
                    "RegionSettingShow",
                    mapOf("Referrer" to activity.lazyState.value.name),
                    setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE)
                )
                return instance
            }

            else -> {

                activity.tracker.trackPageView("/setting/region", "\u5730\u57df\u60c5\u5831\u306e\u8a2d\u5b9a")
                return instance
            }
        }
    }
}
