/*
 * Restarts the chat route. The constructor records twenty-six route inputs and three changed-flag
 * words. Each invoke replays BelroTraComposables3.belroTraRoute with those inputs plus the
 * Composer it receives. The inputs include the view model, the web-socket manager, list and
 * coroutine-scope objects, the room id string and many callbacks. All are held in final fields, so
 * every restart uses exactly what was captured. Like the thread-list wrapper in this package, it
 * forces bit 0 only on the first flag word, but it carries a third word.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of BelroTraComposables3.belroTraRoute plus its three changed-flag
 * words, so invoke can call the route again with identical inputs whenever this composable scope
 * is restarted.
 */
public final class ChatScreenLambda implements yl.n {
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    public final com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3 chatViewModel;
    public final com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager socketClient;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final kotlinx.coroutines.a0_2 coroutineScope;
    public final a6.a_2 navigationHandler;
    public final androidx.compose.animation.SharedTransitionScope sharedTransitionScope;
    public final androidx.compose.animation.AnimatedContentScope animatedContentScope;
    public final TopAppBarSlot uiState;
    /**
     * Room identifier handed to the route unchanged; nothing here checks it for null or emptiness.
     */
    public final String chatRoomId;
    public final yl.a_2 onRetry;
    public final StateSetterLambda onAction;
    /**
     * Typed as the concrete ResetStateAction, whose invoke nulls the thread and draft input states
     * of its BelroTraState.
     */
    public final ResetStateAction resetAction;
    public final com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction topBarState;
    public final OpenUserProfileFunction2 articleState;
    public final MessageLinkHandler dialogState;
    public final ChatMessageHandler2 onSelect;
    public final ChatMessageHandler2 onDismiss;
    public final com.mivalin.meldevel.feature.article.top.TopActionRefAdapter viewModel;
    public final ChatMessageHandler2 onReply;
    public final ChatMessageHandler2 onLike;
    public final yl.o content;
    public final yl.n bottomBar;
    public final com.mivalin.meldevel.feature.article.top.TopActionRefAdapter topViewModel;
    public final yl.n footerContent;
    /**
     * First flag word, and the only one of the three whose bit 0 is forced in invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Stores every argument unchanged and without checks. The route call in invoke is positional,
     * so this parameter order and that call must stay in step whenever the route's parameters
     * change.
     */
    public ChatScreenLambda(Modifier modifier, WindowInsets windowInsets, com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3 chatViewModel, com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager socketClient, androidx.compose.foundation.lazy.LazyListState lazyListState, kotlinx.coroutines.a0_2 coroutineScope, a6.a_2 navigationHandler, androidx.compose.animation.SharedTransitionScope sharedTransitionScope, androidx.compose.animation.AnimatedContentScope animatedContentScope, TopAppBarSlot uiState, String chatRoomId, yl.a_2 onRetry, StateSetterLambda onAction, ResetStateAction resetAction, com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction topBarState, OpenUserProfileFunction2 articleState, MessageLinkHandler dialogState, ChatMessageHandler2 onSelect, ChatMessageHandler2 onDismiss, com.mivalin.meldevel.feature.article.top.TopActionRefAdapter viewModel, ChatMessageHandler2 onReply, ChatMessageHandler2 onLike, yl.o content, yl.n bottomBar, com.mivalin.meldevel.feature.article.top.TopActionRefAdapter topViewModel, yl.n footerContent, int changedFlags, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.chatViewModel = chatViewModel;
        this.socketClient = socketClient;
        this.lazyListState = lazyListState;
        this.coroutineScope = coroutineScope;
        this.navigationHandler = navigationHandler;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.uiState = uiState;
        this.chatRoomId = chatRoomId;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.resetAction = resetAction;
        this.topBarState = topBarState;
        this.articleState = articleState;
        this.dialogState = dialogState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onReply = onReply;
        this.onLike = onLike;
        this.content = content;
        this.bottomBar = bottomBar;
        this.topViewModel = topViewModel;
        this.footerContent = footerContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any non-Composer argument fails this cast with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = this.changedFlags;
        // A stored first word of 0 becomes 1 here, marking the restart as forced. changedFlags1
        // and changedFlags2 go through updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Passes the twenty-six inputs in constructor order, then the Composer, then the three
        // rewritten words: first, second, third.
        BelroTraComposables3.belroTraRoute(this.modifier, this.windowInsets, this.chatViewModel, this.socketClient, this.lazyListState, this.coroutineScope, this.navigationHandler, this.sharedTransitionScope, this.animatedContentScope, this.uiState, this.chatRoomId, this.onRetry, this.onAction, this.resetAction, this.topBarState, this.articleState, this.dialogState, this.onSelect, this.onDismiss, this.viewModel, this.onReply, this.onLike, this.content, this.bottomBar, this.topViewModel, this.footerContent, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return ll.g0_2.a;
    }
}
