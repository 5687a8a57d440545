/*
 * Returns true exactly when an unwrapped type's constructor is a CapturedTypeConstructor.
 */
package app.types.captured

import callbacks.ClickCallback
import inference.CapturedTypeConstructor
import io.UnwrappedType

object CapturedTypePredicate : ClickCallback<UnwrappedType, Boolean> {
    override fun invoke(p1: UnwrappedType): Boolean = p1.constructor is CapturedTypeConstructor
}
