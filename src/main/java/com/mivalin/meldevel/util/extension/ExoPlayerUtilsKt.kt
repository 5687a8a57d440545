/*
 * Builds and feeds an ExoPlayer for HLS playback. createPlayer sets the seek increments and a
 * fixed buffer policy on the builder before build. prepareHls turns a URL into an HLS source
 * fetched over HTTP with the app's user agent, optionally adds a Referer header, then sets the
 * source and prepares it.
 */
package com.mivalin.meldevel.util.extension

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import android.net.Uri
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import java.util.Locale
import logging.AppLogger

fun ExoPlayer.Builder.createPlayer(
    seekBackIncrementMs: Long,
    seekForwardIncrementMs: Long
): ExoPlayer {
    val loadControlBuilder = DefaultLoadControl.Builder()
    // Buffers between 10 s minimum and 10 s maximum, starts playback once 1 s is buffered, and
    // resumes after a rebuffer at 2 s.
    loadControlBuilder.setBufferDurationsMs(10_000, 10_000, 1_000, 2_000)

    setSeekBackIncrementMs(seekBackIncrementMs)
    setSeekForwardIncrementMs(seekForwardIncrementMs)

    setLoadControl(loadControlBuilder.build())
    return build()
}

fun ExoPlayer.prepareHls(url: String, type: ReferrerType?) {
    val context: Context = MainApplication.instance.applicationContext
    AppLogger.log("#Player prepare")


    val hlsMediaItem = MediaItem.fromUri(Uri.parse(url))

    val dataSourceFactory = DefaultHttpDataSource.Factory()
    dataSourceFactory.setUserAgent(
        Util.getUserAgent(
            context,
            context.packageName
        )
    )

    val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
        .createMediaSource(hlsMediaItem)

    // The Referer host takes the type's bundle "name" lowercased in the default locale; a missing
    // name throws at !!.
    if (type != null) {
        dataSourceFactory.setDefaultRequestProperties(
            mapOf(
                "Referer" to "https://android.sampleapp.${type.toBundle()
                    .getString("name")!!.lowercase(Locale.getDefault())}.example"
            )
        )
    }
    setMediaSource(hlsMediaSource)
    prepare()
}
