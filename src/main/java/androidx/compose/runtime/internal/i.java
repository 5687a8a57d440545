/*
 * Defers a composable call with up to nine captured values and one changed-flag word, to be run
 * later with a Composer and an int. Index 0 forwards to ComposableLambdaImpl.h and returns its
 * result. Index 1 calls CircleTopRouteKt.CircleTopAllPage, and every other index calls
 * QuestionAddScreen. In both of those, bit 0 is forced into the flags and g0_2.a is returned.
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
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopRouteKt;
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState;
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddRouteKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlinx.coroutines.a0_2;

import ll.g0_2;

import yl.a_2;
import yl.k_2;
import yl.n;
import yl.p;

/**
 * There are three branches; any caseIndex except 0 and 1 reaches the QuestionAddScreen branch.
 */
public final class i implements n {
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
    /**
     * Stored unmodified. Index 0 passes it as is, and the other branches OR in bit 0 on every
     * call.
     */
    public final int changedFlags;

    /**
     * Flags come before the index. Both are plain ints, so swapping them compiles and runs with
     * the wrong branch.
     */
    public i(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int changedFlags, int caseIndex) {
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
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Restart lambdas: re-invoke the captured composable with the forced changed flag.
        switch (this.caseIndex) {
            // Only this branch unboxes obj2; the screen branches ignore it.
            case 0:
                return ComposableLambdaImpl.h((ComposableLambdaImpl) this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // arg6 is cast to c and arg8 to n. A captured flags value of 2 reaches the screen as
            // updateChangedFlags(3).
            case 1:
                CircleTopRouteKt.CircleTopAllPage((Modifier) this.arg0, (PaddingValues) this.arg1, (LazyPagingItems) this.arg2, (a0_2) this.arg3, (LazyListState) this.arg4, (CircleNotificationInfo) this.arg5, (c) this.arg6, (TopActionRefAdapter) this.arg7, (n) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
            // arg6 and arg8 are both n, and arg3 and arg4 are both k_2. Casts cannot catch swaps
            // within either pair, so the constructor order must follow QuestionAddScreen's
            // parameters exactly.
            default:
                QuestionAddRouteKt.QuestionAddScreen((Modifier) this.arg0, (QuestionAddUiState) this.arg1, (UserSuspensionState) this.arg2, (k_2) this.arg3, (k_2) this.arg4, (a_2) this.arg5, (n) this.arg6, (p) this.arg7, (n) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return g0_2.a;
        }
    }
}
