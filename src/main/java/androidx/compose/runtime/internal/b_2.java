/*
 * Stores fifteen object slots and two change-flag ints so that the two-argument invoke(), given a
 * Composer and an Integer, can replay a ComposableLambdaImpl call or run
 * MyProfileRouteKt.MyProfileRoute again with the same arguments. Kind 0 treats slot d as the
 * ComposableLambdaImpl and passes the other fourteen slots, both ints, the composer and the
 * unboxed Integer to ComposableLambdaImpl.k. Every other kind casts all fifteen slots to the
 * route's parameter types, starting with a Modifier and a UserProfileViewModel, and passes
 * adjusted flags. Both paths depend on the slot order fixed by the constructor.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer;
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileRouteKt;
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileCallbackReference;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction;

import kotlinx.coroutines.a0_2;

import ll.g0_2;

import yl.k_2;
import yl.n;

public final class b_2 implements n {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    /**
     * Holds a ComposableLambdaImpl for kind 0 and a Modifier for any other kind, so its cast
     * depends on a.
     */
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    /**
     * Kind 0 forwards b and c unchanged; other kinds pass both through updateChangedFlags first.
     */
    public final int b;
    public final int c;

    public b_2(Object modifier, Object state, Object scope, Object item,
               Object body, Object headerItem, Object footerItem, Object onA,
               Object onB, Object onC, Object onD, Object onE, Object onF,
               Object onG, Object onH, int changed, int changedNext, int kind) {
        this.a = kind;
        this.d = modifier;
        this.e = state;
        this.f = scope;
        this.g = item;
        this.h = body;
        this.i = headerItem;
        this.j = footerItem;
        this.k = onA;
        this.l = onB;
        this.m = onC;
        this.n = onD;
        this.o = onE;
        this.p = onF;
        this.q = onG;
        this.r = onH;
        this.b = changed;
        this.c = changedNext;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        int kind = this.a;
        switch (kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.d;
                Composer composer = (Composer) arg1;
                // Unboxing throws NullPointerException for a null arg2 and ClassCastException for
                // a value that is not an Integer.
                int intValue = (Integer) arg2;
                result = ComposableLambdaImpl.k(composableLambdaImpl,
                        this.e,
                        this.f,
                        this.g,
                        this.h,
                        this.i,
                        this.j,
                        this.k,
                        this.l,
                        this.m,
                        this.n,
                        this.o,
                        this.p,
                        this.q,
                        this.r,
                        this.b,
                        this.c,
                        composer,
                        intValue);
                break;
            default:
                // Several slots share a type: two UserProfileDelegateFunction, two
                // ArticleTopActionFunction, three ProfileNavigationAction and two k_2. The casts
                // therefore cannot detect a constructor call that ordered them differently, and
                // this order must match the one used to build the object.
                Modifier modifier = (Modifier) this.d;
                UserProfileViewModel state = (UserProfileViewModel) this.e;
                a0_2 scope = (a0_2) this.f;
                DiagnosisChildProducer item = (DiagnosisChildProducer) this.g;
                UserProfileCallbackReference body = (UserProfileCallbackReference) this.h;
                UserProfileDelegateFunction headerItem = (UserProfileDelegateFunction) this.i;
                UserProfileDelegateFunction footerItem = (UserProfileDelegateFunction) this.j;
                ArticleTopActionFunction onA = (ArticleTopActionFunction) this.k;
                ArticleTopActionFunction onB = (ArticleTopActionFunction) this.l;
                ProfileNavigationAction onC = (ProfileNavigationAction) this.m;
                ProfileNavigationAction onD = (ProfileNavigationAction) this.n;
                ProfileNavigationAction onE = (ProfileNavigationAction) this.o;
                TopActionRefAdapter onF = (TopActionRefAdapter) this.p;
                k_2 onG = (k_2) this.q;
                k_2 onH = (k_2) this.r;
                Composer composer2 = (Composer) arg1;
                ((Integer)arg2).intValue();
                // b | 1 sets the lowest bit before updateChangedFlags, so b = 2 becomes 3 and b =
                // 3 stays 3; c is adjusted without that bit.
                MyProfileRouteKt.MyProfileRoute(modifier, state, scope, item, body, headerItem, footerItem, onA, onB, onC, onD, onE, onF, onG, onH, composer2, RecomposeScopeImplKt.updateChangedFlags(this.b | 1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                // The route call gives no value to use, so invoke returns g0_2.a.
                result = g0_2.a;
                break;
        }
        return result;
    }
}
