/*
 * Captures the 23 arguments of one BelroTraThreadListPage call, its three changed masks and its
 * default mask in final fields, all set once by the constructor. When Compose invokes the object
 * with a Composer, it recomputes the masks and calls BelroTraThreadListPage again with the same
 * stored values and the new composer. The page can then be redrawn on its own without re-running
 * its caller. The second invoke argument is ignored, and the result is always Unit.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.domain.model.user.User;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Restart block that re-invokes BelroTraThreadListPage with every argument captured from the
 * previous call.
 */
public final class BelroTraListContent implements Function2 {
    /**
     * Each field holds exactly the reference the constructor received, with no copy and no null
     * check, so the replayed call sees the same objects as the first call.
     */
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PaddingValues innerPadding;
    public final LazyPagingItems pagingItems;
    public final Function2 itemContent;
    public final User currentUser;
    public final Set selectedKeys;
    public final CoroutineScope scope;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    public final LazyListState listState;
    public final Map unreadMarkers;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean showEmpty;
    public final Function1 onItemClick;
    public final OpenCircleThreadNoticeAction menuState;
    public final ChatMessageHandler2 onMenuSelect;
    public final Function1 onLongPress;
    public final Function1 onReply;
    public final ChatMessageHandler2 dialogState;
    public final Function1 onRetry;
    public final Function2 footer;
    /**
     * The three changed masks of the original call use three bits per parameter, so one mask
     * covers ten parameters and 23 parameters need three masks (10, 10 and 3).
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Holds one bit per parameter that took its default value; 23 bits fit in one int, so a single
     * mask is enough.
     */
    public final int defaultFlags;

    public BelroTraListContent(
            Modifier modifier,
            PaddingValues contentPadding,
            PaddingValues innerPadding,
            LazyPagingItems pagingItems,
            Function2 itemContent,
            User currentUser,
            Set selectedKeys,
            CoroutineScope scope,
            SharedTransitionScope sharedTransitionScope,
            AnimatedContentScope animatedContentScope,
            LazyListState listState,
            Map unreadMarkers,
            boolean isLoading,
            boolean isEnabled,
            boolean showEmpty,
            Function1 onItemClick,
            OpenCircleThreadNoticeAction menuState,
            ChatMessageHandler2 onMenuSelect,
            Function1 onLongPress,
            Function1 onReply,
            ChatMessageHandler2 dialogState,
            Function1 onRetry,
            Function2 footer,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int defaultFlags) {
        // The field order must match the order used in invoke. Several fields share a type, such
        // as four Function1 callbacks, two PaddingValues, two Function2 and two
        // ChatMessageHandler2, so a swap compiles but wires the wrong value.
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.innerPadding = innerPadding;
        this.pagingItems = pagingItems;
        this.itemContent = itemContent;
        this.currentUser = currentUser;
        this.selectedKeys = selectedKeys;
        this.scope = scope;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.listState = listState;
        this.unreadMarkers = unreadMarkers;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.showEmpty = showEmpty;
        this.onItemClick = onItemClick;
        this.menuState = menuState;
        this.onMenuSelect = onMenuSelect;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.dialogState = dialogState;
        this.onRetry = onRetry;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is the composer Compose supplies for the restart. The second, the
        // caller's changed value, is unused because the stored masks replace it.
        Composer composer = (Composer) composerArg;
        // Setting the low bit of the first mask marks the replayed call as forced so its body is
        // not skipped. Only the first mask carries that bit; the other two pass through
        // updateChangedFlags unchanged otherwise.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments go out in constructor order, then the composer, the three updated masks and
        // the default mask exactly as stored.
        BelroTraThreadListRouteKt.BelroTraThreadListPage(this.modifier, this.contentPadding, this.innerPadding, this.pagingItems, this.itemContent, this.currentUser, this.selectedKeys, this.scope, this.sharedTransitionScope, this.animatedContentScope, this.listState, this.unreadMarkers, this.isLoading, this.isEnabled, this.showEmpty, this.onItemClick, this.menuState, this.onMenuSelect, this.onLongPress, this.onReply, this.dialogState, this.onRetry, this.footer, composer, changed, changed1, changed2, this.defaultFlags);
        // Function2 must return an object, so Unit.INSTANCE is returned in place of a value.
        return Unit.INSTANCE;
    }
}
