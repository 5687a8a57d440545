/*
 * Stores every argument of one QuestionPostHistoryTabs call so that Compose can run the same call
 * again when its scope is recomposed. The constructor copies the arguments, the two changed-flag
 * ints and the paging lists into final fields. invoke receives only the composer and replays the
 * call with those stored values. The three LazyPagingItems and the five callbacks pass through
 * unchanged, so the replayed call sees the same instances as the first call.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import app.veltazo.VeltaZoRemoteConfigState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostHistoryScreenLambda implements Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function3 topBar;
    public final PaddingValues contentPadding;
    public final kotlinx.coroutines.a0_2 coroutineScope;
    public final LazyListState listState;
    public final UserSuspensionState userSuspensionState;
    public final VeltaZoRemoteConfigState configState;
    /**
     * The position of the selected tab, passed through as given; tabs is the list it indexes into.
     */
    public final int tabIndex;
    public final List tabs;
    /**
     * The three paged sources stay separate, one for each list, so each tab keeps its own paging
     * and load state.
     */
    public final LazyPagingItems myQuestionsItems;
    public final LazyPagingItems myAnsweredItems;
    public final LazyPagingItems conciergeItems;
    /**
     * The five callbacks are passed through in this order; QuestionPostHistoryTabs matches them by
     * position.
     */
    public final Function1 onClickedPostedQuestion;
    public final Function1 onClickedAnsweredQuestion;
    public final Function1 onClickedUserIcon;
    public final Function1 onClickedConciergeQuestion;
    public final Function1 onShownTab;
    /**
     * These are the changed bitmasks of the original call. Compose packs the change state of each
     * parameter into ints, and this call has too many parameters for one int, so the state spans
     * two.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public PostHistoryScreenLambda(Modifier modifier, kotlin.jvm.functions.Function3 topBar, PaddingValues paddingValues, kotlinx.coroutines.a0_2 coroutineScope, LazyListState lazyListState, UserSuspensionState userSuspensionState, VeltaZoRemoteConfigState veltaZoRemoteConfigState, int i, List list, LazyPagingItems lazyPagingItems, LazyPagingItems lazyPagingItems2, LazyPagingItems lazyPagingItems3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i2, int i3) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.contentPadding = paddingValues;
        this.coroutineScope = coroutineScope;
        this.listState = lazyListState;
        this.userSuspensionState = userSuspensionState;
        this.configState = veltaZoRemoteConfigState;
        this.tabIndex = i;
        this.tabs = list;
        this.myQuestionsItems = lazyPagingItems;
        this.myAnsweredItems = lazyPagingItems2;
        this.conciergeItems = lazyPagingItems3;
        this.onClickedPostedQuestion = function1;
        this.onClickedAnsweredQuestion = function12;
        this.onClickedUserIcon = function13;
        this.onClickedConciergeQuestion = function14;
        this.onShownTab = function15;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
    }

    // Re-invokes the tabs composable when its scope is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; only the composer is needed to replay the call.
        Composer composer = (Composer) obj;
        // ORing in 1 sets the force bit, the same bit the other lambdas pass to shouldExecute, so
        // the replayed call runs instead of skipping. For example, stored flags of 0 become 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The force bit is kept only in the first int, so the second passes through unchanged.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        QuestionPostHistoryRoute.QuestionPostHistoryTabs(this.modifier, this.topBar, this.contentPadding, this.coroutineScope, this.listState, this.userSuspensionState, this.configState, this.tabIndex, this.tabs, this.myQuestionsItems, this.myAnsweredItems, this.conciergeItems, this.onClickedPostedQuestion, this.onClickedAnsweredQuestion, this.onClickedUserIcon, this.onClickedConciergeQuestion, this.onShownTab, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
