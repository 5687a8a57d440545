/*
 * Declares one abstract operation, drawPath, that each subclass implements to act on a given Path.
 */
package app.navigation3;

import android.graphics.Path;

public abstract class PathDrawer {
    public abstract void drawPath(Path path);
}
