/*
 * Cleanup that runs when the owning disposable effect leaves composition. It works out the total
 * watch time and hands it, together with the shared states, to VideoShowPageKt.reportTrackEvent.
 * dispose does not write $accumulated itself; it only passes the computed total on.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import user.settings.SettingItem;
import kotlin.jvm.functions.Function1;

public final class VideoPlaybackDisposable implements DisposableEffectResult {

    public final MutableLongState $accumulated;
    public final SettingItem $item;
    public final Function1 $onWatched;
    public final MutableLongState $pendingAdd;
    public final ExoPlayer $player;
    public final MutableState $isPlaying;
    public final MutableLongState $lastSeekPosition;
    public final MutableLongState $startPosition$delegate;

    /**
     * Arguments arrive as isPlaying, player, start position, accumulated, item, last seek
     * position, onWatched and pendingAdd. Several share the MutableLongState type, so a wrong
     * order would swap states without a compile error.
     */
    public VideoPlaybackDisposable(final MutableState mutableState0, final ExoPlayer exoPlayer0, final MutableLongState mutableLongState0, final MutableLongState mutableLongState1, final SettingItem settingItem0, final MutableLongState mutableLongState2, final Function1 function1, final MutableLongState mutableLongState3) {
        this.$isPlaying = mutableState0;
        this.$player = exoPlayer0;
        this.$startPosition$delegate = mutableLongState0;
        this.$accumulated = mutableLongState1;
        this.$item = settingItem0;
        this.$lastSeekPosition = mutableLongState2;
        this.$onWatched = function1;
        this.$pendingAdd = mutableLongState3;
    }

    @Override
    public final void dispose() {
        final boolean isPlaying = (Boolean) this.$isPlaying.getValue();
        long watched;
        // While playing, the span since the start position is added. Example: position 15000,
        // start 12000 and accumulated 5000 give 3000 added, so watched is 8000. If the position is
        // behind the start, for example after seeking back to 4000, the difference is -8000 and is
        // clamped to 0, so watched stays 5000.
        if (isPlaying) {
            long elapsed = this.$player.getCurrentPosition() - this.$startPosition$delegate.getLongValue();
            long addition = elapsed < 0L ? 0L : elapsed;
            watched = this.$accumulated.getLongValue() + addition;
        } else {
            watched = this.$accumulated.getLongValue();
        }
        VideoShowPageKt.reportTrackEvent(this.$item, this.$lastSeekPosition, this.$onWatched, this.$accumulated, this.$startPosition$delegate, this.$pendingAdd, watched);
    }
}
