/*
 * Holds the data for one daily message section: its view state, the related-article item, a list
 * of video setting items, and whether to show the premium subscription prompt. toString prints all
 * four under DAILY_MESSAGE.
 */
package app.model3

import com.mivalin.meldevel.feature.dailymessage.DailyMessageViewState
import com.mivalin.meldevel.feature.dailymessage.DailyMessageRelatedArticleListItem
import user.settings.SettingItem

data class DailyMessageSection(
    val dailyMessageListItem: DailyMessageViewState,
    val relatedArticleViewModel: DailyMessageRelatedArticleListItem,
    val videos: List<SettingItem>,
    val shouldShowPremiumSubscribe: Boolean,
) : DailyMessageSectionType() {

  override fun toString(): String =
    "DAILY_MESSAGE(dailyMessageListItem=$dailyMessageListItem, relatedArticleViewModel=$relatedArticleViewModel, " +
      "videos=$videos, shouldShowPremiumSubscribe=$shouldShowPremiumSubscribe)"
}
