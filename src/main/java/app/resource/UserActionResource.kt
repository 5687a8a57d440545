/*
 * Declares a serializable record of which tabs, tooltips, coach marks and popups have been looked
 * at, plus lists of looked-at question, masked question and product ids. Every property has a
 * default, so an encoded form that lacks any key still decodes: timestamps become null, flags
 * false and id lists empty. DateTime values are encoded by whatever serializer that type provides.
 * The explicit serial names equal the property names, so renaming a Kotlin property leaves the
 * encoded keys unchanged, while editing a name string changes the key that encoded data must use.
 */
package app.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * As a data class it offers copy() to change one flag or timestamp while keeping all the others,
 * and equality compares every property, including the full contents of the three id lists. Adding
 * a new property with a default keeps older encoded forms decodable, since the missing key takes
 * that default. The id lists are plain Lists, so nothing here removes duplicates or limits their
 * length; a caller that appends an id already present stores it twice.
 */
@Serializable
data class UserActionResource(
    @SerialName("latestLookedArticleTab")
    val latestLookedArticleTab: DateTime? = null,
    @SerialName("latestLookedPartnerCampaignTab")
    val latestLookedPartnerCampaignTab: DateTime? = null,
    @SerialName("latestLookedObtainNotificationPermissionPromotionWhenAddQuestion")
    val latestLookedObtainNotificationPermissionPromotionWhenAddQuestion: DateTime? = null,
    @SerialName("latestLookedObtainNotificationPermissionPromotionWhenAddAnswer")
    val latestLookedObtainNotificationPermissionPromotionWhenAddAnswer: DateTime? = null,
    @SerialName("latestLookedHighRiskDetectedPopup")
    val latestLookedHighRiskDetectedPopup: DateTime? = null,
    @SerialName("closedSuicidePreventionHeader")
    val closedSuicidePreventionHeader: DateTime? = null,
    @SerialName("isLookedCanFavoriteToArticleTooltip")
    val isLookedCanFavoriteToArticleTooltip: Boolean = false,
    @SerialName("isLookedSybeLiaTooltip")
    val isLookedSybeLiaTooltip: Boolean = false,
    @SerialName("isLookedChildBirthdayAddPopup")
    val isLookedChildBirthdayAddPopup: Boolean = false,
    @SerialName("isLookedCanFavoriteToQuestionTooltip")
    val isLookedCanFavoriteToQuestionTooltip: Boolean = false,
    @SerialName("isLookedConciergeCoachMark")
    val isLookedConciergeCoachMark: Boolean = false,
    @SerialName("isLookedQuestionCoachMark")
    val isLookedQuestionCoachMark: Boolean = false,
    @SerialName("isLookedCategoryCoachMark")
    val isLookedCategoryCoachMark: Boolean = false,
    @SerialName("isLookedSearchFilterCoachMark")
    val isLookedSearchFilterCoachMark: Boolean = false,
    @SerialName("isLookedBottomNavCoachMark")
    val isLookedBottomNavCoachMark: Boolean = false,
    @SerialName("isLookedHomeTab1CoachMark")
    val isLookedHomeTab1CoachMark: Boolean = false,
    @SerialName("isLookedHomeTab2CoachMark")
    val isLookedHomeTab2CoachMark: Boolean = false,
    @SerialName("isLookedHomeTab3CoachMark")
    val isLookedHomeTab3CoachMark: Boolean = false,
    @SerialName("isLookedScrollableVideoCoachMark")
    val isLookedScrollableVideoCoachMark: Boolean = false,
    @SerialName("isLookedSortableSearchQuestionResultCoachMark")
    val isLookedSortableSearchQuestionResultCoachMark: Boolean = false,
    @SerialName("isLookedDefaultNicknameEditPopup")
    val isLookedDefaultNicknameEditPopup: Boolean = false,
    @SerialName("isLookedFirstQuestionGuidePopup")
    val isLookedFirstQuestionGuidePopup: Boolean = false,
    @SerialName("isLookedLinkedAccountPromotionPopup")
    val isLookedLinkedAccountPromotionPopup: Boolean = false,
    @SerialName("isLookedZoomableImageNavigation")
    val isLookedZoomableImageNavigation: Boolean = false,
    @SerialName("isLookedQuestionShowHistory")
    val isLookedQuestionShowHistory: Boolean = false,
    @SerialName("lookedQuestionIds")
    val lookedQuestionIds: List<String> = emptyList(),
    @SerialName("lookedMaskedQuestionIds")
    val lookedMaskedQuestionIds: List<String> = emptyList(),
    @SerialName("lookedProductIds")
    val lookedProductIds: List<String> = emptyList(),
) {
}
