/*
 * Single-argument adapter over a receiver and a kind code with eleven branches; each branch casts
 * the receiver, and usually the argument, to the types its static target expects, then returns
 * that call's result.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

/**
 * k_2 alone would mean this package's own k_2 class, so the interface stays qualified.
 */
public final class g_2 implements yl.k_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final Object b;

    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) target, (NestedMovableContent) arg) ;
            case 1:
                // Kinds 1, 2, 4 and 10 pass arg through uncast, so those targets receive whatever
                // type the caller supplied.
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.c((MutableScatterSet) target, arg) ;
            case 2:
                return ComposerImpl.c(target, arg) ;
            case 3:
                return MovableContentState.a((MovableContentState) target, (MovableContentStateReference) arg) ;
            case 4:
                return Recomposer.a((ControlledComposition) target, arg) ;
            case 5:
                return Recomposer.g((Recomposer) target, (Throwable) arg) ;
            case 6:
                // Kinds 6 to 9 cast arg to a boxed Double, Float, Integer or Long; passing another
                // box type, such as an Integer to kind 6, throws ClassCastException.
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) target, (Double) arg) ;
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) target, (Float) arg) ;
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) target, (Integer) arg) ;
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) target, (Long) arg) ;
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) target, arg) ;
        }
    }
}
