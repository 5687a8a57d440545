/*
 * Callbacks for play, progress with buffer percent, position changes and seeks.
 */
package playback;

public interface PlaybackListener {
    void onPlay();
    void onProgress(long position, int bufferPercents);
    void onPositionChanged(long duration, long position);
    void onSeek(long secs, int type);
}
