package com.mivalin.meldevel.feature.circle.chat.websocket

import android.app.Application
import android.content.Context
import app.belrotra.api.BelroTraApi
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Builds the chat socket of BelroTraWebSocketManager: Scarlet over the given OkHttp client, connected
 * to belroTraEndPoint while the app is in the foreground. Each (re)connect builds its request from
 * webSocketRequestBuilder.
 */
internal fun buildWebSocket(
    context: Context,
    okHttpClient: OkHttpClient,
    belroTraEndPoint: String,
    webSocketRequestBuilder: Request.Builder,
    scarletMessageAdapterFactory: MessageAdapter.Factory,
    scarletStreamAdapterFactory: StreamAdapter.Factory
): BelroTraApi = Scarlet.Builder()
    .webSocketFactory(okHttpClient.newWebSocketFactory(object : RequestFactory {
        override fun createRequest(): Request = webSocketRequestBuilder.url(belroTraEndPoint).build()
    }))
    .lifecycle(AndroidLifecycle.ofApplicationForeground(context.applicationContext as Application))
    .addMessageAdapterFactory(scarletMessageAdapterFactory)
    .addStreamAdapterFactory(scarletStreamAdapterFactory)
    .build()
    .create()
