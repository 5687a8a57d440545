/*
 * Static helpers that append short sequences of Compose PathBuilder commands to draw vector
 * outlines. Methods taking a PathBuilder extend it in place from its current point; the build
 * methods start a fresh builder with moveTo and return it so the other helpers can continue it.
 * Methods returning List close the subpath and then hand back getNodes(), the accumulated
 * commands. Parameter names do not follow axes: arguments are used in order by the commands, so x1
 * may be a horizontal offset, a y coordinate or a dx depending on the method.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class VectorPaths {
    /**
     * Commands run in sequence, each from where the last ended. From (2,3) with (4, 1, 5, 0):
     * horizontalLineToRelative(4) reaches (6,3), lineToRelative(1,5) reaches (7,8),
     * horizontalLineTo(0) reaches (0,8).
     */
    public static void appendHorizontalLineLine(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.horizontalLineTo(y2);
    }

    public static void appendVerticalLineHorizontal(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.lineToRelative(x2, y2);
    }

    public static void appendLineHorizontalVertical(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Three relative moves then an absolute x before close; from (1,1) with (4, 2, -4, 1) the
     * corners are (1,5), (3,5), (3,1), then along x to (1,1) and closed.
     */
    public static void appendRectangle(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * The start point comes from moveTo(x, y); xx is an absolute y target and yy a horizontal
     * offset, and the builder is returned open for further commands.
     */
    public static PathBuilder buildVerticalStartPath(float x, float y, float xx, float yy) {
        PathBuilder p = new PathBuilder();
        p.moveTo(x, y);
        p.verticalLineTo(xx);
        p.horizontalLineToRelative(yy);
        return p;
    }

    public static PathBuilder buildFourSegmentPath(float x, float y, float xx, float yy, float xxx) {
        PathBuilder p = new PathBuilder();
        p.moveTo(x, y);
        p.verticalLineToRelative(xx);
        p.horizontalLineTo(yy);
        p.verticalLineToRelative(xxx);
        return p;
    }

    /**
     * close() runs before getNodes(), so the returned list already ends with the close command.
     */
    public static List appendTriangleNodes(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List appendClosedQuad(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendHorizontalStep(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * All four moves are relative, so passing x2 = -x1 and y2 = -y1 returns to the start: from
     * (0,0) with (5, 3, -5, -3) it visits (0,5), (3,5), (3,0), (0,0).
     */
    public static void appendRectangleRelative(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineToRelative(y2);
        pathBuilder.close();
    }

    /**
     * Horizontal-first counterpart with one more step: xx offsets x, yy sets an absolute y, xxx
     * offsets x again.
     */
    public static PathBuilder buildStepPath(float x, float y, float xx, float yy, float xxx) {
        PathBuilder p = new PathBuilder();
        p.moveTo(x, y);
        p.horizontalLineToRelative(xx);
        p.verticalLineTo(yy);
        p.horizontalLineToRelative(xxx);
        return p;
    }

    public static List appendTriangleRelative(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List appendStairsClosed(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendVerticalStep(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.verticalLineToRelative(x2);
    }

    public static void appendStairs(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineTo(y2);
    }

    public static void appendDiagonalStep(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.horizontalLineTo(y2);
    }

    /**
     * close() must come first so the previous subpath ends joined to its own start before
     * moveTo(x1, y1) opens a new one; x2 is then an absolute y and y2 a horizontal offset.
     */
    public static void restartPathSegment(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.close();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.verticalLineTo(x2);
        pathBuilder.horizontalLineToRelative(y2);
    }

    public static void appendCurveStep(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.verticalLineToRelative(y2);
    }

    /**
     * Mixes modes: the middle lineTo goes to the absolute point (y1, x2), so the first relative
     * offset x1 has no effect on where that segment ends.
     */
    public static void appendAbsoluteStep(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineTo(y1, x2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * After the absolute lineTo(x2, y2), close() draws the final edge back to the subpath's
     * starting point.
     */
    public static void appendClosedLineStep(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
    }

    public static List appendClosedStairs(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendStepRelative(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.horizontalLineTo(x2);
    }

    public static void appendHorizontalCurve(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.lineToRelative(x2, y2);
    }

    public static List appendClosedCurve(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendClosedStep(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.close();
    }

    public static void appendVerticalCurve(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.verticalLineToRelative(y2);
    }

    /**
     * All three targets are absolute, so only the first segment's start depends on the current
     * point.
     */
    public static void appendAbsoluteBar(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x2);
    }

    public static void appendVerticalCurveAbsolute(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, x2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * lineTo(x1, y1) is absolute and verticalLineTo(x2) keeps x at x1, so the last open point is
     * (x1, x2) before closing.
     */
    public static void appendLineClose(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.verticalLineTo(x2);
        pathBuilder.close();
    }

    public static void appendLineHorizontalVerticalRelative(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineToRelative(y2);
    }
}
