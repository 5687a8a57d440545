/*
 * Renders one circle chat thread as the body of a navigation destination, optionally topped by a
 * banner ad. On each invocation it reads the context and remembers an AdEventState. Keyed on the
 * captured user, it builds and loads an AdManagerAdView, or caches null when the user's
 * isFreePeriodOver flag is false. It then remembers an image picker for the back stack entry and a
 * list state, wraps the ad view in a remembered banner lambda, and passes all of it with the
 * captured callbacks to belroTraThreadRoute. The ad listener's screen callbacks write into the
 * same AdEventState that is also handed to the banner lambda.
 */
package circle.chat.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;

import app.state.ImagePickerContract;
import app.vector.IconPathsKt;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2;
import com.mivalin.meldevel.feature.circle.chat.compose.ChatStore;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadRouteKt;
import com.mivalin.meldevel.feature.circle.chat.compose.MessageLinkHandler;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenCircleThreadNoticeAction;
import com.mivalin.meldevel.feature.circle.chat.compose.OpenUserProfileFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.ResetStateAction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import com.mivalin.meldevel.feature.user.DispatchLambda;
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction;
import dorratia.AdUnit;
import com.mivalin.meldevel.ui.compose.AdEventState;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import norrelia.AdViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements Function4 so it can be called with the AnimatedContentScope, the NavBackStackEntry,
 * the Composer and the change flags, all passed as Object and cast back in invoke.
 */
public final class CircleThreadContent implements Function4 {
    /**
     * Not read directly here; it only goes into the banner lambda.
     */
    public final State $state;
    /**
     * Decides whether a banner exists and is also passed to the ad targeting; a different user
     * rebuilds the ad view.
     */
    public final User $user;
    public final Modifier $modifier;
    public final WindowInsets $windowInsets;
    public final BelroTraWebSocketManager $webSocketManager;
    public final SharedTransitionScope $sharedTransitionScope;
    public final ChatStore $chatStore;
    public final String $threadId;
    public final Function0 $onClick;
    public final StateSetterLambda $threadState;
    public final ResetStateAction $resetStateAction;
    public final ArticleTopActionFunction $articleState;
    public final OpenUserProfileFunction $openUserProfile;
    public final MessageLinkHandler $threadCallbacks;
    public final ChatMessageHandler2 $onSend;
    public final ChatMessageHandler2 $onRefresh;
    public final ChatMessageHandler2 $onSelect;
    public final OpenCircleThreadNoticeAction $noticeAction;
    public final yl.o $content;
    public final Function2 $header;
    public final TopActionRefAdapter $articleInfo;

    public CircleThreadContent(State state, User user, Modifier modifier, WindowInsets windowInsets, BelroTraWebSocketManager webSocketManager, SharedTransitionScope sharedTransitionScope, ChatStore chatStore, String threadId, Function0 onClick, StateSetterLambda threadState, ResetStateAction resetStateAction, ArticleTopActionFunction articleState, OpenUserProfileFunction openUserProfile, MessageLinkHandler threadCallbacks, ChatMessageHandler2 onSend, ChatMessageHandler2 onRefresh, ChatMessageHandler2 onSelect, OpenCircleThreadNoticeAction noticeAction, yl.o content, Function2 header, TopActionRefAdapter articleInfo) {
        this.$state = state;
        this.$user = user;
        this.$modifier = modifier;
        this.$windowInsets = windowInsets;
        this.$webSocketManager = webSocketManager;
        this.$sharedTransitionScope = sharedTransitionScope;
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
        this.$onSelect = onSelect;
        this.$noticeAction = noticeAction;
        this.$content = content;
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
            ComposerKt.traceEventStart(2014255846, $changed, -1, "com.mivalin.meldevel.feature.circle.chat.compose.navigation.circleThread.<anonymous> (BelroTraNavigation.kt:371)");
        }
        // The context comes from the composition local and is needed only to construct the ad
        // view.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object it = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Remembered once, so the callbacks attached to the ad view and the banner lambda keep
        // pointing at the same AdEventState across recompositions.
        if (it == companion.getEmpty()) {
            it = new AdEventState();
            composer.updateRememberedValue(it);
        }
        AdEventState adEventState = (AdEventState) it;
        User user = this.$user;
        // composer.changed(user) reruns the ad block whenever a user different from the last one
        // arrives. Otherwise the remembered view, or the remembered null, is reused, so the banner
        // is neither recreated nor reloaded on ordinary recompositions.
        boolean changed = composer.changed(user);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == companion.getEmpty()) {
            // The banner is only created for users whose flag is set
            if (!user.isFreePeriodOver) {
                user = null;
            }
            if (user != null) {
                // The view is created and its load is started inside the remember block, so a load
                // happens once per user change rather than once per recomposition.
                AdManagerAdView adView = new AdManagerAdView(context);
                adView.setAdSize(AdSize.h);
                adView.setAdUnitId(AdUnit.CIRCLE_CHAT_TOP_BANNER.getUnitId());
                // Of the seven callbacks, the first two capture adView and adEventState. The five
                // ScreenSwitchAction callbacks, with indices 3, 4, 0, 1 and 2, set adEventState to
                // HelpScreen, ProfileScreen, OverviewScreen, SettingsScreen and HistoryScreen in
                // that argument order.
                AdViewExtensionKt.setAdListener(adView, new DispatchingAction(15, adView, adEventState), new DispatchLambda(26, adView, adEventState), new ScreenSwitchAction(adEventState, 3), new ScreenSwitchAction(adEventState, 4), new ScreenSwitchAction(adEventState, 0), new ScreenSwitchAction(adEventState, 1), new ScreenSwitchAction(adEventState, 2));
                AdViewExtensionKt.loadWithTargeting(adView, user, null, new AdManagerAdRequest.Builder());
                remembered = adView;
            } else {
                // Null is stored as the remembered value too, so a user without the flag gets no
                // banner until the user changes.
                remembered = null;
            }
            composer.updateRememberedValue(remembered);
        }
        AdManagerAdView adView = (AdManagerAdView) remembered;
        // Runs with whatever was remembered, including null when no banner was built.
        AdViewExtensionKt.adLifecycleEventEffect(adView, null, composer, 0);
        Object it2 = composer.rememberedValue();
        // Built from the back stack entry seen on the first composition and kept afterwards.
        if (it2 == companion.getEmpty()) {
            it2 = new ImagePickerContract(backStackEntry);
            composer.updateRememberedValue(it2);
        }
        ImagePickerContract imagePickerContract = (ImagePickerContract) it2;
        composer.startReplaceGroup(-1330316515);
        // Sits in its own replace group; the list state starts at the top and survives
        // recomposition.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        composer.endReplaceGroup();
        // The banner slot is a remembered composable lambda that captures adView, $state and
        // adEventState; it is the only content argument created here rather than captured.
        ComposableLambda bannerContent = ComposableLambdaKt.rememberComposableLambda(-1946761352, true, new androidx.compose.foundation.lazy.staggeredgrid.b_2(adView, this.$state, 18, adEventState), composer, 54);
        // Keeps bits 1 to 3 of $changed and moves them to bits 25 to 27 (234881024 is 0xE000000).
        // For $changed = 7, 7 << 24 = 0x7000000, and the mask drops bit 24, giving 0x6000000.
        int $dirty = ($changed << 24) & 234881024;
        // Arguments follow the callee's positional order: the third and sixth are null, and
        // $this$composable and the locally built listState, imagePickerContract and bannerContent
        // sit among the captured fields.
        BelroTraThreadRouteKt.belroTraThreadRoute(this.$modifier, this.$windowInsets, null, this.$webSocketManager, listState, null, imagePickerContract, this.$sharedTransitionScope, $this$composable, this.$chatStore, this.$threadId, this.$onClick, this.$threadState, this.$resetStateAction, this.$articleState, this.$openUserProfile, this.$threadCallbacks, this.$onSend, this.$onRefresh, this.$onSelect, this.$noticeAction, this.$content, this.$header, this.$articleInfo, bannerContent, composer, $dirty, 0, 24576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
