/*
 * Read-only queries a player exposes: playback flags plus integer position and duration.
 */
package sdk.callback;

public interface PlayerState {
    boolean isBuffering();

    boolean isPlaying();

    boolean isPaused();

    int getPosition();

    boolean isMuted();

    int getDuration();

    boolean isFullscreen();

    boolean isLooping();
}
