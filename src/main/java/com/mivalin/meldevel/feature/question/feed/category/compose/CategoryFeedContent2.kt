/*
 * Builds three LazyColumn contents as LazyListScope extensions: a category question feed, a
 * per-category child feed, and the user's own profile. Each appends items in a fixed top-to-bottom
 * order, and conditional sections are added only when their input is present. Both feeds start
 * with an optional banner, then the title via messageItem, and end with the paged questions from
 * veltaZoPagingItems. The profile content reads everything from MyProfileUiState and writes a
 * failed reward-entry result into the caller's errorState.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.model4.Banner
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState
import com.mivalin.meldevel.feature.question.feed.compose.bannerItem
import com.mivalin.meldevel.feature.question.feed.compose.messageItem
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ChildDiagnosisData
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState
import com.mivalin.meldevel.feature.user.profile.compose.AuRewardEntry
import com.mivalin.meldevel.feature.user.profile.compose.ChildItem
import com.mivalin.meldevel.feature.user.profile.compose.ChildrenFooter
import com.mivalin.meldevel.feature.user.profile.compose.ChildrenHeader
import com.mivalin.meldevel.feature.user.profile.compose.FavoriteNotice
import com.mivalin.meldevel.feature.user.profile.compose.LotteryAppeal
import com.mivalin.meldevel.feature.user.profile.compose.LotteryAppealSecond
import com.mivalin.meldevel.feature.user.profile.compose.MamariPoint
import com.mivalin.meldevel.feature.user.profile.compose.PremiumAppeal
import com.mivalin.meldevel.feature.user.profile.compose.ProfileActivities
import com.mivalin.meldevel.feature.user.profile.compose.ProfileMenuItems
import com.mivalin.meldevel.feature.user.profile.compose.UserDescription
import com.mivalin.meldevel.feature.user.profile.compose.UserDescriptionFooter
import com.mivalin.meldevel.feature.user.profile.compose.UserIconAndName
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import listing.ListFactory
import app.veltazo.VeltaZoRemoteConfigState
import app.model3.CampaignLinkWithId
import app.model3.UrlCampaignEvent

/**
 * 質問カテゴリフィードの LazyColumn コンテンツ。
 *
 * 表示可能なバナー、タイトル、商品ランキング（商品がある場合のみ）、質問フィードの順に追加します。
 */
internal fun LazyListScope.categoryFeedContent(
    topBanner: Banner?,
    title: String,
    childrenWithSummary: List<ReactionProductCalc>,
    onClickedProduct: (ReactionProductCalc) -> Unit,
    pagingQuestion: LazyPagingItems<VeltaZoItem>,
    pagerLoadState: VeltaZoRemoteConfigState,
    questions: List<VeltaZoItem>,
    onClickQuestion: (VeltaZoItem) -> Unit,
    onDidntAsk: (VeltaZoItem) -> Unit,
    onClickTopBanner: (Banner, Question.Category?) -> Unit,
) {
    // The banner needs both a non-null value and isDisplayable(). This feed has no category, so
    // the click callback always receives null as the category.
    if (topBanner != null && topBanner.isDisplayable()) {
        bannerItem(Modifier, topBanner) { banner -> onClickTopBanner(banner, null) }
    }
    messageItem(Modifier, title)
    if (childrenWithSummary.isNotEmpty()) {
        // The padding and UI state are built outside the item lambda. The lambda only captures the
        // values.
        val modifier = Modifier.padding(bottom = 8.dp)
        val uiState = CategoryProductRankingUiState(childrenWithSummary)
        // The key comes from the list's hashCode, which is content-based. An equal list keeps the
        // same key, and changed contents usually give the ranking item a new key.
        item(key = childrenWithSummary.hashCode(), contentType = ListFactory::class) {
            CategoryProductRanking(uiState = uiState, onClickedProduct = onClickedProduct, modifier = modifier)
        }
    }
    // Paged questions are appended after the optional ranking, so the ranking stays above the
    // first question.
    veltaZoPagingItems(pagingQuestion, pagerLoadState, questions, onClickQuestion, onDidntAsk)
}

/**
 * カテゴリ別の質問フィードの LazyColumn コンテンツ。
 *
 * [onClickTitle] がある場合はタイトルをタップ可能にします。
 */
internal fun LazyListScope.categoryChildFeedContent(
    topBanner: Banner?,
    onClickTitle: (() -> Unit)?,
    title: String,
    pagingQuestion: LazyPagingItems<VeltaZoItem>,
    pagerLoadState: VeltaZoRemoteConfigState,
    questions: List<VeltaZoItem>,
    onClickQuestion: (VeltaZoItem) -> Unit,
    onDidntAsk: (VeltaZoItem) -> Unit,
    onClickTopBanner: (Banner, Question.Category) -> Unit,
    questionCategory: Question.Category,
) {
    if (topBanner != null && topBanner.isDisplayable()) {
        // Unlike the category feed, the banner click passes this screen's questionCategory instead
        // of null.
        bannerItem(Modifier, topBanner) { banner -> onClickTopBanner(banner, questionCategory) }
    }
    // Without a title callback the plain Modifier is used, so the title is not tappable.
    val modifier = if (onClickTitle != null) Modifier.clickable { onClickTitle() } else Modifier
    messageItem(modifier, title)
    veltaZoPagingItems(pagingQuestion, pagerLoadState, questions, onClickQuestion, onDidntAsk)
}

/**
 * マイプロフィールの LazyColumn コンテンツ。
 *
 * 特典エントリーの取得に失敗した場合はエラーを [errorState] に渡します。
 */
internal fun LazyListScope.myProfileContent(
    uiState: MyProfileUiState,
    premiumAppealData: ChildDiagnosisData,
    onClickLotteryAppeal: (String, String) -> Unit,
    onClickEditProfile: () -> Unit,
    errorState: MutableState<Throwable?>,
    onClickMenuItem: (Int) -> Unit,
    onClickChild: (Int) -> Unit,
    onClickAddChild: () -> Unit,
    topActionRef: TopActionRefAdapter,
    onClickAuReward: () -> Unit,
) {
    val isPremium = uiState.isPremium
    val lotteryAppeal = uiState.lotteryAppeal
    // The premium appeal is shown only to users who are not premium.
    if (!isPremium) {
        item(key = "premium_appeal") { PremiumAppeal(premiumAppealData) }
    }
    // The same non-null lotteryAppeal also gates the second appeal further down. Both appear or
    // neither does, and their distinct keys let them coexist in one list.
    if (lotteryAppeal != null) {
        item(key = "lottery_appeal_first") { LotteryAppeal(lotteryAppeal, onClickLotteryAppeal) }
    }
    item(key = "user_icon_and_name") { UserIconAndName(uiState, onClickEditProfile) }
    item(key = "user_description") { UserDescription(uiState) }
    item(key = "user_description_footer") { UserDescriptionFooter(uiState) }
    item(key = "activities") { ProfileActivities(uiState, errorState) }
    item(key = "menu_items") { ProfileMenuItems(onClickMenuItem) }
    item(key = "mamari_point") { MamariPoint(uiState) }
    item(key = "favorite_notice") { FavoriteNotice() }
    if (lotteryAppeal != null) {
        item(key = "lottery_appeal_second") { LotteryAppealSecond(onClickLotteryAppeal) }
    }
    item(key = "children_header") { ChildrenHeader() }
    // 子どもが登録されていない場合は一覧を出さない
    val children: Children? = uiState.user.children.takeIf { it.items.isNotEmpty() }
    if (children != null) {
        // Each child's index is its key. For example, two children get keys 0 and 1, which cannot
        // clash with the string keys of the other items.
        items(count = children.items.size, key = { it }) { index ->
            ChildItem(children, index, onClickChild)
        }
    }
    item(key = "children_footer") { ChildrenFooter(onClickAddChild) }
    // auRewardEntry is a nullable Result. With null, no reward item is added and errorState is
    // left unchanged.
    val rewardEntryResult = uiState.auRewardEntry
    if (rewardEntryResult != null) {
        // On success the item is added only for the two campaign types; any other value adds
        // nothing. On failure the throwable is stored in errorState and no item is added.
        rewardEntryResult
            .onSuccess { entry ->
                if (entry is CampaignLinkWithId || entry is UrlCampaignEvent) {
                    item(key = "au_reward_entry") { AuRewardEntry(entry, topActionRef, onClickAuReward) }
                }
            }
            .onFailure { errorState.value = it }
    }
}
