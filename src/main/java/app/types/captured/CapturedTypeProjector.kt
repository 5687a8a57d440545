/*
 * Returns a captured type constructor's stored projection, and null for any other key. A star
 * projection becomes an out-variance projection over the same type.
 */
package app.types.captured

import inference.CapturedTypeConstructor
import io.TypeCapturer
import io.TypeConstructor
import io.TypeProjection
import io.TypeProjectionImpl
import io.Variance

class CapturedTypeProjector : TypeCapturer() {
    override fun toProjection(key: TypeConstructor): TypeProjection? {
        val capturedTypeConstructor = key as? CapturedTypeConstructor ?: return null
        if (capturedTypeConstructor.projection.isStarProjection) {
            return TypeProjectionImpl(capturedTypeConstructor.projection.type, Variance.OUT_VARIANCE)
        }

        return capturedTypeConstructor.projection
    }
}
