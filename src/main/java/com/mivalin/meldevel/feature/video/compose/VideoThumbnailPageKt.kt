package com.mivalin.meldevel.feature.video.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.Center
import user.settings.SettingItem

/**
 * おすすめ動画ページのサムネイルページ
 *
 * @param video 動画情報
 * @param isSponsored 動画がスポンサー動画かどうか
 */
@Composable
fun VideoThumbnailPage(
    modifier: Modifier = Modifier,
    isSponsored: Boolean,
    paddingValues : PaddingValues = PaddingValues(),
    video: SettingItem,
) {
    Center(
        modifier = modifier,
    ) {
        VideoThumbnailView(video = video)
        if (isSponsored) {
            // The centre controls fill the thumbnail area and receive a false flag and no-op
            // callbacks.
            VideoCenterControls(
                Modifier.fillMaxSize(),
                { false },
                {},
                {},
                {},
            )
            // Pinned to the bottom centre; both Long inputs are fixed at 0L and both callbacks do
            // nothing.
            VideoBottomControls(
                Modifier.align(Alignment.BottomCenter),
                paddingValues,
                { video.title },
                { video.copyright },
                { SponsoredVideoInfo {} },
                { false },
                { 0L },
                { 0L },
                {},
                { _: Float -> },
            )
        }
    }
}

@Composable
fun VideoThumbnailView(
    modifier: Modifier = Modifier,
    video: SettingItem
) {
    // The thumbnail URL is used as the image model. When it is empty, the static icon is shown and
    // no load is started.
    if (video.thumbnailUrl.value.isEmpty()) {
        Image(
            painterResource(R.drawable.ic_video_player),
            video.title.value,
            modifier
        )
    } else {
        // Coil shows the player icon while loading and the cancel icon if the load fails. The
        // title is the content description in both branches.
        AsyncImage(
            video.thumbnailUrl.value,
            video.title.value,
            modifier,
            painterResource(R.drawable.ic_video_player),
            painterResource(R.drawable.ic_cancel),
        )
    }
}
