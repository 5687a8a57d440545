/*
 * Builds a favorites screen with a tab row above a pager, one tab and one page per FavoriteKind
 * entry. FavoriteScreen passes its callbacks to FavoritePager, which creates the single PagerState
 * that FavoritePagerTab and FavoriteHorizontalPager share. Tapping a tab animates that state to
 * the tab's page. Any page change, from a tap or a swipe, is seen by the pager and reported
 * through onShowedPage as the matching FavoriteKind.
 */
package com.mivalin.meldevel.feature.user.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeLambda
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction

@Composable
fun FavoriteHorizontalPager(modifier: Modifier = Modifier,
                            pagerState: PagerState, // ページャーの状態
                            onShowedPage: UserProfileDelegateFunction, // ページが表示された時に呼ぶ
                            answerClickHandler: UserProfileAnswerClickHandler,
                            secondDelegate: UserProfileDelegateFunction,
                            thirdDelegate: UserProfileDelegateFunction,
                            onError: (Throwable) -> Unit // エラーが発生した時に呼ぶ
) {
    // Keyed on pagerState, so collection restarts if a different state is passed in. snapshotFlow
    // emits the current page once at start and then only when it changes. So onShowedPage fires
    // for the first page on entry, and moving to page 1 calls it with FavoriteKind.entries[1]. The
    // index lookup relies on the page count equalling the number of FavoriteKind entries, as
    // FavoritePager sets it.
    LaunchedEffect(pagerState) {
        // HorizontalPagerの状態をFlowで収集する
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            // 画面が切り替わったことを通知する
            onShowedPage(FavoriteKind.entries[currentPage])
        }
    }
    // The pager content comes from ComposeLambda, which receives the shared pager state with the
    // answer, delegate and error callbacks and is invoked directly with the current composer.
    Surface(
        modifier = modifier,
    ) {
        // HorizontalPagerを設置
        ComposeLambda(pagerState, answerClickHandler, secondDelegate, onError, thirdDelegate).invoke(currentComposer, 0)
    } //Surface

}

/**
 * Owns the pager state, starting at page 0 with a page count taken from FavoriteKind.entries, so
 * pages and tabs line up one to one.
 */
@Composable
fun FavoritePager(modifier: Modifier = Modifier, // Pagerの修飾子
                  onShowedPage: UserProfileDelegateFunction, // ページが表示された時に呼ぶ
                  answerClickHandler: UserProfileAnswerClickHandler,
                  secondDelegate: UserProfileDelegateFunction,
                  thirdDelegate: UserProfileDelegateFunction,
                  onError: (Throwable) -> Unit // エラーが発生した時に呼ぶ
) {
    // 表示ページを保持する
    val pagerState = rememberPagerState(initialPage = 0) { FavoriteKind.entries.size }

    // タブとページャーを縦に並べる
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // タブを設置
        FavoritePagerTab(pagerState = pagerState)

        // HorizontalPagerを設置
        FavoriteHorizontalPager(
            pagerState = pagerState,
            onShowedPage = onShowedPage,
            answerClickHandler = answerClickHandler,
            secondDelegate = secondDelegate,
            thirdDelegate = thirdDelegate,
            onError = onError
        )
    } //Column

}

@Composable
fun FavoritePagerTab(modifier: Modifier = Modifier, pagerState: PagerState) { // タブの状態
    // タブ切り替え時にアニメーションするようにCoroutineScopeを作成
    val coroutineScope = rememberCoroutineScope()
    // 現在のページを取得
    val currentPage = remember { derivedStateOf { pagerState.currentPage } }
    // Because of derivedStateOf above, the row reads only the current page index, so it recomposes
    // only when that index changes. Tabs are emitted in entry order, so each tab's position
    // matches its ordinal.
    TabRow(selectedTabIndex = currentPage.value, modifier = modifier) {
        // FavoriteKindのEntriesを使用してタブを作成
        FavoriteKind.entries.forEach { tab ->
            // 各タブを追加
            CreateNewTab(tab = tab, coroutineScope = coroutineScope, currentPage = currentPage, pagerState = pagerState)
        }
    } //TabRow
}

/**
 * One tab of the favorite pager: the kind's title, selected while its page is shown; a tap scrolls to its page.
 */
@Composable
fun CreateNewTab(tab: FavoriteKind, coroutineScope: CoroutineScope, currentPage: State<Int>, pagerState: PagerState) {
    // The click launches the animated scroll in the remembered scope because the scroll is a
    // suspend call and cannot run directly in the click handler.
    Tab(
        selected = currentPage.value == tab.ordinal,
        onClick = { coroutineScope.launch { pagerState.tabScrollToPage(tab) } },
        text = { Text(text = stringResource(tab.titleStringResId)) },
    )
}

@Composable
fun FavoriteScreen(onShowedPage: UserProfileDelegateFunction, // ページが表示された時に呼ぶ
                   answerClickHandler: UserProfileAnswerClickHandler,
                   secondDelegate: UserProfileDelegateFunction,
                   thirdDelegate: UserProfileDelegateFunction,
                   onError: (Throwable) -> Unit // エラーが発生した時に呼ぶ
) {
    FavoritePager(onShowedPage = onShowedPage,
        answerClickHandler = answerClickHandler,
        secondDelegate = secondDelegate,
        thirdDelegate = thirdDelegate,
        onError = onError,
        modifier = Modifier
    )
}
