/*
 * Holds six untyped values plus a kind, and at composition casts them to whatever one of four
 * screens needs: a circle list, the settings screen, a profile answer list or an animated profile
 * item. Nothing is checked until invoke runs, so the field types must match the chosen branch or a
 * cast throws ClassCastException during composition. Only the settings branch and the profile-item
 * branch read the receiver.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import com.mivalin.meldevel.feature.setting.compose.SettingScreen
import com.mivalin.meldevel.feature.setting.compose.SettingUiState
import com.mivalin.meldevel.feature.user.profile.UserProfileUiState
import com.mivalin.meldevel.feature.user.profile.answer.compose.profileAnswerItems
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileItemContent
import com.mivalin.meldevel.ui.compose.ExternalNavigator

@Suppress("UNCHECKED_CAST")
class CircleTopLambda2(
    val state: Any,
    val padding: Any,
    val items: Any,
    val owner: Any,
    val callback: Any,
    val extra: Any,
    val kind: Int,
) {
    /**
     * Typed entry for the answer list: its parameter types line up with branch 2, which is the
     * kind it fixes. For example, owner arrives as the two-argument function that
     * profileAnswerItems expects.
     */
    constructor(
        state: LazyListState,
        padding: PaddingValues,
        items: LazyPagingItems<*>,
        owner: Function2<*, *, *>,
        callback: Function1<*, *>,
        extra: Function1<*, *>,
    ) : this(state, padding, items, owner, callback, extra, 2)

    // kind selects which screen's content this instance renders
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> LazyColumn(
                state = state as LazyListState,
                contentPadding = padding as PaddingValues,
            ) {
                // Here extra is passed on uncast, while owner must be the CircleNotificationInfo
                // and callback the TopActionRefAdapter.
                circleTopAllPageItems(
                    items as LazyPagingItems<*>,
                    owner as CircleNotificationInfo,
                    extra,
                    callback as TopActionRefAdapter,
                )
            }

            1 -> {
                // In this branch the receiver carries the outer padding and state carries the
                // settings UI state.
                val paddingValues = receiver as PaddingValues
                val settingState = state as SettingUiState
                val dialogState = callback as MutableState<Any?>
                val navigator = extra as ExternalNavigator
                // Modifier order matters: the padding is applied first, then marked as consumed so
                // children do not inset by it again, and only horizontal safe-drawing insets are
                // added on top. The padding, items and owner fields are handed over as plain
                // callbacks. The last three lambdas are built here to set the dialog state,
                // forward item clicks to the settings state and call navigator.open.
                SettingScreen(
                    settingState,
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .consumeWindowInsets(paddingValues)
                        .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
                    padding as (Any?) -> Unit,
                    items as (Any?) -> Unit,
                    owner as (Any?) -> Unit,
                    { dialogState.value = it },
                    { settingState.onItemClick(it) },
                    { navigator.open(it) },
                )
            }

            2 -> LazyColumn(
                state = state as LazyListState,
                contentPadding = padding as PaddingValues,
            ) {
                profileAnswerItems(
                    items as LazyPagingItems<*>,
                    owner as (Any?, Any?) -> Unit,
                    callback as (Any?) -> Unit,
                    extra as (Any?) -> Unit,
                )
            }

            else -> Surface(
                modifier = with(receiver as LazyItemScope) { Modifier.fillMaxWidth().animateItem() },
            ) {
                // The receiver must be a LazyItemScope so that animateItem can animate this row
                // within the list. The padding field is passed on uncast, and callback and extra
                // are passed on as mutable states.
                UserProfileItemContent(
                    state as UserProfileUiState,
                    padding,
                    items as ArticleTopActionFunction,
                    owner as (Any?) -> Unit,
                    callback as MutableState<Any?>,
                    extra as MutableState<Any?>,
                )
            }
        }
    }
}
