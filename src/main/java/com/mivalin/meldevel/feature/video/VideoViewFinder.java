/*
 * Function0 that looks up a child view of the given VideoView on every invoke, caching nothing:
 * kind 0 returns the PlayerView with id player_view, and any other kind returns the ImageView with
 * id thumbnail.
 */
package com.mivalin.meldevel.feature.video;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.mivalin.meldevel.R;

import kotlin.jvm.functions.Function0;

public final class VideoViewFinder implements Function0 {

    public final int kind;
    public final VideoView view;

    public VideoViewFinder(VideoView videoView, int kind) {
        this.kind = kind;
        this.view = videoView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (PlayerView) this.view.findViewById(R.id.player_view);
            default:
                return (ImageView) this.view.findViewById(R.id.thumbnail);
        }
    }
}
