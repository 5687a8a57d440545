/*
 * Holds nineteen captured arguments and two changed-flag words, and replays one of three
 * composable calls each time it is invoked with a Composer. The constructor fixes the branch
 * through caseIndex. invoke then casts the stored objects back to the parameter types of that
 * branch's target and calls it with the Composer taken from p1. Branch 0 hands everything,
 * including the unboxed p2, to ComposableLambdaImpl.f. The other two branches ignore p2, recompute
 * both flag words through RecomposeScopeImplKt.updateChangedFlags, and call
 * BelroTraThreadListRoute or RegionVeltaZoScreen. Every field is final, so repeated invocations
 * see the same captured references.
 */
package androidx.compose.runtime.internal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListRouteKt;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenCircleThreadNoticeAction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.chat.compose.TopAppBarSlot;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import com.mivalin.meldevel.feature.question.feed.region.RegionBase;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoRouteKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import app.veltazo.VeltaZoRemoteConfigState;

import java.util.List;

import kotlinx.coroutines.a0_2;

import ll.g0_2;

import yl.n;

/**
 * Implements the two-argument n interface. p1 must be a Composer in every branch. p2 must be an
 * Integer only in branch 0, where it is unboxed, and the other branches never read it.
 */
public final class k_2 implements n {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * The captures are kept in constructor order: argument1 lands in d, argument2 in e, and so on
     * through argument19 in v. What each one means depends on a: in branch 1 h is the
     * coroutine-scope holder, while in the default branch h is a List.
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
    public final Object r_2;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    /**
     * The first flag word. Branches 1 and default OR in 1 before calling updateChangedFlags, so a
     * stored 6 is sent as updateChangedFlags(7) and a stored 7 stays 7.
     */
    public final int b;
    /**
     * The second flag word. It goes through updateChangedFlags without the extra bit, and branch 0
     * forwards both b and c raw to ComposableLambdaImpl.f.
     */
    public final int c;

    /**
     * caseIndex comes last in the parameter list but is stored in a. Nothing is checked here, so
     * any int is accepted. Both flag words are kept unchanged until invoke adjusts them.
     */
    public k_2(Object argument1, Object argument2, Object argument3, Object argument4, Object argument5, Object argument6, Object argument7, Object argument8, Object argument9, Object argument10, Object argument11, Object argument12, Object argument13, Object argument14, Object argument15, Object argument16, Object argument17, Object argument18, Object argument19, int changedFlags, int otherChangedFlags, int caseIndex) {
        this.a = caseIndex;
        this.d = argument1;
        this.e = argument2;
        this.f = argument3;
        this.g = argument4;
        this.h = argument5;
        this.i = argument6;
        this.j = argument7;
        this.k = argument8;
        this.l = argument9;
        this.m = argument10;
        this.n = argument11;
        this.o = argument12;
        this.p = argument13;
        this.q = argument14;
        this.r_2 = argument15;
        this.s = argument16;
        this.t = argument17;
        this.u = argument18;
        this.v = argument19;
        this.b = changedFlags;
        this.c = otherChangedFlags;
    }

    /**
     * Each call re-reads the final fields, so repeated invocations re-run the same target with the
     * same references. Only p1, and in branch 0 p2, differ between calls.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any caseIndex other than 0 or 1 falls through to the default branch, so 2 and 99 both
        // reach RegionVeltaZoScreen.
        switch (this.a) {
            case 0:
                // p2 is cast to Integer and unboxed, so a null or non-Integer p2 throws here.
                // Whatever ComposableLambdaImpl.f returns is passed back as is, instead of g0_2.a.
                return ComposableLambdaImpl.f((ComposableLambdaImpl) this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r_2, this.s, this.t, this.u, this.v, this.b, this.c, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // All nineteen casts run in field order before the call. A capture of the wrong
                // type therefore throws ClassCastException before BelroTraThreadListRoute composes
                // anything, while a null passes every cast unchanged.
                Modifier modifier = (Modifier) this.d;
                PaddingValues paddingValues = (PaddingValues) this.e;
                BelroTraWebSocketManager belroTraWebSocketManager = (BelroTraWebSocketManager) this.f;
                CircleThreadViewModel circleThreadViewModel = (CircleThreadViewModel) this.g;
                a0_2 coroutineScopeHolder = (a0_2) this.h;
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) this.i;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) this.j;
                TopAppBarSlot topAppBarSlot = (TopAppBarSlot) this.k;
                LazyListState lazyListState = (LazyListState) this.l;
                LazyListState lazyListState2 = (LazyListState) this.m;
                ChatMessageHandler2 chatMessageHandler2 = (ChatMessageHandler2) this.n;
                ChatMessageHandler2 chatMessageHandler22 = (ChatMessageHandler2) this.o;
                OpenCircleThreadNoticeAction openCircleThreadNoticeAction = (OpenCircleThreadNoticeAction) this.p;
                ChatMessageHandler2 chatMessageHandler23 = (ChatMessageHandler2) this.q;
                ChatMessageHandler2 chatMessageHandler24 = (ChatMessageHandler2) this.r_2;
                StateSetterLambda stateSetterLambda = (StateSetterLambda) this.s;
                yl.a_2 action = (yl.a_2) this.t;
                n function2 = (n) this.u;
                TopActionRefAdapter topActionRefAdapter = (TopActionRefAdapter) this.v;
                int i = this.b;
                // Bit 0 is forced on in the first word only. For example, b = 0 gives
                // updateChangedFlags(1) and b = 8 gives updateChangedFlags(9), while c is passed
                // as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.c);
                Composer composer = (Composer) p1;
                // The target takes the nineteen captures in field order d through v, then the
                // Composer and the two recomputed flag words.
                BelroTraThreadListRouteKt.BelroTraThreadListRoute(modifier, paddingValues, belroTraWebSocketManager, circleThreadViewModel, coroutineScopeHolder, sharedTransitionScope, animatedContentScope, topAppBarSlot, lazyListState, lazyListState2, chatMessageHandler2, chatMessageHandler22, openCircleThreadNoticeAction, chatMessageHandler23, chatMessageHandler24, stateSetterLambda, action, function2, topActionRefAdapter, composer, updateChangedFlags, updateChangedFlags2);
                // Returns the shared g0_2.a constant, not anything produced by the route call.
                return g0_2.a;
            default:
                // Here the same fields carry different types: f is a RegionBase, h a List and l a
                // dispatcher. The caller must therefore build the arguments in the layout that
                // matches the caseIndex it passes.
                Modifier modifier2 = (Modifier) this.d;
                PaddingValues paddingValues2 = (PaddingValues) this.e;
                RegionBase regionBase = (RegionBase) this.f;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.g;
                List list = (List) this.h;
                LazyListState lazyListState3 = (LazyListState) this.i;
                UserSuspensionState userSuspensionState = (UserSuspensionState) this.j;
                VeltaZoRemoteConfigState veltaZoRemoteConfigState = (VeltaZoRemoteConfigState) this.k;
                androidx.compose.foundation.m lambdaDispatcher = (androidx.compose.foundation.m) this.l;
                yl.k_2 clickCallback = (yl.k_2) this.m;
                yl.a_2 action2 = (yl.a_2) this.n;
                yl.a_2 action3 = (yl.a_2) this.o;
                yl.a_2 action4 = (yl.a_2) this.p;
                yl.a_2 action5 = (yl.a_2) this.q;
                yl.k_2 clickCallback2 = (yl.k_2) this.r_2;
                yl.a_2 action6 = (yl.a_2) this.s;
                n function22 = (n) this.t;
                yl.k_2 clickCallback3 = (yl.k_2) this.u;
                yl.k_2 clickCallback4 = (yl.k_2) this.v;
                int i2 = this.b;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.c);
                Composer composer2 = (Composer) p1;
                // Flag handling is the same as in branch 1, and the call order is again d through
                // v, then the Composer and the two recomputed words.
                RegionVeltaZoRouteKt.RegionVeltaZoScreen(modifier2, paddingValues2, regionBase, lazyPagingItems, list, lazyListState3, userSuspensionState, veltaZoRemoteConfigState, lambdaDispatcher, clickCallback, action2, action3, action4, action5, clickCallback2, action6, function22, clickCallback3, clickCallback4, composer2, updateChangedFlags3, updateChangedFlags4);
                return g0_2.a;
        }
    }
}
