/*
 * Holds every argument of one belroTraThreadRoute call in final fields so invoke can repeat that
 * call later with a fresh Composer. The constructor only assigns; invoke reads the fields back in
 * constructor order, appends the Composer, and rebuilds the three flag words. The fields hold
 * references, so a re-run receives the same view model, socket manager, list state and coroutine
 * scope objects as the first run, not new ones.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.state.ImagePickerContract;

/**
 * Restart callback that re-invokes belroTraThreadRoute with every argument captured at first
 * composition. The call takes 25 values plus three flag ints, so the order here must match that
 * function's parameters exactly. Swapping two values of the same type still compiles but wires the
 * wrong callback, for example among the three ChatMessageHandler2 handlers or the two Function2
 * slots content and topBar.
 */
public final class BelroTraThreadRouteContent implements Function2 {
    /**
     * Every field is final. To call the route with a changed argument, create a new instance; an
     * existing one cannot be updated.
     */
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    public final BelroTraViewModel belroTraViewModel;
    public final BelroTraWebSocketManager webSocketManager;
    public final LazyListState listState;
    public final kotlinx.coroutines.a0_2 coroutineScope;
    public final ImagePickerContract imagePickerContract;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    public final TopAppBarSlot topAppBarSlot;
    public final String threadTitle;
    public final Function0 onBack;
    public final StateSetterLambda stateSetter;
    public final ResetStateAction resetStateAction;
    public final ArticleTopActionFunction articleTopAction;
    public final OpenUserProfileFunction openUserProfile;
    public final MessageLinkHandler messageLinkHandler;
    public final ChatMessageHandler2 firstMessageHandler;
    public final ChatMessageHandler2 secondMessageHandler;
    public final ChatMessageHandler2 thirdMessageHandler;
    public final OpenCircleThreadNoticeAction openNoticeAction;
    public final Function3 onSelect;
    public final Function2 content;
    public final TopActionRefAdapter topActionRef;
    public final Function2 topBar;
    /**
     * changed, changed1 and changed2 are the three flag words of the first call. The bits for the
     * 25 values are split across three ints because one word has no room for all of them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The constructor checks nothing. The trailing ints must come in the order changed, changed1,
     * changed2 so each lands in the field that invoke rebuilds into the matching position.
     */
    public BelroTraThreadRouteContent(Modifier modifier, WindowInsets windowInsets,
            BelroTraViewModel belroTraViewModel, BelroTraWebSocketManager webSocketManager,
            LazyListState listState, kotlinx.coroutines.a0_2 coroutineScope, ImagePickerContract imagePickerContract,
            SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope,
            TopAppBarSlot topAppBarSlot, String threadTitle, Function0 onBack, StateSetterLambda stateSetter,
            ResetStateAction resetStateAction, ArticleTopActionFunction articleTopAction,
            OpenUserProfileFunction openUserProfile, MessageLinkHandler messageLinkHandler,
            ChatMessageHandler2 firstMessageHandler, ChatMessageHandler2 secondMessageHandler,
            ChatMessageHandler2 thirdMessageHandler, OpenCircleThreadNoticeAction openNoticeAction,
            Function3 onSelect, Function2 content, TopActionRefAdapter topActionRef, Function2 topBar, int changed,
            int changed1, int changed2) {
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.belroTraViewModel = belroTraViewModel;
        this.webSocketManager = webSocketManager;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.imagePickerContract = imagePickerContract;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.topAppBarSlot = topAppBarSlot;
        this.threadTitle = threadTitle;
        this.onBack = onBack;
        this.stateSetter = stateSetter;
        this.resetStateAction = resetStateAction;
        this.articleTopAction = articleTopAction;
        this.openUserProfile = openUserProfile;
        this.messageLinkHandler = messageLinkHandler;
        this.firstMessageHandler = firstMessageHandler;
        this.secondMessageHandler = secondMessageHandler;
        this.thirdMessageHandler = thirdMessageHandler;
        this.openNoticeAction = openNoticeAction;
        this.onSelect = onSelect;
        this.content = content;
        this.topActionRef = topActionRef;
        this.topBar = topBar;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass throws. Its
        // value is ignored because the flags are rebuilt from the saved words.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0 set before updateChangedFlags; changed1 and changed2 are
        // passed in as saved. For example, a changed of 0 yields updateChangedFlags(1), while a
        // changed1 of 0 yields updateChangedFlags(0).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The values go in the same order as the constructor parameters, followed by the Composer
        // and the three rebuilt words. When belroTraThreadRoute gains a parameter, the
        // constructor, the fields and this call must all change together.
        BelroTraThreadRouteKt.belroTraThreadRoute(modifier, windowInsets, this.belroTraViewModel,
                webSocketManager, listState, coroutineScope, imagePickerContract, sharedTransitionScope,
                animatedContentScope, topAppBarSlot, threadTitle, onBack, stateSetter, resetStateAction,
                articleTopAction, openUserProfile, messageLinkHandler, firstMessageHandler, secondMessageHandler,
                thirdMessageHandler, openNoticeAction, onSelect, content, topActionRef, topBar, composer,
                updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        // Returns Unit after the route call completes. Any exception thrown by belroTraThreadRoute
        // propagates to whoever called invoke.
        return Unit.INSTANCE;
    }
}
