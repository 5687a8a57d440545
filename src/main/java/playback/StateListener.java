/*
 * Callbacks for start, stop, pause, resume and changes in remaining versus total range.
 */
package playback;

public interface StateListener {
    void onStart();
    void onStop();
    void onRangeChanged(long remaining, long total);
    void onPause();
    void onResume();
}
