/*
 * Stores fourteen object slots and two change-flag ints so that the two-argument invoke(), given a
 * Composer and an Integer, can replay a ComposableLambdaImpl call or run
 * MyProfileRouteKt.MyProfileScreen again with the same arguments. Kind 0 treats slot d as the
 * ComposableLambdaImpl and passes the other thirteen slots, both ints, the composer and the
 * unboxed Integer to ComposableLambdaImpl.p. Every other kind casts all fourteen slots to the
 * screen's parameter types and passes adjusted flags. Both paths depend on the slot order fixed by
 * the constructor.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer;
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileRouteKt;

import kotlinx.coroutines.a0_2;

import ll.g0_2;

import yl.k_2;
import yl.n;

public final class a_2 implements n {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    /**
     * The type held here depends on a: a ComposableLambdaImpl for kind 0 and a Modifier for any
     * other kind.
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
    /**
     * Kind 0 passes b and c through unchanged; other kinds run both through updateChangedFlags
     * before the call.
     */
    public final int b;
    public final int c;

    public a_2(Object modifier, Object state, Object scope, Object listState, Object item,
               Object content, Object onA, Object onB, Object onC, Object onD, Object onE,
               Object onF, Object onG, Object onH, int changed, int changedNext, int kind) {
        this.a = kind;
        this.d = modifier;
        this.e = state;
        this.f = scope;
        this.g = listState;
        this.h = item;
        this.i = content;
        this.j = onA;
        this.k = onB;
        this.l = onC;
        this.m = onD;
        this.n = onE;
        this.o = onF;
        this.p = onG;
        this.q = onH;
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
                result = ComposableLambdaImpl.p(composableLambdaImpl,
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
                        this.b,
                        this.c,
                        composer,
                        intValue);
                break;
            default:
                // These casts must follow the slot order given to the constructor; several slots
                // share a type, such as yl.a_2 or k_2, so swapping two of them would pass the
                // casts and hand the screen the wrong callback.
                Modifier modifier = (Modifier) this.d;
                MyProfileUiState state = (MyProfileUiState) this.e;
                a0_2 scope = (a0_2) this.f;
                LazyListState listState = (LazyListState) this.g;
                DiagnosisChildProducer item = (DiagnosisChildProducer) this.h;
                n content = (n) this.i;
                yl.a_2 onA = (yl.a_2) this.j;
                yl.a_2 onB = (yl.a_2) this.k;
                k_2 onC = (k_2) this.l;
                k_2 onD = (k_2) this.m;
                TopActionRefAdapter onE = (TopActionRefAdapter) this.n;
                yl.a_2 onF = (yl.a_2) this.o;
                k_2 onG = (k_2) this.p;
                k_2 onH = (k_2) this.q;
                Composer composer2 = (Composer) arg1;
                ((Integer)arg2).intValue();
                // b | 1 sets the lowest bit before updateChangedFlags, so b = 6 becomes 7 while b
                // = 7 stays 7; c goes to updateChangedFlags without that bit.
                MyProfileRouteKt.MyProfileScreen(modifier, state, scope, listState, item, content, onA, onB, onC, onD, onE, onF, onG, onH, composer2, RecomposeScopeImplKt.updateChangedFlags(this.b | 1), RecomposeScopeImplKt.updateChangedFlags(this.c));
                // The screen call gives no value to use, so invoke returns g0_2.a.
                result = g0_2.a;
                break;
        }
        return result;
    }
}
