/*
 * Callback fired when playback switches between muted and unmuted.
 */
package playback;

public interface MuteListener {
    void onMuteChanged(boolean muted);
}
