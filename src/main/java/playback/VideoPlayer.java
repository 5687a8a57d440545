/*
 * Contract for a video player: play, pause, stop, seek and release. It also covers queries for
 * state, position, duration and buffering, volume and mute, a video surface and playback listener,
 * error reporting, and attaching a target.
 */
package playback;

import sdk.callback.PlayerState;

public interface VideoPlayer {
    void play();
    void pause();
    void stop();
    void seekTo(long position);
    void release();

    boolean isPlaying();
    boolean isBuffering();
    int getState();
    long getCurrentPosition();
    long getDuration();
    long getBufferedPosition();
    int getBufferPercent();

    VideoSurface getVideoView();
    void setPlaybackListener(PlaybackListener listener);
    void prepare();

    boolean isMuted();
    boolean setVolume(float volume);

    void reportError(boolean fatal, String msg);

    boolean attachTarget(com.bykv.vk.openvk.fxn.fxn.fxn.gff.b_2 target);

    PlayerState getPlayerState();
}
