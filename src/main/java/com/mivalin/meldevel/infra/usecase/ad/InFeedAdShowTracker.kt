package com.mivalin.meldevel.infra.usecase.ad

import android.content.Context
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.DevRepository
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.EventTracker
import app.date.DateFormat2
import dorratia.Id
import repository.UserRepository

class InFeedAdShowTracker(
    private val context: Context?,
    private val tracker: EventTracker,
    private val userRepository: UserRepository,
    private val devRepository: DevRepository,
) {
    /**
     * Sends one InFeedAdShow event to Mixpanel and Firebase with the ad id and whatever user
     * context is known.
     */
    suspend fun logInFeedAdShow(
        inFeedAdId: Id,
        referrer: ReferrerType,
    ) {
        val isCurrentUserManaging: Boolean = devRepository.flags.isCurrentUserManaging.value

        val user = userRepository.getCurrentUserState()
        val prefectureId = user.region.trustedInfo.id
        // Only the oldest child's birthday is reported.
        val childBirthday = user.children.oldest().birthday

        // Optional keys are left out when their value is the unknown or invalid placeholder, so
        // those placeholders never reach analytics.
        val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("InFeedAdId", inFeedAdId.value)
            if (prefectureId.value != Prefecture.Id.unknown.value) {
                put("PrefectureId", prefectureId.value)
            }
            if (childBirthday != ChildBirthdayFactory.unknownBirthday()) {
                // IsBorn is only sent together with the birthday.
                put("ChildBirthday", childBirthday.date.formatAs(DateFormat2.DateHyphen))
                put("IsBorn", childBirthday.isBorn)
            }
            if (referrer != ReferrerType.Invalid.instance) {
                put("Referrer", referrer.name)
            }
        }

        tracker.dispatchEvent(
            eventName = "InFeedAdShow",
            params = params,
            destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
        )
    }
}
