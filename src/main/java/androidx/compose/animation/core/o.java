package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mivalin.meldevel.feature.setting.feature.UserFeatureDailyMessageSettingScaffoldKt;

import kotlin.Unit;

/**
 * Two-argument callback that dispatches on kind. receiver and extra are cast per kind, so whoever
 * creates the instance must pass the types that kind expects. A mismatch throws
 * ClassCastException only when invoke runs.
 * Its other kinds (0 to 10: Compose, navigation-compose and ui-tooling internals; 11 to 16 and 18
 * to 28 and the default: the restart lambdas of composables that are Kotlin in the tree, whose
 * compiler makes its own) are built by nothing in the app: they are kept in
 * OLibraryInlines.kt.
 */
public final class o
        implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final Object extra;
    public final int kind;
    public final Object receiver;

    public o(final Object receiver, final Object extra, final int changedFlags, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 17, the restart of UserFeatureDailyMessageSettingScaffold, is the only kind built here.
        // changedFlags is ORed with 1 before updateChangedFlags, so bit 0 is set on every call.
        UserFeatureDailyMessageSettingScaffoldKt.UserFeatureDailyMessageSettingScaffold((kotlin.jvm.functions.Function0) receiver, (kotlin.jvm.functions.Function1) extra, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
