/*
 * Returns a default value picked by caseIndex for callers that build initial values lazily.
 * Depending on the index, the result is an analytics trace, a referrer type, a fresh false-valued
 * Compose state, a plain flag or counter, or a promotion built from empty users, names or
 * children. Some indices only read a value and return Unit. Branches that construct something
 * build a new object on each call, so two calls with the same index share no state.
 */
package com.mivalin.meldevel.feature.question

import androidx.compose.runtime.mutableStateOf
import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.promotion.AddChildPromotion
import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.domain.model.promotion.FirstQuestionGuidePromotion
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.promotion.UserLinkedAccountPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.feed.region.compose.FeedRegionComposables
import com.mivalin.meldevel.feature.question.show.compose.iconSize
import com.mivalin.meldevel.feature.setting.ShouldShowSelectSleepTimePopup
import com.mivalin.meldevel.feature.region.RegionComposables
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.profile.compose.MenuItemWidth
import com.mivalin.meldevel.ui.compose.ComposableLambdaSet
import com.google.firebase.perf.FirebasePerformance
import app.model3.AnalyticsKey
import user.settings.SettingItem
import logging.AppLogger
import model.datetime.DateTime2

class DefaultValueProvider(
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // newTrace only creates a trace keyed by the question-show analytics key; the caller must
        // start and stop it.
        0 -> FirebasePerformance.getInstance().newTrace(AnalyticsKey.QUESTION_SHOW_DISPLAYED.key)

        1 -> ReferrerType.Home

        2 -> {
            // Logs the SettingItem class reference as text, then yields Unit so every branch still
            // produces a value.
            AppLogger.log("PickupPickupRecommendCarouselVideoItem: ContentType = " + SettingItem::class)
            Unit
        }

        // The following reads only touch the value; the result is Unit
        3 -> {
            FeedRegionComposables.placeholderContent
            Unit
        }

        // Indices 4, 5, 6, 8, 9 and 10 each return a new MutableState starting at false, so
        // toggling one never changes another.
        4 -> mutableStateOf(
            value = false,
        )

        5 -> mutableStateOf(
            value = false,
        )

        6 -> mutableStateOf(
            value = false,
        )

        7 -> {
            iconSize
            Unit
        }

        8 -> mutableStateOf(
            value = false,
        )

        9 -> mutableStateOf(
            value = false,
        )

        10 -> mutableStateOf(
            value = false,
        )

        11 -> {
            RegionComposables.regionSettingLambda
            Unit
        }

        12 -> ShouldShowSelectSleepTimePopup(
            emptyList(),
            0,
        )

        // Counts the FavoriteKind entries at call time, so the result follows any change to that
        // enum.
        13 -> FavoriteKind.entries.size

        14 -> {
            MenuItemWidth
            Unit
        }

        // Indices 15, 17 and 18 return plain defaults (true, false and 0L), boxed because the
        // shared return type is Any?.
        15 -> true

        16 -> ReferrerType.VideoShow

        17 -> false

        18 -> 0L

        19 -> {
            ComposableLambdaSet.`lambda$neg89548879`
            Unit
        }

        // Each call wraps -1 in a new DomainEvent.Id.
        20 -> DomainEvent.Id<Any?>(-1)

        // Takes the current value of Children.emptyChildren at call time, paired with false.
        21 -> AddChildPromotion.OnQuestionShow(
            false,
            Children.emptyChildren.value,
        )

        22 -> EditDefaultNickNamePromotion(
            User.Name(""),
            false,
        )

        // The empty user, built at call time.
        23 -> FirstQuestionGuidePromotion(
            User.empty(),
            0,
            false,
        )

        // Built from the default timestamp, the default question and the empty user.
        24 -> SuicidePreventionPromotion(
            Timestamp.default,
            Question.lazyDefault.value,
            User.empty(),
        )

        // Holds whatever UserLinkedAccountsStatus.instance refers to when this index is resolved,
        // paired with false.
        25 -> UserLinkedAccountPromotion(
            UserLinkedAccountsStatus.instance,
            false,
        )

        // Any index beyond 25, including a negative one, falls through to the DateTime2
        // serializer. (Kind 26, R8's kotlinx-serialization internal that nothing calls, stands in
        // DefaultValueProviderLibraryInlines.kt.)

        else -> DateTime2.serializer()
    }
}
