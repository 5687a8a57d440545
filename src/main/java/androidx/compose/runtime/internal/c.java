/*
 * Stores ten object slots and one change-flag int so that the two-argument invoke(), given a
 * Composer and an Integer, can replay one of four composable calls. Kind 0 treats slot c as a
 * ComposableLambdaImpl and passes the other nine slots, the flag, the composer and the unboxed
 * Integer to ComposableLambdaImpl.i. Kinds 1 and 2 run CircleTopRouteKt.CircleTopJoinedPage and
 * BlockUserComposeKt.BlockUserScreen again, and every other kind runs
 * VideoControl.videoBottomControls. Each of these three builds its call from all ten slots with an
 * adjusted flag. The constructor's parameter names follow one layout, but the type each slot must
 * hold is set by kind.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo;
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopRouteKt;
import com.mivalin.meldevel.feature.user.block.compose.BlockUserComposeKt;
import com.mivalin.meldevel.feature.video.compose.VideoControl;

import kotlinx.coroutines.a0_2;

import ll.g0_2;
import ll.q;

import yl.k_2;
import yl.n;

public final class c implements n {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    /**
     * Always the first slot read: a ComposableLambdaImpl for kind 0 and a Modifier for any other
     * kind.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    /**
     * Passed unchanged to ComposableLambdaImpl.i for kind 0; the other kinds give
     * updateChangedFlags(b | 1) to the call they make.
     */
    public final int b;

    public c(Object modifier, Object padding, Object scope, Object listState,
             Object item, Object header, Object footer, Object onA,
             Object onB, Object onC, int changed, int kind) {
        this.a = kind;
        this.c = modifier;
        this.d = padding;
        this.e = scope;
        this.f = listState;
        this.g = item;
        this.h = header;
        this.i = footer;
        this.j = onA;
        this.k = onB;
        this.l = onC;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        int kind = this.a;
        switch (kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.c;
                Composer composer = (Composer) arg1;
                // Unboxing throws NullPointerException for a null arg2 and ClassCastException for
                // a value that is not an Integer.
                int intValue = (Integer) arg2;
                result = ComposableLambdaImpl.i(composableLambdaImpl,
                        this.d,
                        this.e,
                        this.f,
                        this.g,
                        this.h,
                        this.i,
                        this.j,
                        this.k,
                        this.l,
                        this.b,
                        composer,
                        intValue);
                break;
            case 1:
                Modifier modifier = (Modifier) this.c;
                PaddingValues padding = (PaddingValues) this.d;
                // Here slot e carries the JoinedCirclesState and slot f the a0_2, so the
                // constructor's parameter names do not describe this kind's layout.
                JoinedCirclesState joinedCircles = (JoinedCirclesState) this.e;
                a0_2 circleScope = (a0_2) this.f;
                LazyListState listState = (LazyListState) this.g;
                CircleNotificationInfo circleInfo = (CircleNotificationInfo) this.h;
                TopActionRefAdapter headerActionRef = (TopActionRefAdapter) this.i;
                TopActionRefAdapter footerActionRef = (TopActionRefAdapter) this.j;
                k_2 onBClick = (k_2) this.k;
                n content = (n) this.l;
                Composer composer2 = (Composer) arg1;
                ((Integer)arg2).intValue();
                // b | 1 sets the lowest bit, so for b = 4 the call receives updateChangedFlags(5),
                // and for b = 5 it still receives updateChangedFlags(5).
                CircleTopRouteKt.CircleTopJoinedPage(modifier, padding, joinedCircles, circleScope, listState, circleInfo, headerActionRef, footerActionRef, onBClick, content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                result = g0_2.a;
                break;
            case 2:
                Modifier modifier2 = (Modifier) this.c;
                PaddingValues padding2 = (PaddingValues) this.d;
                a0_2 scope2 = (a0_2) this.e;
                LazyListState listState2 = (LazyListState) this.f;
                q blockedUsers = (q) this.g;
                // Two n slots and three k_2 slots follow; because they share types, a different
                // order at construction would pass these casts without error.
                n unblockAction = (n) this.h;
                n listContent = (n) this.i;
                k_2 onMyPage = (k_2) this.j;
                k_2 onCommunityGuide = (k_2) this.k;
                k_2 onBack = (k_2) this.l;
                Composer composer3 = (Composer) arg1;
                ((Integer)arg2).intValue();
                BlockUserComposeKt.BlockUserScreen(modifier2, padding2, scope2, listState2, blockedUsers, unblockAction, listContent, onMyPage, onCommunityGuide, onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                result = g0_2.a;
                break;
            default:
                Modifier modifier3 = (Modifier) this.c;
                PaddingValues padding3 = (PaddingValues) this.d;
                // All seven yl.a_2 slots share one type, so only the order used at construction
                // tells actionA through actionG apart.
                yl.a_2 actionA = (yl.a_2) this.e;
                yl.a_2 actionB = (yl.a_2) this.f;
                yl.a_2 actionC = (yl.a_2) this.g;
                yl.a_2 actionD = (yl.a_2) this.h;
                yl.a_2 actionE = (yl.a_2) this.i;
                yl.a_2 actionF = (yl.a_2) this.j;
                yl.a_2 actionG = (yl.a_2) this.k;
                k_2 callbackH = (k_2) this.l;
                Composer composer4 = (Composer) arg1;
                ((Integer)arg2).intValue();
                VideoControl.videoBottomControls(modifier3, padding3, actionA, actionB, actionC, actionD, actionE, actionF, actionG, callbackH, composer4, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                // Each of the three calling branches returns g0_2.a, because the call it makes
                // gives no value to use.
                result = g0_2.a;
                break;
        }
        return result;
    }
}
