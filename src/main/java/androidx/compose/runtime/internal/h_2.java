/*
 * Defers a composable call with up to thirteen captured values and two changed-flag words, to be
 * run later with a Composer and an int. Index 0 hands everything to ComposableLambdaImpl.b and
 * returns its result. Any other index rebuilds the QuestionPostHistoryScreen call with typed casts
 * and returns g0_2.a.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.question.posthistory.compose.PostHistoryViewModel;
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab;
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryRoute;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import app.veltazo.FeatureFlagViewModel;

import ll.g0_2;

import yl.k_2;
import yl.n;
import yl.o;

/**
 * Any caseIndex other than 0 takes the QuestionPostHistoryScreen branch.
 */
public final class h_2 implements n {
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
    public final int changedFlags;
    /**
     * A second word is kept because both targets take two flag integers. This one is passed on
     * without any bit forced.
     */
    public final int changedFlags2;

    /**
     * The order is thirteen values, then flags, flags2, index. Passing the index earlier would put
     * it in a flags slot unnoticed.
     */
    public h_2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, int changedFlags, int changedFlags2, int caseIndex) {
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
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Restart lambdas: re-invoke the captured composable with the forced changed flag.
        switch (this.caseIndex) {
            // This branch reads obj2 as an Integer. Both flag words go through unchanged.
            case 0:
                return ComposableLambdaImpl.b((ComposableLambdaImpl) this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.changedFlags, this.changedFlags2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Only the first word gets | 1. With changedFlags 4 and changedFlags2 2, the
                // screen receives updateChangedFlags(5) and updateChangedFlags(2). arg8 to arg12
                // are five k_2 callbacks whose order no cast can check.
                QuestionPostHistoryRoute.QuestionPostHistoryScreen((Modifier) this.arg0, (o) this.arg1, (PaddingValues) this.arg2, (PostHistoryViewModel) this.arg3, (FeatureFlagViewModel) this.arg4, (LazyListState) this.arg5, (UserSuspensionState) this.arg6, (QuestionHistoryTab) this.arg7, (k_2) this.arg8, (k_2) this.arg9, (k_2) this.arg10, (k_2) this.arg11, (k_2) this.arg12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return g0_2.a;
        }
    }
}
