/*
 * Builds the home tab as one scrolling list whose sections follow the order list the view model
 * publishes. HomeRoute collects the view model's state, current user and section order, starts a
 * refresh, and scrolls back to the top when the state changes. HomeScreen draws the list only for
 * a HomeStateLoaded state, inside pull-to-refresh. HomeTopContent holds two pieces of state that
 * list items write to: the cheer letter that drives the dialog, and the in-app frame slot that
 * InAppFrameLoader fills. homeTopContentItems then walks the order and adds the items for each
 * frame kind it knows.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dailymessage.DailyMessageCheerLetterOpenerDialog
import app.designsystem.MamariBackground
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.home.HomeState
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.HomeViewModel
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.infra.network.remoteconfig.DailyMessageItem
import com.mivalin.meldevel.infra.network.remoteconfig.Frame
import com.mivalin.meldevel.infra.network.remoteconfig.InAppFrame
import com.mivalin.meldevel.infra.network.remoteconfig.QuestionsFromNewMotherItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendSearchQueriesItem
import com.mivalin.meldevel.infra.network.remoteconfig.ReportQuestionsItem
import com.mivalin.meldevel.infra.network.remoteconfig.DailyQuestionItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCirclesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedArticlesItem
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendedFeedItem
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItem
import com.mivalin.meldevel.feature.question.feed.compose.DailyQuestion
import app.circle.model.CircleListItem
import com.mivalin.meldevel.util.AnalyticsTracker
import androidx.compose.foundation.layout.widthIn
import com.mivalin.meldevel.infra.network.remoteconfig.RecommendCouponsItem
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import coupon.Coupon
import com.mivalin.meldevel.ui.compose.pullToRefresh
import kotlinx.coroutines.CoroutineScope

/**
 * The home graph's only destination: loads the home sections once, then shows them in the order the remote config
 * gives (home_tab_contents_order).
 */
@Composable
internal fun HomeRoute(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    homeTopState: HomeTopState,
    tracker: AnalyticsTracker,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value, so the screen shows the old state until a new one arrives.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val currentUser by viewModel.currentUserFlow.collectAsStateWithLifecycle()
    // Each Frame in this list picks one section, and its position in the list sets where that
    // section appears on screen.
    val homeTabContentsOrder by viewModel.remoteConfigFlow.collectAsStateWithLifecycle()

    // The sections load once when the route is first shown.
    LaunchedEffect(viewModel) { viewModel.refresh() }

    // Scrolls back to the top whenever the home state changes, but not when the route merely
    // re-enters composition with its restored scroll position.
    var lastScrolledState by remember { mutableStateOf(uiState) }
    // Keyed on uiState, so the effect reruns whenever a state that is not equal arrives. On first
    // composition lastScrolledState is set from the same uiState, so nothing scrolls. When a
    // refresh later emits a different loaded state, the two differ and the list jumps to item 0.
    LaunchedEffect(uiState) {
        if (uiState != lastScrolledState) {
            // The new state is recorded before scrolling. If the scroll is cancelled by yet
            // another state, this one is still counted as handled and will not trigger a second
            // scroll.
            lastScrolledState = uiState
            // scrollToItem jumps without animation and suspends in the effect's coroutine, which
            // is cancelled if uiState changes again.
            listState.scrollToItem(0)
        }
    }

    // The view model's suspending refresh is passed down as onRefresh, and a pull runs it in
    // homeTopState's coroutine scope rather than in this route's effects.
    HomeScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        uiState = uiState,
        homeTabContentsOrder = homeTabContentsOrder,
        me = currentUser,
        listState = listState,
        scope = homeTopState.coroutineScope,
        onRefresh = viewModel::refresh,
        homeTopState = homeTopState,
        tracker = tracker,
        onShowErrorSnackbar = onShowErrorSnackbar,
    )
}

/**
 * The opt-in lets this body call Material 3 APIs that are marked experimental.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: HomeState,
    homeTabContentsOrder: List<Frame>,
    me: User,
    listState: LazyListState,
    scope: CoroutineScope,
    onRefresh: suspend () -> Unit,
    homeTopState: HomeTopState,
    tracker: AnalyticsTracker,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
) {
    MamariBackground(modifier = modifier.fillMaxSize()) {
        // Any other state shows only the background, with no list and no pull-to-refresh, so the
        // user cannot pull to retry until a loaded state arrives.
        if (uiState is HomeStateLoaded) {
            // The caller's modifier has already gone to the background, so the list gets a plain
            // Modifier and no sizing is applied twice. A pull runs onRefresh in scope, its indicator
            // showing while it runs (the compiled HomeScreenContent's pullToRefresh).
            pullToRefresh(Modifier.fillMaxSize(), scope = scope, onRefresh = onRefresh) { HomeTopContent(
                modifier = Modifier,
                uiState = uiState,
                homeTabContentsOrder = homeTabContentsOrder,
                me = me,
                contentPadding = contentPadding,
                listState = listState,
                homeTopState = homeTopState,
                tracker = tracker,
                onShowErrorSnackbar = onShowErrorSnackbar,
            ) }
        }
    }
}

/**
 * Takes only a loaded state. It owns the dialog and in-app frame state that the list items write
 * to through callbacks and a shared MutableState.
 */
@Composable
internal fun HomeTopContent(
    modifier: Modifier,
    uiState: HomeStateLoaded,
    homeTabContentsOrder: List<Frame>,
    me: User,
    contentPadding: PaddingValues,
    listState: LazyListState,
    homeTopState: HomeTopState,
    tracker: AnalyticsTracker,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
) {
    // Null means no dialog. Because the value is remembered, a letter survives recomposition but
    // is lost if this content leaves composition.
    var cheerLetter by remember { mutableStateOf<CheerLetter?>(null) }
    // The dialog stays up while a letter is set, and dismissing clears it.
    cheerLetter?.let { letter ->
        DailyMessageCheerLetterOpenerDialog(
            userName = me.name,
            cheerLetter = letter,
            onDismissRequest = { cheerLetter = null },
        )
    }

    // A slot for a loaded composable lambda. It stays null until the loader sets it, and until
    // then the in-app frame item draws nothing.
    val inAppFrame = remember { mutableStateOf<Function3<Composer, Int, Unit, Unit>?>(null) }
    // The in-app frame is only loaded when the order contains it; the constant key loads it once.
    if (homeTabContentsOrder.contains(InAppFrame.INSTANCE)) {
        // The constant key starts the load once while this branch stays composed. If the order
        // drops InAppFrame, the effect is cancelled, and it runs again if the frame returns.
        LaunchedEffect(true) {
            InAppFrameLoader(inAppFrame)
        }
    }

    // contentPadding pads the scrolling content rather than the list bounds, so the first and last
    // items can be scrolled clear of the padding.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Setting cheerLetter from an item opens the dialog above. An invalid coupon is handed,
        // together with the snackbar callback, to InvalidCouponSnackbarEffect.
        homeTopContentItems(
            homeTabContentsOrder = homeTabContentsOrder,
            uiState = uiState,
            homeTopState = homeTopState,
            tracker = tracker,
            inAppFrame = inAppFrame,
            onCheerLetterReceived = { cheerLetter = it },
            onInvalidCoupon = { InvalidCouponSnackbarEffect(onShowErrorSnackbar, it) },
        )
    }
}

/** One block per entry of the remote config order; a section with nothing to show adds no item. */
internal fun LazyListScope.homeTopContentItems(
    homeTabContentsOrder: List<Frame>,
    uiState: HomeStateLoaded,
    homeTopState: HomeTopState,
    tracker: AnalyticsTracker,
    inAppFrame: MutableState<Function3<Composer, Int, Unit, Unit>?>,
    onCheerLetterReceived: (CheerLetter) -> Unit,
    onInvalidCoupon: suspend (Coupon) -> Unit,
) {
    // Kinds 16/17 of the adapter open a question author's profile from the home state.
    val authorActions = TopActionRefAdapter(1, homeTopState, HomeTopState::class.java, "openUserProfile", "openUserProfile(Lcom/mivalin/meldevel/domain/model/question/Question;)V", 0, 16)
    // Created once per call and shared by the three question sections and their cards, so every
    // question tap goes through the same handler.
    val openQuestion = HomeActionHandler(homeTopState, 1)
    // Starts MainActivity on its QUESTION screen, using the context held by homeTopState. Each
    // question section uses it for its see-all action.
    val openQuestionTab = {
        homeTopState.context.startActivity(MainIntentFactory.createIntent(homeTopState.context, MainActivity.ScreenContent.QUESTION))
    }
    // The order alone sets the layout: frames not matched below are skipped. A frame listed twice
    // would add a second item with the same fixed key, and LazyColumn does not allow duplicate
    // keys.
    homeTabContentsOrder.forEach { frame ->
        when (frame) {
            DailyMessageItem -> {
                // Null adds no item. Otherwise the pair's first and second values are cast to
                // DailyMessageContent and Date, and any other types would fail with
                // ClassCastException when the item composes.
                val pair = uiState.dailyMessageContent
                if (pair != null) {
                    item(key = "daily_message") {
                        // Both taps log an analytics event first. A message tap then goes to a
                        // handler, while a letter tap hands the letter up and opens the dialog.
                        HomeTopDailyMessageContent(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            content = pair.first as DailyMessageContent,
                            date = pair.second as Date,
                            onClickedMessage = {
                                logHomeEvent(tracker, DailyMessageClick)
                                HomeActionHandler(homeTopState, 2)(it)
                            },
                            onClickedOpenLetter = {
                                logHomeEvent(tracker, CheerLetterClick(it))
                                onCheerLetterReceived(it)
                            },
                        )
                    }
                }
            }
            // An empty list adds no item, so no empty row is shown.
            RecommendSearchQueriesItem -> if (uiState.recommendSearchQueries.isNotEmpty()) {
                item(key = "search_queries") {
                    // The row's items come from what UiEventHandler builds from the state and a
                    // handler, applied to this row's scope.
                    LazyRow(modifier = Modifier.padding(horizontal = 16.dp)) { UiEventHandler(3, uiState, HomeActionHandler(homeTopState, 4))(this) }
                }
            }
            // The three question sections share a handler, author actions and see-all action. They
            // differ only in their list, title strings and showAnswers.
            QuestionsFromNewMotherItem -> if (uiState.questionsFromNewMother.isNotEmpty()) {
                addVeltaZoItems(
                    modifier = Modifier,
                    questions = uiState.questionsFromNewMother,
                    showAnswers = false,
                    isLast = false,
                    titleRes = R.string.home_childcare_stage_title,
                    subtitleRes = R.string.home_childcare_stage_subtitle,
                    onQuestionClick = openQuestion,
                    articleActions = authorActions,
                    onSeeAllClick = openQuestionTab,
                )
            }
            // This is the only question section that passes showAnswers = true.
            ReportQuestionsItem -> if (uiState.reportQuestions.isNotEmpty()) {
                addVeltaZoItems(
                    modifier = Modifier,
                    questions = uiState.reportQuestions,
                    showAnswers = true,
                    isLast = false,
                    titleRes = R.string.home_report_title,
                    subtitleRes = R.string.home_report_subtitle,
                    onQuestionClick = openQuestion,
                    articleActions = authorActions,
                    onSeeAllClick = openQuestionTab,
                )
            }
            // The item is added even while the slot is null. Because the slot is read inside the
            // item content, a loaded lambda recomposes only this item.
            InAppFrame.INSTANCE -> item(key = "in_app_frame") {
                // Passes the current composer so that the loaded lambda composes into this item.
                inAppFrame.value?.invoke(currentComposer, 0, Unit)
            }
            // A daily question that is only the default (no question from the server) adds nothing.
            DailyQuestionItem -> uiState.dailyQuestion?.takeIf { it != app.content.DailyQuestion.defaultValue.value }?.let { question ->
                item(key = "daily_question") {
                    // Reached only when the state's daily question differs from the default value.
                    DailyQuestion(modifier = Modifier.fillMaxWidth().padding(16.dp), dailyQuestion = question, onClickedCard = HomeActionHandler(homeTopState, 0))
                }
            }
            // With the same arguments as the new-mother section apart from the list and strings,
            // this section looks and behaves the same.
            RecommendedFeedItem -> if (uiState.recommendedFeed.isNotEmpty()) {
                addVeltaZoItems(
                    modifier = Modifier,
                    questions = uiState.recommendedFeed,
                    showAnswers = false,
                    isLast = false,
                    titleRes = R.string.home_recommended_feed_title,
                    subtitleRes = R.string.home_recommended_feed_subtitle,
                    onQuestionClick = openQuestion,
                    articleActions = authorActions,
                    onSeeAllClick = openQuestionTab,
                )
            }
            // No empty check is needed here, since an empty list adds no items. Each article gets
            // its own list item keyed by id, so two articles with the same id would clash.
            RecommendedArticlesItem -> items(uiState.recommendedArticles, key = { "article_${it.id.value}" }) { article ->
                ArticleFeedItem(article = article, onClickedArticle = HomeActionHandler(homeTopState, 3))
            }
            RecommendCirclesItem -> if (uiState.recommendCircles.isNotEmpty()) {
                // A horizontal LazyRow nested in a vertical list item is allowed because they
                // scroll on different axes.
                item(key = "recommend_circles") {
                    LazyRow(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The circle is wrapped in a CircleListItem with null twice, once for the
                        // tap handler and once for display. Cards are fixed at 120dp wide and
                        // keyed by position.
                        items(uiState.recommendCircles) { HomeRecommendCircleCard(Modifier.clickable { UiEventHandler(8, homeTopState, tracker)(CircleListItem(it, null)) }.width(120.dp), circle = CircleListItem(it, null)) }
                    }
                }
            }
            // A tapped coupon opens its page (the merged lambda's kind 21); one that can't be used says so.
            RecommendCouponsItem -> if (uiState.recommendCoupons.isNotEmpty()) {
                // This is the only section whose key does not follow its frame's name.
                item(key = "recommend_campaign") {
                    val actions = androidx.compose.foundation.m(homeTopState, tracker, 21, onInvalidCoupon)
                    // Built the same way as the search-query row, but applied to the coupon
                    // actions made just above, which are recreated each time this item composes.
                    LazyRow(modifier = Modifier.padding(horizontal = 16.dp)) { UiEventHandler(6, uiState, actions)(this) }
                }
            }
            else -> Unit
        }
    }
}
