/*
 * Restarts the chat thread-list screen. An instance is built once with the screen's twenty inputs
 * and two flag words. Each later invoke is given only a Composer and a changed value, and calls
 * BelroTraThreadListRouteKt.BelroTraThreadListScreen again with the same stored inputs. Every
 * field is final, so a restart never sees newer arguments; passing new values needs a new
 * instance. The flag words are recomputed through RecomposeScopeImplKt.updateChangedFlags on each
 * invoke and are never written back.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Holds every argument of BelroTraThreadListScreen plus two changed-flag words, so invoke can
 * repeat the exact call when this composable scope is restarted.
 */
public final class ChatListLambda implements yl.n {
    public final Modifier modifier;
    public final PaddingValues paddingValues;
    public final androidx.paging.compose.LazyPagingItems pagedMessages;
    public final androidx.paging.compose.LazyPagingItems pagedThreads;
    public final com.mivalin.meldevel.feature.circle.chat.BelroTraThreadListUiState chatState;
    public final kotlinx.coroutines.a0_2 coroutineScope;
    public final androidx.compose.animation.SharedTransitionScope sharedTransitionScope;
    public final androidx.compose.animation.AnimatedContentScope animatedContentScope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.lazy.LazyListState pinnedListState;
    public final ChatMessageHandler2 onItemClick;
    public final ChatMessageHandler2 onLongPress;
    public final TopActionPopupSlot itemActions;
    public final ChatMessageHandler2 onReport;
    public final yl.k_2 emptyContent;
    public final yl.n footerContent;
    public final ChatMessageHandler2 onRetry;
    public final StateSetterLambda sectionState;
    public final yl.n overlayContent;
    public final com.mivalin.meldevel.feature.article.top.TopActionRefAdapter topBarState;
    /**
     * First changed-flag word of the original call; invoke sets its bit 0 before rewriting it, so
     * the stored value itself never changes.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word; it goes through updateChangedFlags as stored, with no bit forced.
     */
    public final int changedFlags1;

    /**
     * Copies each argument into the field of the same name with no checks, so a null passes
     * straight through to the screen. The screen call in invoke passes arguments by position, so
     * any change to the screen's parameters needs the constructor, the fields and invoke changed
     * together.
     */
    public ChatListLambda(Modifier modifier, PaddingValues paddingValues, androidx.paging.compose.LazyPagingItems pagedMessages, androidx.paging.compose.LazyPagingItems pagedThreads, com.mivalin.meldevel.feature.circle.chat.BelroTraThreadListUiState chatState, kotlinx.coroutines.a0_2 coroutineScope, androidx.compose.animation.SharedTransitionScope sharedTransitionScope, androidx.compose.animation.AnimatedContentScope animatedContentScope, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.lazy.LazyListState pinnedListState, ChatMessageHandler2 onItemClick, ChatMessageHandler2 onLongPress, TopActionPopupSlot itemActions, ChatMessageHandler2 onReport, yl.k_2 emptyContent, yl.n footerContent, ChatMessageHandler2 onRetry, StateSetterLambda sectionState, yl.n overlayContent, com.mivalin.meldevel.feature.article.top.TopActionRefAdapter topBarState, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.pagedMessages = pagedMessages;
        this.pagedThreads = pagedThreads;
        this.chatState = chatState;
        this.coroutineScope = coroutineScope;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.listState = listState;
        this.pinnedListState = pinnedListState;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.itemActions = itemActions;
        this.onReport = onReport;
        this.emptyContent = emptyContent;
        this.footerContent = footerContent;
        this.onRetry = onRetry;
        this.sectionState = sectionState;
        this.overlayContent = overlayContent;
        this.topBarState = topBarState;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument makes this cast throw ClassCastException before the screen is
        // reached.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = this.changedFlags;
        // Bit 0 is set on the first word only, which Compose's changed-flag scheme reads as
        // forcing the call, so the restarted screen recomposes instead of skipping. For example, a
        // stored word of 6 becomes 6 | 1 = 7 before updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Stored inputs go in constructor order, followed by the Composer and the two rewritten
        // flag words.
        BelroTraThreadListRouteKt.BelroTraThreadListScreen(this.modifier, this.paddingValues, this.pagedMessages, this.pagedThreads, this.chatState, this.coroutineScope, this.sharedTransitionScope, this.animatedContentScope, this.listState, this.pinnedListState, this.onItemClick, this.onLongPress, this.itemActions, this.onReport, this.emptyContent, this.footerContent, this.onRetry, this.sectionState, this.overlayContent, this.topBarState, composer, updateChangedFlags, updateChangedFlags2);
        return ll.g0_2.a;
    }
}
