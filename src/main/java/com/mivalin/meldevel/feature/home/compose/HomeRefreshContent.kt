package com.mivalin.meldevel.feature.home.compose

import androidx.compose.animation.core.b_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.HomeState
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.infra.network.remoteconfig.Frame
import kotlinx.coroutines.CoroutineScope
import app.veltazo.VeltaZoRemoteConfigState

// Content shown inside the pull-to-refresh container of the home screen.
internal fun HomeRefreshContent(
    screenState: HomeState,
    sections: List<Frame>,
    user: User,
    isLoading: Boolean,
    adState: VeltaZoRemoteConfigState,
    contentPadding: PaddingValues,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    showTopBar: Boolean,
    articleActions: TopActionRefAdapter,
    stateSnapshot: (Question, ReferrerType) -> Unit,
    onQuestionClick: ArticleInitPosition,
    onRecommendClick: ArticleInitPosition,
    onNewMotherClick: ArticleInitPosition,
    onCircleClick: ArticleInitPosition,
    chatActions: ActionLambda,
    onSearchClick: () -> Unit,
    scrollBehavior: m,
    circleTopState: UiEventHandler,
    onArticleTap: ArticleTopActionFunction,
    onBookmarkTap: ArticleTopActionFunction,
    onLikeTap: ArticleTopActionFunction,
    onShareTap: ArticleTopActionFunction,
    animationSpec: b_2,
    inAppFrameState: Function2<Any?, Any?, Unit>,
    feedActions: TopActionRefAdapter,
): @Composable BoxScope.() -> Unit = {
    HomeTopContent(
        modifier = Modifier.fillMaxSize(),
        screenState = screenState as HomeStateLoaded,
        sections = sections,
        user = user,
        isLoading = isLoading,
        adState = adState,
        contentPadding = contentPadding,
        coroutineScope = coroutineScope,
        listState = listState,
        showTopBar = showTopBar,
        articleActions = articleActions,
        stateSnapshot = stateSnapshot,
        onQuestionClick = onQuestionClick,
        onRecommendClick = onRecommendClick,
        onNewMotherClick = onNewMotherClick,
        onCircleClick = onCircleClick,
        chatActions = chatActions,
        onSearchClick = onSearchClick,
        scrollBehavior = scrollBehavior,
        circleTopState = circleTopState,
        onArticleTap = onArticleTap,
        onBookmarkTap = onBookmarkTap,
        onLikeTap = onLikeTap,
        onShareTap = onShareTap,
        animationSpec = animationSpec,
        inAppFrameState = inAppFrameState,
        feedActions = feedActions,
    )
}
