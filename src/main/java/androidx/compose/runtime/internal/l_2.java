/*
 * Holds twelve captured arguments and two changed-flag words, and re-runs one of three composable
 * calls chosen by caseIndex each time it is invoked with a Composer. Branch 0 forwards all
 * captures, both flag words and the unboxed p2 to ComposableLambdaImpl.r, and returns its result.
 * Branch 1 calls CategoryChatVeltaZoScreen and the default branch calls RecommendVeltaZoScreen.
 * Each of these casts the fields back to the target's parameter types, adjusts the flag words and
 * returns g0_2.a.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoRouteKt;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoComposeKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import app.veltazo.VeltaZoRemoteConfigState;

import java.util.List;

import kotlinx.coroutines.a0_2;

import ll.g0_2;
import ll.q;

import yl.n;
import yl.o;

/**
 * p1 must be a Composer in every branch. p2 is read only in branch 0, where it must be an Integer.
 */
public final class l_2 implements n {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * argument1 to argument12 land in d through o in order. A field's type depends on the branch:
     * for example, f is a CategoryFeedMarker in branch 1 but a q wrapper in the default branch.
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
    /**
     * In branches 1 and default, bit 0 is set on b before updateChangedFlags, so 4 becomes 5. c_3
     * goes through updateChangedFlags without that bit.
     */
    public final int b;
    public final int c_3;

    /**
     * Nothing is validated. caseIndex is stored in a as given, and the flag words are kept raw
     * until invoke.
     */
    public l_2(Object argument1, Object argument2, Object argument3, Object argument4, Object argument5, Object argument6, Object argument7, Object argument8, Object argument9, Object argument10, Object argument11, Object argument12, int changedFlags, int otherChangedFlags, int caseIndex) {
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
        this.b = changedFlags;
        this.c_3 = otherChangedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any caseIndex other than 0 or 1 runs the default branch, RecommendVeltaZoScreen.
        switch (this.a) {
            case 0:
                // Unboxing p2 throws on null or on a non-Integer value. The captures and both flag
                // words are forwarded untouched, with no updateChangedFlags call.
                return ComposableLambdaImpl.r((ComposableLambdaImpl) this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.b, this.c_3, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // Every cast runs before the call, so a mis-typed capture fails before
                // CategoryChatVeltaZoScreen starts composing. Null values pass the casts
                // unchanged.
                Modifier modifier = (Modifier) this.d;
                PaddingValues paddingValues = (PaddingValues) this.e;
                CategoryFeedMarker categoryFeedMarker = (CategoryFeedMarker) this.f;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.g;
                LazyListState lazyListState = (LazyListState) this.h;
                UserSuspensionState userSuspensionState = (UserSuspensionState) this.i;
                VeltaZoRemoteConfigState veltaZoRemoteConfigState = (VeltaZoRemoteConfigState) this.j;
                List list = (List) this.k;
                yl.k_2 clickCallback = (yl.k_2) this.l;
                androidx.compose.foundation.m lambdaDispatcher = (androidx.compose.foundation.m) this.m;
                yl.k_2 clickCallback2 = (yl.k_2) this.n;
                yl.k_2 clickCallback3 = (yl.k_2) this.o;
                int i = this.b;
                // Worked example: b = 2 is sent as updateChangedFlags(3), while c_3 = 2 is sent as
                // updateChangedFlags(2).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                int i2 = this.c_3;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                Composer composer = (Composer) p1;
                // The call takes d through o in sequence, then the Composer and the two recomputed
                // flag words.
                CategoryChatVeltaZoRouteKt.CategoryChatVeltaZoScreen(modifier, paddingValues, categoryFeedMarker, lazyPagingItems, lazyListState, userSuspensionState, veltaZoRemoteConfigState, list, clickCallback, lambdaDispatcher, clickCallback2, clickCallback3, composer, updateChangedFlags, updateChangedFlags2);
                return g0_2.a;
            default:
                Modifier modifier2 = (Modifier) this.d;
                PaddingValues paddingValues2 = (PaddingValues) this.e;
                // Here f holds a q wrapper and h a coroutine-scope holder, unlike branch 1. The
                // captures must therefore be laid out for the matching caseIndex.
                q resultWrapper = (q) this.f;
                List list2 = (List) this.g;
                a0_2 coroutineScopeHolder = (a0_2) this.h;
                LazyListState lazyListState2 = (LazyListState) this.i;
                UserSuspensionState userSuspensionState2 = (UserSuspensionState) this.j;
                VeltaZoRemoteConfigState veltaZoRemoteConfigState2 = (VeltaZoRemoteConfigState) this.k;
                androidx.compose.foundation.m lambdaDispatcher2 = (androidx.compose.foundation.m) this.l;
                yl.k_2 clickCallback4 = (yl.k_2) this.m;
                o function3 = (o) this.n;
                yl.k_2 clickCallback5 = (yl.k_2) this.o;
                int i3 = this.b;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                int i4 = this.c_3;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i4);
                Composer composer2 = (Composer) p1;
                // Returns g0_2.a after the call, the same as branch 1, rather than any value from
                // the screen.
                RecommendVeltaZoComposeKt.RecommendVeltaZoScreen(modifier2, paddingValues2, resultWrapper, list2, coroutineScopeHolder, lazyListState2, userSuspensionState2, veltaZoRemoteConfigState2, lambdaDispatcher2, clickCallback4, function3, clickCallback5, composer2, updateChangedFlags3, updateChangedFlags4);
                return g0_2.a;
        }
    }
}
