package com.mivalin.meldevel.feature.circle.top.compose

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import androidx.paging.compose.LazyPagingItems
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState
import com.mivalin.meldevel.ui.compose.LoadingContent
import kotlinx.coroutines.CoroutineScope
import app.circle.model.CircleListItem as CircleListItemModel

/**
 * The all-circles page's list: the notice, then one row per paged circle (a skeleton while its page
 * loads); a row tap opens the circle's chat (topActionRef). menuState has no row here to serve.
 */
@Composable
internal fun CircleTopAllList(
    listState: LazyListState,
    contentPadding: PaddingValues,
    circleList: LazyPagingItems<*>,
    notificationInfo: CircleNotificationInfo,
    topActionRef: (CircleEntity) -> Unit,
    menuState: () -> Unit,
) {
    LazyColumn(state = listState, contentPadding = contentPadding) {
        circleTopNotice(notificationInfo, onClickedLink = null)
        items(count = circleList.itemCount) { index ->
            val item = circleList[index] as CircleListItemModel?
            if (item == null) {
                CircleListItemSkeleton(Modifier, wideTitle = index % 2 == 0)
            } else {
                CircleListItem(Modifier, item.circle, topActionRef)
            }
        }
    }
}

/**
 * The joined page's list: the notice with its links (bottomActionRef), then the joined circles
 * (a row tap opens the chat), a loading indicator before the first result, the empty text when
 * none are joined; a failed load goes to onError once per error.
 */
@Composable
internal fun CircleTopJoinedList(
    listState: LazyListState,
    contentPadding: PaddingValues,
    notificationInfo: CircleNotificationInfo,
    bottomActionRef: (Uri) -> Unit,
    joinedCirclesState: JoinedCirclesState,
    topActionRef: (CircleEntity) -> Unit,
    onError: suspend (Throwable) -> Unit,
    coroutineScope: CoroutineScope,
    onRefresh: suspend () -> Unit,
) {
    val result = joinedCirclesState.circles
    val error = result?.exceptionOrNull()
    if (error != null) {
        LaunchedEffect(error) { onError(error) }
    }
    val circles = result?.getOrNull()
    if (result == null) {
        LoadingContent(Modifier.fillMaxSize())
        return
    }
    LazyColumn(state = listState, contentPadding = contentPadding) {
        circleTopNotice(notificationInfo, onClickedLink = bottomActionRef)
        if (circles.isNullOrEmpty()) {
            item {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(id = R.string.circle_top_joined_empty),
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 120.dp),
                    )
                }
            }
        } else {
            items(circles, key = { it.circle.id.value }) { item ->
                CircleListItem(Modifier, item.circle, topActionRef)
            }
        }
    }
}

/** The notice text and, where a handler is given, one button per link. */
private fun LazyListScope.circleTopNotice(info: CircleNotificationInfo, onClickedLink: ((Uri) -> Unit)?) {
    if (info.name.isBlank()) return
    item {
        Text(modifier = Modifier.padding(16.dp), text = info.name)
    }
    if (onClickedLink != null) {
        items(info.notifications.entries.toList()) { (label, uri) ->
            TextButton(onClick = { onClickedLink(uri) }) { Text(text = label) }
        }
    }
}
