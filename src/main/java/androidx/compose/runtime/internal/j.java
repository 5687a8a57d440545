/*
 * Defers a composable call with up to sixteen captured values and two changed-flag words, to be
 * run later with a Composer and an int. Index 0 forwards everything to ComposableLambdaImpl.d and
 * returns its result. Any other index casts the values for CircleTopRouteKt.CircleTopScreen and
 * returns g0_2.a. Only the first flag word has bit 0 forced.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.contextmenu.c;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo;
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopRouteKt;
import com.mivalin.meldevel.feature.circle.top.compose.TopPage;

import kotlinx.coroutines.a0_2;

import ll.g0_2;

import yl.k_2;
import yl.n;

/**
 * Two branches only: caseIndex 0 goes to ComposableLambdaImpl.d, and any other value goes to
 * CircleTopScreen.
 */
public final class j implements n {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    public final Object arg11;
    public final Object arg12;
    public final Object arg13;
    public final Object arg14;
    public final Object arg15;
    public final int changedFlags;
    /**
     * Passed to the target through updateChangedFlags with no bit forced, because the forced bit
     * belongs only in the first word.
     */
    public final int changedFlags2;

    /**
     * The order is sixteen values, then flags, flags2 and finally the index. Mixing up the three
     * ints does not fail any cast.
     */
    public j(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Restart lambdas: re-invoke the captured composable with the forced changed flag.
        switch (this.caseIndex) {
            // obj2 is unboxed only here, and both flag words reach d unchanged.
            case 0:
                return ComposableLambdaImpl.d((ComposableLambdaImpl) this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Several slots share one type: arg7 and arg8 are both LazyListState, arg9 and
                // arg13 both TopActionRefAdapter, and arg11, arg12 and arg14 all k_2. A swap among
                // them passes every cast. With changedFlags 8 and changedFlags2 1, the screen
                // receives updateChangedFlags(9) and updateChangedFlags(1).
                CircleTopRouteKt.CircleTopScreen((Modifier) this.arg0, (PaddingValues) this.arg1, (TopPage) this.arg2, (LazyPagingItems) this.arg3, (JoinedCirclesState) this.arg4, (CircleNotificationInfo) this.arg5, (a0_2) this.arg6, (LazyListState) this.arg7, (LazyListState) this.arg8, (TopActionRefAdapter) this.arg9, (c) this.arg10, (k_2) this.arg11, (k_2) this.arg12, (TopActionRefAdapter) this.arg13, (k_2) this.arg14, (n) this.arg15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return g0_2.a;
        }
    }
}
