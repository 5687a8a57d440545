package com.mivalin.meldevel.feature.question.top

import android.net.Uri
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import dorratia.InFeedAd

internal suspend fun pickupFeedAdLambda(fragment: QuestionTopFragment, inFeedAd: InFeedAd) {
    // The click is tracked first, tagged with the user's prefecture and oldest child's birthday.
    fragment.tracker.trackInFeedAdClick(
        inFeedAdId = inFeedAd.id,
        prefectureId = fragment.viewModel.loadUser().region.prefecture.id,
        childBirthday = fragment.viewModel.loadUser().children.first().birthday,
        referrerType = ReferrerType.PickupFeed
    )
    // requireActivity throws if the fragment detached while the user was loading.
    fragment.navigator.openUri(
        activity = fragment.requireActivity(),
        uri = Uri.parse(inFeedAd.link.value)
    )
}
