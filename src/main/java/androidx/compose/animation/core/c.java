/*
 * Adapts a set of static helpers from the animation, lazy-list and drag-and-drop code to one
 * single-argument callback type. Each instance carries a fixed kind chosen at construction. invoke
 * uses that kind to pick the helper, casts its argument to the type that helper takes, and returns
 * the helper's result unchanged. Instances share no state beyond their own kind, so one class
 * serves many call sites without a separate class per helper.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

public final class c
        implements functions.ClickCallback {
    /**
     * Selects the branch in invoke and is final, so an instance always routes to the same helper.
     * Kinds 0 to 28 have their own case, and every other value, 29 or negative alike, falls to the
     * default.
     */
    public final int kind;

    public c(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each case casts the argument only here, when invoke runs, so an argument of the wrong
        // type throws ClassCastException at the call, not at construction.
        switch (kind) {
            default: {
                // Reached by any kind without its own case, and the argument must then be a List.
                return LazyListState.b((List) o);
            }
            case 28: {
                return LazyListScope.a((Integer) o);
            }
            case 27: {
                return LazyListMeasureKt.a((Placeable.PlacementScope) o);
            }
            case 26: {
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) o);
            }
            case 25: {
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) o);
            }
            // Kinds 7 to 24 all route to VectorConvertersKt, and neighbouring kinds take different
            // types, for instance 22 a Rect and 23 an AnimationVector4D, so the kind and the
            // argument type must be chosen together.
            case 24: {
                return VectorConvertersKt.m((AnimationVector1D) o);
            }
            case 23: {
                return VectorConvertersKt.n((AnimationVector4D) o);
            }
            case 22: {
                return VectorConvertersKt.f((Rect) o);
            }
            case 21: {
                return VectorConvertersKt.r((AnimationVector2D) o);
            }
            case 20: {
                return VectorConvertersKt.e((IntSize) o);
            }
            case 19: {
                return VectorConvertersKt.p((AnimationVector2D) o);
            }
            case 18: {
                return VectorConvertersKt.q((IntOffset) o);
            }
            case 17: {
                return VectorConvertersKt.a((AnimationVector2D) o);
            }
            case 16: {
                return VectorConvertersKt.b((Offset) o);
            }
            case 15: {
                return VectorConvertersKt.j((AnimationVector2D) o);
            }
            case 14: {
                return VectorConvertersKt.h((Size) o);
            }
            case 13: {
                return VectorConvertersKt.g((AnimationVector2D) o);
            }
            case 12: {
                return VectorConvertersKt.l((DpOffset) o);
            }
            case 11: {
                return VectorConvertersKt.i((AnimationVector1D) o);
            }
            case 10: {
                return VectorConvertersKt.k((Dp) o);
            }
            case 9: {
                return VectorConvertersKt.o((AnimationVector1D) o);
            }
            case 8: {
                return VectorConvertersKt.c((Integer) o);
            }
            case 7: {
                return VectorConvertersKt.d((Float) o);
            }
            // Kinds 5 and 6 go to TransitionKt, kinds 2 to 4 go to SuspendAnimationKt with an
            // AnimationScope, and kinds 0 and 1 go to AnimationKt with an AnimationVector.
            case 6: {
                return TransitionKt.f((functions.Function0) o);
            }
            case 5: {
                return TransitionKt.g((SeekableTransitionState) o);
            }
            case 4: {
                return SuspendAnimationKt.e((AnimationScope) o);
            }
            case 3: {
                return SuspendAnimationKt.c((AnimationScope) o);
            }
            case 2: {
                return SuspendAnimationKt.h((AnimationScope) o);
            }
            case 1: {
                return AnimationKt.a((AnimationVector) o);
            }
            case 0: {
                return AnimationKt.b((AnimationVector) o);
            }
        }
    }
}
