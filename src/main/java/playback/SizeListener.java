/*
 * Callback for a width change, given both the new and old widths.
 */
package playback;

public interface SizeListener {
    void onSizeChanged(int newWidth, int oldWidth);
}
