/*
 * Combines two float animations, one for x and one for y, into a point animation with no keyframes
 * of its own. setProgress drives both to the same progress, caches the pair in currentValue and
 * then notifies each listener; getValue returns that cached point copied into the reused
 * resultPoint.
 */
package animation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

import value.Keyframe;

public final class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    public final FloatKeyframeAnimation xAnimation;

    public final FloatKeyframeAnimation yAnimation;

    public final PointF currentValue = new PointF();

    public final PointF resultPoint = new PointF();

    public SplitPointAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Fills currentValue from the inherited progress before any getValue call.
        setProgress(progress);
    }

    @Override
    public final PointF getValue() {
        return getValue(null, 0);
    }

    @Override
    public final PointF getValue(Keyframe<PointF> keyframe, float progress) {
        // Both arguments are ignored; the returned object is shared and changes on the next call.
        PointF currentPoint = currentValue;
        PointF resultPoint = this.resultPoint;
        resultPoint.set(currentPoint.x, 0);
        resultPoint.set(resultPoint.x, currentPoint.y);
        return resultPoint;
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        float x = xAnimation.getValue().floatValue();
        float y = yAnimation.getValue().floatValue();
        currentValue.set(x, y);
        int i = 0;
        // Listeners run only after currentValue is updated, so one that calls getValue reads the
        // new point.
        ArrayList<AnimationListener> list = listeners;
        while (i < list.size()) {
            list.get(i).onValueChanged();
            i++;
        }
    }
}
