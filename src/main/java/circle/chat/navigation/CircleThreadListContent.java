/*
 * Renders a circle's thread list as the body of a navigation destination. Each invocation converts
 * the captured window insets into padding and remembers a coroutine scope tied to the composition.
 * It then forwards these, together with the captured state holders and callbacks, to
 * BelroTraThreadListRoute, along with change bits taken from its own flags.
 */
package circle.chat.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import app.vector.IconPathsKt;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatStore;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListRouteKt;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenCircleThreadNoticeAction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function4 entry point taking the AnimatedContentScope, NavBackStackEntry, Composer and change
 * flags; the back stack entry goes only into the flag check, never to the route.
 */
public final class CircleThreadListContent implements Function4 {
    public final Modifier $modifier;
    public final WindowInsets $windowInsets;
    public final BelroTraWebSocketManager $webSocketManager;
    public final SharedTransitionScope $sharedTransitionScope;
    public final ChatStore $chatStore;
    /**
     * Two separate LazyListState holders, handed to the route in this order. Neither is created
     * here, so their lifetime belongs to whoever built this object.
     */
    public final LazyListState $listState;
    public final LazyListState $threadListState;
    public final ChatMessageHandler2 $onSend;
    public final ChatMessageHandler2 $onRefresh;
    public final OpenCircleThreadNoticeAction $noticeAction;
    public final ChatMessageHandler2 $onSelect;
    public final ChatMessageHandler2 $onDismiss;
    public final StateSetterLambda $threadState;
    public final Function0 $onClick;
    public final Function2 $header;
    public final TopActionRefAdapter $articleInfo;

    public CircleThreadListContent(Modifier modifier, WindowInsets windowInsets, BelroTraWebSocketManager webSocketManager, SharedTransitionScope sharedTransitionScope, ChatStore chatStore, LazyListState listState, LazyListState threadListState, ChatMessageHandler2 onSend, ChatMessageHandler2 onRefresh, OpenCircleThreadNoticeAction noticeAction, ChatMessageHandler2 onSelect, ChatMessageHandler2 onDismiss, StateSetterLambda threadState, Function0 onClick, Function2 header, TopActionRefAdapter articleInfo) {
        this.$modifier = modifier;
        this.$windowInsets = windowInsets;
        this.$webSocketManager = webSocketManager;
        this.$sharedTransitionScope = sharedTransitionScope;
        this.$chatStore = chatStore;
        this.$listState = listState;
        this.$threadListState = threadListState;
        this.$onSend = onSend;
        this.$onRefresh = onRefresh;
        this.$noticeAction = noticeAction;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$threadState = threadState;
        this.$onClick = onClick;
        this.$header = header;
        this.$articleInfo = articleInfo;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObject, Object changedObject) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerObject;
        int $changed = IconPathsKt.checkedIntValue(((Number) changedObject).intValue(), $this$composable, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-5309513, $changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.navigation.circleThreadList.<anonymous> (BelroTraNavigation.kt:324)");
        }
        // Converts the captured insets into PaddingValues, the form the route takes instead of
        // WindowInsets.
        PaddingValues paddingValues = WindowInsetsKt.asPaddingValues(this.$windowInsets, composer, 0);
        // The replace group with its own key holds the remembered scope. The Empty sentinel shows
        // up only on the first composition, so one scope is created and reused, and it is
        // cancelled when the composition leaves.
        composer.startReplaceGroup(-807467473);
        Object it = composer.rememberedValue();
        if (it == Composer.Companion.getEmpty()) {
            it = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(it);
        }
        CoroutineScope coroutineScope = (CoroutineScope) it;
        composer.endReplaceGroup();
        // Keeps bits 1 to 3 of $changed and moves them to bits 19 to 21 (3670016 is 0x380000). For
        // $changed = 7, 7 << 18 = 0x1C0000, and the mask drops bit 18, giving 0x180000.
        int $dirty = ($changed << 18) & 3670016;
        // The fourth argument is null and the two trailing ints are $dirty and 0; the composable
        // scope goes in the seventh position, right after the captured SharedTransitionScope.
        BelroTraThreadListRouteKt.BelroTraThreadListRoute(this.$modifier, paddingValues, this.$webSocketManager, null, coroutineScope, this.$sharedTransitionScope, $this$composable, this.$chatStore, this.$listState, this.$threadListState, this.$onSend, this.$onRefresh, this.$noticeAction, this.$onSelect, this.$onDismiss, this.$threadState, this.$onClick, this.$header, this.$articleInfo, composer, $dirty, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
