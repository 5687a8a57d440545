/*
 * Holds the animations for one transform, namely anchor point, position, scale, rotation, skew,
 * skew axis and three opacities, each created only when AnimatableTransform supplies that
 * property. addAnimations hands them to a layer, addListeners attaches one listener to each
 * non-null animation, and the getMatrix overloads read their current values into a single shared
 * Matrix. Each getMatrix call resets and returns that same object, so a caller must copy the
 * result before calling either overload again.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import layer.BaseLayer;
import model.AnimatableTransform;
import value.ScaleXY;

public final class Transform {

    /**
     * Reused by both getMatrix overloads instead of allocating a new Matrix per call.
     */
    public final Matrix matrix = new Matrix();

    public final PointKeyframeAnimation anchorPoint;

    public final BaseKeyframeAnimation<PointF, PointF> position;

    public final ScaleKeyframeAnimation scale;

    public final FloatKeyframeAnimation rotation;

    /**
     * Scratch 3x3 values in row-major order for building the skew matrices; this array and the
     * three matrices above exist only when skew is present, otherwise they are null.
     */
    public final float[] matrixValues;

    public final Matrix rotationMatrix;

    public final Matrix skewMatrix;

    public final Matrix inverseRotationMatrix;

    public final FloatKeyframeAnimation skew;

    public final FloatKeyframeAnimation skewAxis;

    /**
     * Not final and set only when the properties include opacity, so it stays null otherwise.
     */
    public FloatKeyframeAnimation opacity;

    public final FloatKeyframeAnimation startOpacity;

    public final FloatKeyframeAnimation endOpacity;

    public Transform(AnimatableTransform properties) {
        anchorPoint = (PointKeyframeAnimation) (properties.anchorPoint == null ? null : properties.anchorPoint.createAnimation());
        position = properties.position == null ? null : properties.position.createAnimation();
        scale = (ScaleKeyframeAnimation) (properties.scale == null ? null : properties.scale.createAnimation());
        rotation = properties.rotation == null ? null : (FloatKeyframeAnimation) properties.rotation.createAnimation();
        skew = properties.skew == null ? null : (FloatKeyframeAnimation) properties.skew.createAnimation();
        float[] matrixValues = null;
        if (skew != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            inverseRotationMatrix = new Matrix();
            matrixValues = new float[9];
        } else {
            rotationMatrix = null;
            skewMatrix = null;
            inverseRotationMatrix = null;
        }
        this.matrixValues = matrixValues;
        skewAxis = properties.skewAxis == null ? null : (FloatKeyframeAnimation) properties.skewAxis.createAnimation();
        if (properties.opacity != null) {
            opacity = (FloatKeyframeAnimation) properties.opacity.createAnimation();
        }
        if (properties.startOpacity != null) {
            startOpacity = (FloatKeyframeAnimation) properties.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }
        if (properties.endOpacity != null) {
            endOpacity = (FloatKeyframeAnimation) properties.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Passes all nine fields without null checks, unlike addListeners, so BaseLayer.addAnimation
     * receives null for absent properties.
     */
    public final void addAnimations(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }

    public final void addListeners(AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    /**
     * Must run only when skew exists, since matrixValues is null otherwise; getMatrix calls it
     * before writing each of the three matrices.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Pre-concatenation applies the steps to a point in reverse of how they are written: anchor
     * offset first, then scale, skew, rotation and finally position.
     */
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getValue();
            // Zero translations, zero rotation and unit scale are skipped because they would leave
            // the matrix unchanged.
            if (position != null && (position.x != 0 || position.y != 0)) {
                matrix.preTranslate(position.x, position.y);
            }
        }
        if (rotation != null) {
            float rotation = this.rotation.getFloatValue();
            if (rotation != 0) {
                matrix.preRotate(rotation);
            }
        }
        if (skew != null) {
            FloatKeyframeAnimation skewAxisAnimation = skewAxis;
            // Without a skew axis, cosine 0 and sine 1 are used, the same as an axis of 0 degrees;
            // an axis of 30 gives cos 60° = 0.5 and sin 60° ≈ 0.866.
            float cosine = skewAxisAnimation == null ? 0 : (float) Math.cos(Math.toRadians(-skewAxisAnimation.getFloatValue() + 90));
            float sine = skewAxisAnimation == null ? 1 : (float) Math.sin(Math.toRadians(-skewAxisAnimation.getFloatValue() + 90));
            float skewAngle = skew.getFloatValue();
            // A skew of 45 degrees gives tangent 1; angles near 90 make the tangent very large.
            float tangent = (float) Math.tan(Math.toRadians(skewAngle));
            clearMatrixValues();
            float[] matrixValues = this.matrixValues;
            matrixValues[0] = cosine;
            matrixValues[1] = sine;
            matrixValues[3] = -sine;
            matrixValues[4] = cosine;
            matrixValues[8] = 1;
            rotationMatrix.setValues(matrixValues);
            clearMatrixValues();
            matrixValues[0] = 1;
            // Index 3 is the y-from-x term in Android's row-major order, so this shear adds
            // tangent times x to y.
            matrixValues[3] = tangent;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            skewMatrix.setValues(matrixValues);
            clearMatrixValues();
            matrixValues[0] = cosine;
            matrixValues[1] = -sine;
            matrixValues[3] = sine;
            matrixValues[4] = cosine;
            matrixValues[8] = 1;
            inverseRotationMatrix.setValues(matrixValues);
            // These two preConcat calls give inverseRotation × skew × rotation, so a point is
            // rotated into the skew-axis frame, sheared, and rotated back.
            skewMatrix.preConcat(rotationMatrix);
            inverseRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(inverseRotationMatrix);
        }
        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.scaleX != 1 || scale.scaleY != 1) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        }
        if (anchorPoint != null) {
            // Translating by the negated anchor moves the anchor to the origin, so scale and
            // rotation pivot around it.
            PointF anchor = this.anchorPoint.getValue();
            if (anchor.x != 0 || anchor.y != 0) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Blends from identity at alpha 0 to the layer's position, scale and rotation at alpha 1,
     * leaving out skew and the anchor translation; position is multiplied by alpha, scale raised
     * to the power alpha, and rotation multiplied by alpha.
     */
    public final Matrix getMatrix(float alpha) {
        PointF position = null;
        PointF positionValue = this.position == null ? null : (PointF) this.position.getValue();
        ScaleXY scaleValue = scale == null ? null : (ScaleXY) scale.getValue();
        Matrix matrix = this.matrix;
        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * alpha, positionValue.y * alpha);
        }
        if (scaleValue != null) {
            double floatValue = alpha;
            // Alpha 0.5 with scale 4 gives pow(4, 0.5) = 2, and with position (100, 40) the
            // translation above is (50, 20).
            matrix.preScale((float) Math.pow(scaleValue.scaleX, floatValue), (float) Math.pow(scaleValue.scaleY, floatValue));
        }
        if (rotation != null) {
            float rotationValue = ((Float) rotation.getValue()).floatValue();
            if (anchorPoint != null) {
                position = (PointF) anchorPoint.getValue();
            }
            // The rotation pivots on the anchor point when there is an anchor animation, otherwise
            // on the origin; rotation 90 at alpha 0.5 turns 45 degrees.
            matrix.preRotate(rotationValue * alpha, position == null ? 0 : position.x, position == null ? 0 : position.y);
        }
        return matrix;
    }
}
