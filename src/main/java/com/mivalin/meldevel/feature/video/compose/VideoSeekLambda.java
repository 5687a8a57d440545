/*
 * Button handler that seeks the ExoPlayer back (kind 0) or forward (any other kind) by the
 * player's own seek increment. It then stores the new position, floored at 0, in
 * $position$delegate and calls showControlsAndToggle with the two MutableStates. The position is
 * read straight after the seek call, so the stored value follows the seek immediately.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoSeekLambda implements Function0 {

    public final int $kind;
    public final ExoPlayer $player;
    public final MutableLongState $position$delegate;
    public final MutableState $state;
    public final MutableState $state$delegate;

    public VideoSeekLambda(ExoPlayer exoPlayer, MutableLongState mutableLongState, MutableState mutableState, MutableState mutableState2, int kind) {
        this.$kind = kind;
        this.$player = exoPlayer;
        this.$position$delegate = mutableLongState;
        this.$state = mutableState;
        this.$state$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                ExoPlayer player = this.$player;
                player.seekBack();
                long position = player.getCurrentPosition();
                // The floor keeps the stored position non-negative; for example, a reading of -200
                // is stored as 0.
                if (position < 0L) {
                    position = 0L;
                }
                this.$position$delegate.setLongValue(position);
                // The controls call comes after the position update, so the controls appear with
                // the new position already in state.
                VideoShowPageKt.showControlsAndToggle(this.$state, this.$state$delegate);
                return Unit.INSTANCE;
            }
            default: {
                ExoPlayer player = this.$player;
                player.seekForward();
                long position = player.getCurrentPosition();
                if (position < 0L) {
                    position = 0L;
                }
                this.$position$delegate.setLongValue(position);
                VideoShowPageKt.showControlsAndToggle(this.$state, this.$state$delegate);
                return Unit.INSTANCE;
            }
        }
    }
}
