/*
 * Renders the chat route for one thread as a composable body. The object captures the screen's
 * state holders and callbacks at construction and, each time Compose invokes it, forwards them
 * unchanged to BelroTraComposables3.belroTraRoute. Before forwarding, it makes sure a coroutine
 * scope exists: it takes the captured one or, when that is null, a scope remembered in the
 * composition. When Compose reports no change that needs the body to run, the whole group is
 * skipped and the earlier output is kept.
 */
package circle.chat.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import app.state.ImagePickerContract;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatStore;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposables3;
import com.mivalin.meldevel.feature.circle.chat.compose.MessageLinkHandler;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenUserProfileFunction2;
import com.mivalin.meldevel.feature.circle.chat.compose.ResetStateAction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function2 so Compose can call it with the Composer and the packed change flags; both
 * arrive as Object and are cast back in invoke.
 */
public final class BelroTraContent implements Function2 {
    /**
     * May be null; invoke then substitutes a composition-bound scope instead of failing.
     */
    public final CoroutineScope $coroutineScope;
    public final WindowInsets $windowInsets;
    public final BelroTraWebSocketManager $webSocketManager;
    public final LazyListState $listState;
    public final ImagePickerContract $imagePickerContract;
    public final SharedTransitionScope $sharedTransitionScope;
    public final AnimatedContentScope $animatedContentScope;
    public final ChatStore $chatStore;
    public final String $threadId;
    public final Function0 $onClick;
    public final StateSetterLambda $threadState;
    public final ResetStateAction $resetStateAction;
    public final ArticleTopActionFunction $articleState;
    public final OpenUserProfileFunction2 $openUserProfile;
    public final MessageLinkHandler $threadCallbacks;
    public final ChatMessageHandler2 $onSend;
    public final ChatMessageHandler2 $onRefresh;
    public final TopActionRefAdapter $topActionRefAdapter;
    public final ChatMessageHandler2 $onSelect;
    public final ChatMessageHandler2 $onDismiss;
    public final yl.o $content;
    public final Function2 $header;
    public final TopActionRefAdapter $articleInfo;
    public final Function2 $footer;

    /**
     * Stores every argument as given, without checks; each one is handed to belroTraRoute again on
     * every invocation.
     */
    public BelroTraContent(CoroutineScope coroutineScope, WindowInsets windowInsets, BelroTraWebSocketManager webSocketManager, LazyListState listState, ImagePickerContract imagePickerContract, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, ChatStore chatStore, String threadId, Function0 onClick, StateSetterLambda threadState, ResetStateAction resetStateAction, ArticleTopActionFunction articleState, OpenUserProfileFunction2 openUserProfile, MessageLinkHandler threadCallbacks, ChatMessageHandler2 onSend, ChatMessageHandler2 onRefresh, TopActionRefAdapter topActionRefAdapter, ChatMessageHandler2 onSelect, ChatMessageHandler2 onDismiss, yl.o content, Function2 header, TopActionRefAdapter articleInfo, Function2 footer) {
        this.$coroutineScope = coroutineScope;
        this.$windowInsets = windowInsets;
        this.$webSocketManager = webSocketManager;
        this.$listState = listState;
        this.$imagePickerContract = imagePickerContract;
        this.$sharedTransitionScope = sharedTransitionScope;
        this.$animatedContentScope = animatedContentScope;
        this.$chatStore = chatStore;
        this.$threadId = threadId;
        this.$onClick = onClick;
        this.$threadState = threadState;
        this.$resetStateAction = resetStateAction;
        this.$articleState = articleState;
        this.$openUserProfile = openUserProfile;
        this.$threadCallbacks = threadCallbacks;
        this.$onSend = onSend;
        this.$onRefresh = onRefresh;
        this.$topActionRefAdapter = topActionRefAdapter;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$header = header;
        this.$articleInfo = articleInfo;
        this.$footer = footer;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int $changed = ((Number) changedObject).intValue();
        // shouldExecute decides from the change flags whether the body must run: when the low two
        // bits of $changed equal 2 its first argument is false, and if the composer agrees to
        // skip, the else branch calls skipToGroupEnd so the previously emitted content stays as it
        // was.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trace events are recorded only while a trace is active, and the start and end calls
            // must stay paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818261696, $changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.navigation.belroTra.<anonymous>.<anonymous>.<anonymous> (BelroTraNavigation.kt:234)");
            }
            CoroutineScope coroutineScope = this.$coroutineScope;
            // The two branches open replace groups with different keys, so a switch between a null
            // and a non-null captured scope replaces the group instead of reusing the slot that
            // holds the remembered scope.
            if (coroutineScope == null) {
                composer.startReplaceGroup(702205400);
                Object it = composer.rememberedValue();
                // The Empty sentinel appears only on the first composition of this group, so the
                // scope is created once and the same instance is returned on each recomposition;
                // it is tied to the composition and cancelled when the group leaves it.
                if (it == Composer.Companion.getEmpty()) {
                    it = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(it);
                }
                coroutineScope = (CoroutineScope) it;
            } else {
                composer.startReplaceGroup(702204842);
            }
            // Closes whichever group either branch opened, so it must stay after the if/else.
            composer.endReplaceGroup();
            // Arguments follow the callee's fixed positional order: null in the first and third
            // slots and the resolved coroutineScope in the sixth. The three trailing zeros carry
            // no change information, so the callee compares its inputs itself.
            BelroTraComposables3.belroTraRoute(null, this.$windowInsets, null, this.$webSocketManager, this.$listState, coroutineScope, this.$imagePickerContract, this.$sharedTransitionScope, this.$animatedContentScope, this.$chatStore, this.$threadId, this.$onClick, this.$threadState, this.$resetStateAction, this.$articleState, this.$openUserProfile, this.$threadCallbacks, this.$onSend, this.$onRefresh, this.$topActionRefAdapter, this.$onSelect, this.$onDismiss, this.$content, this.$header, this.$articleInfo, this.$footer, composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
