/*
 * Builds the home screen's lazy list: an optional header, then one section per remote-config Frame
 * in the order given, each added only when its data in HomeStateLoaded, or the in-app frame state,
 * is present. The builder is a Function1 over LazyListScope, so one instance can be handed to a
 * lazy list as its content, and invoke runs each time that content is built. Question feeds go
 * through addVeltaZoItems with a HomeQuestionSelectHandler that tags each tapped question with its
 * section's referrer, and several sections end with an unkeyed trailing item from HomeLambdas.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.animation.core.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.circle.model.CircleListItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.infra.network.remoteconfig.DailyMessageItem
import com.mivalin.meldevel.infra.network.remoteconfig.DailyQuestionItem
import com.mivalin.meldevel.infra.network.remoteconfig.Frame
import com.mivalin.meldevel.infra.network.remoteconfig.InAppFrame
import com.mivalin.meldevel.infra.network.remoteconfig.QuestionsFromNewMotherItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCirclesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCouponsItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendSearchQueriesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedArticlesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedFeedItem
import com.mivalin.meldevel.infra.network.remoteconfig.ReportQuestionsItem
import coupon.Coupon
import dailymessage.DailyMessage
import app.content.DailyQuestion
import dailyquestion.DailyQuestionBody
import io.karte.android.inappframe.a_2
import app.veltazo.VeltaZoRemoteConfigState

/**
 * Every callback and state the sections need arrives through the constructor, so invoke takes only
 * the scope; invoke itself writes to none of the MutableState fields, it only reads
 * inAppFrameState.value and passes the others on.
 */
internal class HomeLazyListBuilder(
    private val hideHeader: Boolean,
    private val remoteConfigItems: List<Frame>,
    private val articleList: TopActionRefAdapter,
    private val chatState: ActionLambda,
    private val onAction: () -> Unit,
    private val homeState: HomeStateLoaded,
    private val user: User,
    private val adSettings: VeltaZoRemoteConfigState,
    private val feedActions: TopActionRefAdapter,
    private val onDailyTap: ArticleInitPosition,
    private val dailyMessageState: MutableState<Any?>,
    private val onSearchTap: ArticleInitPosition,
    private val onDailyQuestionTap: ArticleInitPosition,
    private val inAppFrameState: MutableState<(@Composable (Modifier) -> Unit)?>,
    private val density: Density,
    private val inAppState: MutableState<Any?>,
    private val onQuestionSelected: (Question, ReferrerType) -> Unit,
    private val onCheerTap: ArticleTopActionFunction,
    private val onRecommendTap: ArticleTopActionFunction,
    private val onChildcareTap: ArticleTopActionFunction,
    private val onSearchQueryTap: ArticleTopActionFunction,
    private val onArticleTap: ArticleInitPosition,
    private val borderStyle: m,
    private val animationSpec: b_2,
    private val circleTopState: UiEventHandler,
) : Function1<LazyListScope, Unit> {
    /**
     * Items are appended in call order, so list position follows the header check and then
     * remoteConfigItems. Keyed sections use fixed string keys, so each Frame should appear at most
     * once in remoteConfigItems, because a lazy list rejects two items with the same key.
     */
    @Suppress("detekt:LongParameterList", "LongMethod", "CyclomaticComplexMethod")
    override fun invoke(scope: LazyListScope) {
        // With hideHeader true the first item is the first section that has data; the header has
        // no key, so it is identified by its position.
        if (!hideHeader) {
            scope.item {
                articleList.HomeHeader(
                    chatState = chatState,
                    onEvent = onAction,
                )
            }
        }

        // Sections are laid out in the order given by remote config.
        remoteConfigItems.forEach { item ->
            when (item) {
                // A null dailyMessage skips the section; otherwise the value is destructured into
                // its first two components, used as content and date.
                DailyMessageItem -> homeState.dailyMessage?.let { (content, date) ->
                    scope.item("daily_message", contentType = DailyMessage::class) {
                        articleList.DailyMessageUi(
                            dailyMessage = content,
                            date = date,
                            onEvent = onDailyTap,
                            state = dailyMessageState,
                        )
                    }
                }

                RecommendSearchQueriesItem -> {
                    // An empty query list adds no item at all rather than an empty row.
                    if (homeState.recommendSearchQueries.isNotEmpty()) {
                        scope.item("recommend_search_queries", contentType = SearchQuery::class) {
                            RecommendSearchQueries(
                                homeState = homeState,
                                onSearchQueryClick = onSearchTap,
                            )
                        }
                    }
                }

                DailyQuestionItem -> {
                    // Skipped both when no question is loaded and when its body equals
                    // DailyQuestionBody.defaultValue, so a default body never produces a card.
                    homeState.dailyQuestion?.let { question ->
                        if (question.body != DailyQuestionBody.defaultValue) {
                            scope.item("daily_question", contentType = DailyQuestion::class) {
                                DailyQuestionCard(
                                    homeState = homeState,
                                    onAnswer = onDailyQuestionTap,
                                )
                            }
                        }
                    }
                }

                InAppFrame -> {
                    // Added only while inAppFrameState holds a composable; the value is read while
                    // the list is built, and the stored lambda, density and inAppState are handed
                    // to InAppFrameItem.
                    inAppFrameState.value?.let { frameState ->
                        scope.item("KarteInAppFrame", contentType = a_2::class) {
                            InAppFrameItem(
                                frame = frameState,
                                density = density,
                                state = inAppState,
                            )
                        }
                    }
                }

                ReportQuestionsItem -> {
                    if (homeState.reportQuestions.isNotEmpty()) {
                        // Report questions show only in mid and late pregnancy; for each other
                        // stage listed below, the section adds nothing even when questions exist.
                        when (user.childcareStage) {
                            is ChildcareStage.MidPregnancy, is ChildcareStage.LatePregnancy -> {
                                // The report feed uses referrer kind 0, which
                                // HomeQuestionSelectHandler turns into
                                // ReferrerType.HomeReportQuestion, and titles from the home_report
                                // strings.
                                scope.addVeltaZoItems(
                                    modifier = Modifier.fillMaxWidth(),
                                    feedState = homeState.reportQuestions,
                                    ad = adSettings.ad,
                                    actions = adSettings.actions,
                                    titleRes = R.string.home_report_title,
                                    subtitleRes = R.string.home_report_subtitle,
                                    onQuestionClick = HomeQuestionSelectHandler(onQuestionSelected, 0),
                                    onArticleActions = feedActions,
                                    adClick = b_2(20, articleList, onCheerTap),
                                )
                                // Unkeyed, so this footer is identified by its position in the
                                // list.
                                scope.item { HomeLambdas.footerContent() }
                            }

                            is ChildcareStage.NewBorn,
                            is ChildcareStage.ZeroYearsOld,
                            is ChildcareStage.BetweenOneAndFiveYearsOld,
                            is ChildcareStage.SixYearsOldOrOlder,
                            is ChildcareStage.EarlyPregnancy,
                            is ChildcareStage.Invalid,
                            -> Unit
                        }
                    }
                }

                RecommendedFeedItem -> {
                    if (homeState.recommendedFeed.isNotEmpty()) {
                        // Same call as the report feed but with kind 1, so taps are reported as
                        // HomeRecommendQuestion, and with the recommended-feed title and subtitle;
                        // no pregnancy stage check applies here.
                        scope.addVeltaZoItems(
                            modifier = Modifier.fillMaxWidth(),
                            feedState = homeState.recommendedFeed,
                            ad = adSettings.ad,
                            actions = adSettings.actions,
                            titleRes = R.string.home_recommended_feed_title,
                            subtitleRes = R.string.home_recommended_feed_subtitle,
                            onQuestionClick = HomeQuestionSelectHandler(onQuestionSelected, 1),
                            onArticleActions = feedActions,
                            adClick = b_2(21, articleList, onRecommendTap),
                        )
                        // Ends with the tab content item rather than the footer used by the report
                        // and article sections.
                        scope.item { HomeLambdas.tabContent() }
                    }
                }

                QuestionsFromNewMotherItem -> {
                    if (homeState.questionsFromNewMother.isNotEmpty()) {
                        // Only the first three questions are shown: five loaded questions give
                        // three rows, two give two. Kind 2 falls into the handler's else branch,
                        // HomeQuestionFromNewMother.
                        scope.addVeltaZoItems(
                            modifier = Modifier.fillMaxWidth(),
                            feedState = homeState.questionsFromNewMother.take(3),
                            ad = adSettings.ad,
                            actions = adSettings.actions,
                            titleRes = R.string.home_childcare_stage_title,
                            subtitleRes = R.string.home_childcare_stage_subtitle,
                            onQuestionClick = HomeQuestionSelectHandler(onQuestionSelected, 2),
                            onArticleActions = feedActions,
                            adClick = b_2(27, articleList, onChildcareTap),
                        )
                        // Unkeyed trailing item after the new-mother feed.
                        scope.item { HomeLambdas.emptyContent() }
                    }
                }

                RecommendedArticlesItem -> {
                    if (homeState.recommendedArticles.isNotEmpty()) {
                        // A keyed title item comes first, then one item per article.
                        scope.item("recommended_articles", contentType = String::class) {
                            articleList.WriterAvatar(
                                onEvent = onSearchQueryTap,
                            )
                        }
                        // count equals recommendedArticles.size, so indices run from 0 to size
                        // minus 1 and each RecommendedArticleItem receives homeState plus its
                        // index; keys and content types come from the objects passed here.
                        scope.items(
                            count = homeState.recommendedArticles.size,
                            key = QuestionsFromNewMotherPagingSource(homeState, 3),
                            contentType = CircleTopCallbacks(17),
                        ) { index ->
                            RecommendedArticleItem(
                                homeState = homeState,
                                articleActions = articleList,
                                onArticleTap = onArticleTap,
                                index = index,
                            )
                        }
                        // The footer follows the last article item.
                        scope.item { HomeLambdas.footerContent() }
                    }
                }

                RecommendCouponsItem -> {
                    // Coupons render as a single keyed item that receives the whole homeState
                    // rather than one item per coupon.
                    if (homeState.recommendCoupons.isNotEmpty()) {
                        scope.item("recommend_campaign", contentType = Coupon::class) {
                            RecommendCampaign(
                                homeState = homeState,
                                borderStyle = borderStyle,
                            )
                        }
                    }
                }

                RecommendCirclesItem ->
                    if (homeState.recommendCircles.isNotEmpty()) {
                        // The title's content type, String::class, matches the
                        // recommended-articles title, so the lazy list may reuse one title's
                        // composition for the other.
                        scope.item("recommend_circles", contentType = String::class) {
                            CircleRecommendTitle(
                                animationSpec = animationSpec,
                            )
                        }
                        // The circle row is a second keyed item; both circle items are skipped
                        // together when recommendCircles is empty.
                        scope.item("recommend_circle_lazy_row", contentType = CircleListItem::class) {
                            RecommendCircleRow(
                                homeState = homeState,
                                circleTopState = circleTopState,
                            )
                        }
                    }
            }
        }
    }
}
