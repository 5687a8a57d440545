/*
 * Captures a Modifier, a Function1 and a change mask so a composable call can be replayed as a
 * (Composer, Int) function. Kind 0 forwards the raw mask and incoming int to CanvasKt.b and
 * returns its result. The other kinds call MyProfileMenuItems or one of four tutorial routes and
 * return Unit.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import feature.tutorial.region.TutorialDiagnosisUserStatusRouteKt;

public final class s_2 implements Function2 {
    public final int $changed;
    public final Function1 arg1;
    public final Modifier arg0;
    public final int kind;

    /**
     * The mask comes second and the kind last, so s_2(m, 8, f, 2) stores a $changed of 8 and
     * invokes SearchRegionErrorScreenRoute.
     */
    public s_2(Modifier modifier, int i, Function1 function1, int i2) {
        this.kind = i2;
        this.arg0 = modifier;
        this.arg1 = function1;
        this.$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.arg1;
        Modifier modifier = this.arg0;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                return CanvasKt.b(modifier, this.$changed, function1, composer, num.intValue());
            case 1:
                // getClass on the boxed int only forces a NullPointerException for a null
                // argument, and the value itself goes unused; the composable gets
                // updateChangedFlags of the captured mask with bit 0 set.
                num.getClass();
                MyProfileSections.MyProfileMenuItems(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                TutorialDiagnosisUserStatusRouteKt.SearchRegionErrorScreenRoute(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                TutorialDiagnosisUserStatusRouteKt.SelectInterestTopicScreenRoute(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                TutorialDiagnosisUserStatusRouteKt.UserStatusRoute(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Kind 5 and every unmatched value, including negatives, call ChildDataScreenRoute.
            default:
                num.getClass();
                TutorialDiagnosisUserStatusRouteKt.ChildDataScreenRoute(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
