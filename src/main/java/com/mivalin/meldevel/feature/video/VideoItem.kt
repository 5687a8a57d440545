/*
 * Shows one video in the list. Binding writes the title, sets the player to play when ready and
 * attaches it to the row's player view, so playback starts whenever the row is bound.
 */
package com.mivalin.meldevel.feature.video

import androidx.databinding.ViewDataBinding
import androidx.media3.common.Player
import app.binding.VideoPlayerBaseBinding
import com.mivalin.meldevel.R
import com.xwray.groupie.databinding.BindableItem

data class VideoItem(val parameter: IntentParameter, val player: Player) : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.list_item_video_show_video

    override fun bind(binding: ViewDataBinding, position: Int) {
        // The cast requires the layout's binding to be VideoPlayerBaseBinding and throws
        // ClassCastException otherwise.
        with(binding as VideoPlayerBaseBinding) {
            titleText.text = parameter.title
            player.playWhenReady = true
            playerView.player = player
        }
    }
}
