/*
 * Shows the violation report page for one circle message in a WebView, and puts a back-enabled bar
 * with the page's own title into the shared TopAppBarSlot. The WebView writes title changes into
 * remembered state that the bar reads. Each loaded address goes to a ViolationUrlHandler, which
 * hands cancel or completion events to animationSpec.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.circle.CircleMessagesViolationAddWebViewUrl
import app.webview.compose.WebViewWithUrl

/**
 * 通報WebView ルート。
 * 「上部バーナー（通報セクション）」: WebView タイトルで TopAppBar を差し替え
 */
@Composable
fun BelroTraViolationReportRoute(
    modifier: Modifier,
    circleId: Int,
    messageId: String,
    userId: Int,
    reasonText: String,
    topAppBarState: TopAppBarSlot,
    forceReload: Boolean,
    animationSpec: (Any) -> Unit,
    onBackPressed: () -> Unit
) {
    // The address is built from fixed path segments plus circleId, with messageId as the
    // message_id query value; circleId 12 gives a path ending in add/12.
    val allAppWebViewUrl = AllAppWebViewUrl("https://qa-app-webview.example")
        .appendPath2("circle_message")
        .appendPath2("violation")
        .appendPath2("add")
        .appendPath2(circleId.toString())
        .appendQueryParameter2("message_id" to messageId)
    val webviewUrl = allAppWebViewUrl.value
    CircleMessagesViolationAddWebViewUrl(webviewUrl, circleId, messageId)

    // The title starts empty, so the bar shows a blank title until the WebView reports one.
    val webviewTitle = remember { mutableStateOf("") }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 上部バーナー（通報セクション）にタイトルを設定
        topAppBarState.setContent {
            // This runs on every recomposition and replaces the slot's lambda; a new title reaches
            // the bar whenever the slot's host composes it.
            TopAppBarContent(
                title = webviewTitle.value,
                onBackPressed = onBackPressed
            )
        }

        val onTitleChanged: (String) -> Unit = remember { { title -> webviewTitle.value = title } }
        // ViolationUrlHandler を circleId / messageId / userId / reasonText / animationSpec で remember する
        val onReceivedUrl = remember(circleId, messageId, userId, reasonText, animationSpec) {
            // The handler is rebuilt only when a key changes, so a caller passing a fresh
            // animationSpec lambda each time gets a new handler each time.
            ViolationUrlHandler(
                circleId = circleId,
                messageId = messageId,
                userId = userId,
                reasonText = reasonText,
                animationSpec = animationSpec
            )
        }
        // weight(1f) gives the WebView the column's leftover height.
        WebViewWithUrl(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            urlString = webviewUrl,
            isEnabledPullToRefresh = forceReload,
            onTitleChanged = onTitleChanged,
            overrideUrlLoading = onReceivedUrl
        )
    }
}
