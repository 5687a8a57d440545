package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cheerletter.CheerLetterDialog
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.home.HomeState
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.HomeViewModel
import com.mivalin.meldevel.feature.home.compose.InAppFrameLoader
import com.mivalin.meldevel.infra.network.remoteconfig.HomeTabContent
import com.mivalin.meldevel.infra.network.remoteconfig.InAppFrame
import designsystem.Background
import kotlinx.coroutines.a0_2
import personalitydisplay.ItemConfig
import personalitydisplay.PersonalityDisplayViewModel

@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    viewModel: HomeViewModel = hiltViewModel(),
    personalityDisplayViewModel: PersonalityDisplayViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState(),
    scope: a0_2,
    enabled: Boolean,
    articleTopActions: (String) -> Unit,
    snackbarHostState: () -> Unit,
    dialogState: () -> Unit,
    circleTopCallbacks: () -> Unit,
    onArticleClick: (String) -> Unit,
    onCircleClick: (String) -> Unit,
    onQuestionClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    belroTraActions: () -> Unit,
    dispatcher: () -> Unit,
    circleTopUiEvents: () -> Unit,
    articleDetailActions: () -> Unit,
    articleCardActions: () -> Unit,
    articleListActions: () -> Unit,
    articleTopActionFn: () -> Unit,
    animationSpec: () -> Unit,
    onShowErrorSnackbar: (Throwable, () -> Unit) -> Unit,
    topActions: (String) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and each value shows its last
    // emission on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val currentUser by viewModel.currentUserFlow.collectAsStateWithLifecycle()
    val remoteConfig by viewModel.remoteConfigFlow.collectAsStateWithLifecycle()
    // This value reaches the list as isRefreshing.
    val isEnabled by viewModel.isEnabledFlow.collectAsStateWithLifecycle()
    val itemConfig by personalityDisplayViewModel.featureFlags.collectAsStateWithLifecycle()

    // Scrolls back to the top whenever the home state changes.
    LaunchedEffect(uiState) {
        // Jumps without animation. Keys are compared with equals, so an equal uiState does not
        // restart it, while a new one cancels a scroll still running.
        listState.scrollToItem(0)
    }

    // onRefresh is a suspend reference, so whoever triggers a refresh must call it from a
    // coroutine.
    HomeScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        uiState = uiState,
        homeTabContentsOrder = remoteConfig,
        me = currentUser,
        isRefreshing = isEnabled,
        itemConfig = itemConfig,
        listState = listState,
        scope = scope,
        enabled = enabled,
        onRefresh = viewModel::refresh,
        articleTopActions = articleTopActions,
        snackbarHostState = snackbarHostState,
        onArticleClick = onArticleClick,
        onCircleClick = onCircleClick,
        onQuestionClick = onQuestionClick,
        onUserClick = onUserClick,
        belroTraActions = belroTraActions,
        onClickedClearHomeTabSetting = viewModel::clearHomeTabSetting,
        dispatcher = dispatcher,
        circleTopUiEvents = circleTopUiEvents,
        articleDetailActions = articleDetailActions,
        articleCardActions = articleCardActions,
        articleListActions = articleListActions,
        articleTopActionFn = articleTopActionFn,
        animationSpec = animationSpec,
        onShowErrorSnackbar = onShowErrorSnackbar,
        topActions = topActions,
    )
}

@Composable
fun HomeScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: HomeState,
    homeTabContentsOrder: List<HomeTabContent>,
    me: User,
    isRefreshing: Boolean,
    itemConfig: ItemConfig,
    listState: LazyListState,
    scope: a0_2,
    enabled: Boolean,
    onRefresh: suspend () -> Unit,
    articleTopActions: (String) -> Unit,
    snackbarHostState: () -> Unit,
    onArticleClick: (String) -> Unit,
    onCircleClick: (String) -> Unit,
    onQuestionClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    belroTraActions: () -> Unit,
    onClickedClearHomeTabSetting: () -> Unit,
    dispatcher: () -> Unit,
    circleTopUiEvents: () -> Unit,
    articleDetailActions: () -> Unit,
    articleCardActions: () -> Unit,
    articleListActions: () -> Unit,
    articleTopActionFn: () -> Unit,
    animationSpec: () -> Unit,
    onShowErrorSnackbar: (Throwable, () -> Unit) -> Unit,
    topActions: (String) -> Unit,
) {
    Background(modifier = modifier.fillMaxSize()) {
        // Any state other than HomeStateLoaded shows only the background, with no list and no
        // loading content.
        if (uiState is HomeStateLoaded) {
            // The caller's modifier has already gone to Background, so the list gets a plain
            // Modifier and no sizing is applied twice.
            HomeTopContent(
                modifier = Modifier,
                uiState = uiState,
                homeTabContentsOrder = homeTabContentsOrder,
                me = me,
                isRefreshing = isRefreshing,
                itemConfig = itemConfig,
                contentPadding = contentPadding,
                scope = scope,
                listState = listState,
                enabled = enabled,
                articleTopActions = articleTopActions,
                snackbarHostState = snackbarHostState,
                onArticleClick = onArticleClick,
                onCircleClick = onCircleClick,
                onQuestionClick = onQuestionClick,
                onUserClick = onUserClick,
                belroTraActions = belroTraActions,
                onClickedClearHomeTabSetting = onClickedClearHomeTabSetting,
                dispatcher = dispatcher,
                circleTopUiEvents = circleTopUiEvents,
                articleDetailActions = articleDetailActions,
                articleCardActions = articleCardActions,
                articleListActions = articleListActions,
                articleTopActionFn = articleTopActionFn,
                animationSpec = animationSpec,
                onShowErrorSnackbar = onShowErrorSnackbar,
                topActions = topActions,
            )
        }
    }
}

@Composable
fun HomeTopContent(
    modifier: Modifier,
    uiState: HomeStateLoaded,
    homeTabContentsOrder: List<HomeTabContent>,
    me: User,
    isRefreshing: Boolean,
    itemConfig: ItemConfig,
    contentPadding: PaddingValues,
    scope: a0_2,
    listState: LazyListState,
    enabled: Boolean,
    articleTopActions: (String) -> Unit,
    snackbarHostState: () -> Unit,
    onArticleClick: (String) -> Unit,
    onCircleClick: (String) -> Unit,
    onQuestionClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    belroTraActions: () -> Unit,
    onClickedClearHomeTabSetting: () -> Unit,
    dispatcher: () -> Unit,
    circleTopUiEvents: () -> Unit,
    articleDetailActions: () -> Unit,
    articleCardActions: () -> Unit,
    articleListActions: () -> Unit,
    articleTopActionFn: () -> Unit,
    animationSpec: () -> Unit,
    onShowErrorSnackbar: (Throwable, () -> Unit) -> Unit,
    topActions: (String) -> Unit,
) {
    // Null means no dialog. Held with remember, not rememberSaveable, so an open letter is lost
    // when the activity is recreated.
    var cheerLetter by remember { mutableStateOf<CheerLetter?>(null) }
    // The dialog stays up while a letter is set, and dismissing clears it. A newly received letter
    // replaces the one shown.
    cheerLetter?.let { letter ->
        CheerLetterDialog(
            name = me.name,
            cheerLetter = letter,
            onDismiss = { cheerLetter = null },
        )
    }

    // Read here because the LazyColumn content lambda is not composable, so the item builder
    // cannot read LocalDensity itself.
    val density = LocalDensity.current
    // Hoisted out of the lazy items so a measured height survives its item scrolling off screen
    // and leaving composition. It stays 0.dp until onMeasuredHeightChange first reports.
    var measuredHeight by remember { mutableStateOf(0.dp) }
    var inAppFrame by remember { mutableStateOf<InAppFrame?>(null) }

    // The in-app frame is only loaded when the tab order contains it.
    if (homeTabContentsOrder.contains(HomeTabContent.IN_APP_FRAME)) {
        // The constant key runs the load once while this branch stays composed, so refreshes and
        // new states never reload it. If the order drops IN_APP_FRAME, the effect is cancelled but
        // inAppFrame keeps its last value; if the entry comes back, the load runs again.
        LaunchedEffect(true) {
            inAppFrame = InAppFrameLoader.load()
        }
    }

    // Padding is applied inside the list, so items can scroll through the padded area instead of
    // being clipped at it.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        homeTopContentItems(
            isRefreshing = isRefreshing,
            homeTabContentsOrder = homeTabContentsOrder,
            topActions = topActions,
            belroTraActions = belroTraActions,
            onClickedClearHomeTabSetting = onClickedClearHomeTabSetting,
            uiState = uiState,
            me = me,
            itemConfig = itemConfig,
            articleTopActions = articleTopActions,
            onCircleClick = onCircleClick,
            onCheerLetterReceived = { cheerLetter = it },
            onArticleClick = onArticleClick,
            onQuestionClick = onQuestionClick,
            inAppFrame = inAppFrame,
            density = density,
            measuredHeight = measuredHeight,
            onMeasuredHeightChange = { measuredHeight = it },
            snackbarHostState = snackbarHostState,
            articleDetailActions = articleDetailActions,
            articleCardActions = articleCardActions,
            articleTopActionFn = articleTopActionFn,
            articleListActions = articleListActions,
            onUserClick = onUserClick,
            dispatcher = dispatcher,
            animationSpec = animationSpec,
            circleTopUiEvents = circleTopUiEvents,
        )
    }
}
