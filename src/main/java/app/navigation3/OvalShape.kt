/*
 * Adds to a given Path a counterclockwise oval inscribed in the rectangle bounded by the
 * constructor values.
 */
package app.navigation3

import android.graphics.Path

class OvalShape(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float
) : PathDrawer() {
    override fun drawPath(path: Path) {
        path.addOval(left, top, right, bottom, Path.Direction.CCW)
    }
}
