/*
 * Two-argument adapter: kinds 0 and 1 cast the arguments to a Set and a Snapshot and forward them
 * with a Recomposer or channel j receiver, while any other kind sends a RememberManager, an
 * Integer and an uncast second argument to ComposerKt.a.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlinx.coroutines.channels.j;

import yl.n;

public final class i implements n {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final Object b;

    public i(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return Recomposer$recompositionRunner$2.a((Recomposer) target, (Set) arg1, (Snapshot) arg2) ;
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((j) target, (Set) arg1, (Snapshot) arg2) ;
            default:
                return ComposerKt.a((RememberManager) target, (Integer) arg1, arg2) ;
        }
    }
}
