/*
 * Captures a long, an int and two booleans, and when given a SurfaceView forwards them with it to
 * AndroidExternalSurface_androidKt.d.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final boolean arg1;
    public final int arg2;
    public final boolean arg3;
    public final long arg4;

    /**
     * Arguments are stored out of call order: c(i, j, z, z2) later calls d(j, z, i, z2, view).
     */
    public c(int i, long j, boolean z, boolean z2) {
        this.arg4 = j;
        this.arg1 = z;
        this.arg2 = i;
        this.arg3 = z2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.d(this.arg4, this.arg1, this.arg2, this.arg3, (SurfaceView) obj);
    }
}
