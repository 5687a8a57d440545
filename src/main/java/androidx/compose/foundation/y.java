/*
 * Exposes nine unrelated one-argument helpers as a single callback type. The kind index chooses
 * which helper runs and what type the argument is cast to.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class y implements yl.k_2 {

    /**
     * Kind index: 0 to 7 map to explicit cases, and any other value reaches the ScrollState
     * helper, which expects an Integer argument.
     */
    public final int a;

    public y(int i) {
        this.a = i;
    }

    @Override
    public Object invoke(Object p1) {

        switch (a) {
            case 0: {
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) p1);
            }
            case 1: {
                // The argument must be a boxed Long here; any other type fails the cast.
                return MagnifierNode$onAttach$1.a((Long) p1);
            }
            case 2: {
                return AndroidExternalSurface_androidKt.b((SurfaceView) p1);
            }
            case 3: {
                return AndroidExternalSurface_androidKt.c((Context) p1);
            }
            case 4: {
                return AndroidExternalSurface_androidKt.f((TextureView) p1);
            }
            case 5: {
                return BorderKt.b((ContentDrawScope) p1);
            }
            case 6: {
                return OverscrollKt.a((CompositionLocalAccessorScope) p1);
            }
            case 7: {
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) p1);
            }
            default: {
                return ScrollState.c((Integer) p1);
            }
        }
    }

}
