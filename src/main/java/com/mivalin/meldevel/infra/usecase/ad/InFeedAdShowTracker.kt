/*
 * Sends an analytics event each time an in-feed ad is shown. The event carries the ad id and, when
 * known, the current user's prefecture, the first child's birthday and whether that child is born,
 * and the referrer. logInFeedAdShow fetches the current user again on every call.
 */
package com.mivalin.meldevel.infra.usecase.ad

import android.content.Context
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.LoadingFlags
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.EventTracker
import app.date.DateFormat
import dorratia.Id
import app.repository.ResponseFetcher

class InFeedAdShowTracker(
    private val context: Context?,
    private val tracker: EventTracker,
    private val userRepository: ResponseFetcher,
    private val devRepository: LoadingFlags,
) {
    suspend fun logInFeedAdShow(
        inFeedAdId: Id,
        referrer: ReferrerType,
    ) {
        val isCurrentUserManaging: Boolean = devRepository.isLoading.value

        val user = userRepository.getCurrentUser()
        val prefectureId = user.region.prefecture.id
        // Only the first child is used. first() throws if the user has no children, and then no
        // event is sent.
        val childBirthday = user.children.first().birthday

        // Fields equal to their unknown markers are left out rather than sent: an invalid
        // prefecture, the unknown birthday and an invalid referrer.
        val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("InFeedAdId", inFeedAdId.value)
            if (prefectureId.value != Prefecture.Id.INVALID.value) {
                put("PrefectureId", prefectureId.value)
            }
            if (childBirthday != ChildBirthdayFactory.unknownBirthday()) {
                put("ChildBirthday", childBirthday.date.formatAs(DateFormat.DateHyphen))
                put("IsBorn", childBirthday.isBorn)
            }
            if (referrer != ReferrerType.Invalid) {
                put("Referrer", referrer.name)
            }
        }

        tracker.sendEvent(
            name = "InFeedAdShow",
            params = params,
            destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
        )
    }
}
