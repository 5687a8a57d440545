/*
 * Adds one figure to a given Path, always counterclockwise: a circle when kind is 0, otherwise a
 * rectangle built from the constructor values.
 */
package app.navigation3

import android.graphics.Path

class BasicPathShape(
    private val centerX: Float,
    private val centerY: Float,
    private val radius: Float,
    private val kind: Int
) : PathDrawer() {

    override fun drawPath(path: Path) {
        when (kind) {
            0 -> path.addCircle(centerX, centerY, radius, Path.Direction.CCW)
            else -> path.addRect(0f, centerX, centerY, radius, Path.Direction.CCW)
        }
    }
}
