/*
 * Captures every argument of one of three full-screen composables and replays that call when
 * Compose asks the scope to recompose. Each of the three constructors fixes classId at 0, 1 or 2.
 * It spreads its arguments over the shared padding, captured1 to captured8 and callback fields in
 * its own order, and invoke casts them back from the same slots for that classId. Both stored flag
 * words go through updateChangedFlags, and only the first one gets bit 1 set.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoScreenKt;
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda;
import com.mivalin.meldevel.feature.user.profile.UserProfileUiState;
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileRouteKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;
import com.mivalin.meldevel.util.AnalyticsTracker;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import app.veltazo.VeltaZoRemoteConfigState;

import java.util.List;

/**
 * 画面全体の Composable を、捕捉した引数で再呼び出しする recompose 用ラムダ。
 *
 * <p>classId によって呼び出す画面 (サークルチャット / 質問フィード / ユーザープロフィール) を切り替える。
 */
public final class BelroTraNavHostScopeUpdate implements Function2 {
    /**
     * Set only by the constructors: 0 replays belroTraNavHost, 1 replays VeltaZoResultScreen and 2
     * replays UserProfileScreen. invoke sends every value other than 0 and 1 to the
     * UserProfileScreen branch.
     */
    public final int classId;
    /**
     * captured7 and captured8 hold Function2 values for classId 0 and 2, but Function1 callbacks
     * for classId 1.
     */
    public final Function captured7;
    public final Function captured8;
    /**
     * The only callback slot with the same role in all three modes. invoke passes it without a
     * cast in the same argument position.
     */
    public final Function1 callback;
    /**
     * Holds WindowInsets for classId 0 and PaddingValues for 1 and 2, so invoke casts it to
     * different types by branch.
     */
    public final Object padding;
    /**
     * Slots whose type depends on classId. Each invoke branch casts them exactly as its
     * constructor filled them, so reordering one side without the other throws ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    /**
     * The first flags word. invoke ORs in bit 1 before updateChangedFlags.
     */
    public final int changed;
    /**
     * The second flags word, passed to updateChangedFlags without adding bit 1.
     */
    public final int changed1;
    public final Modifier modifier;

    /**
     * Chat nav host mode. The final Function1 goes into callback, and the two Function2 values go
     * into captured7 and captured8.
     */
    public BelroTraNavHostScopeUpdate(Modifier modifier, WindowInsets windowInsets, BelroTraState belroTraState, BelroTraWebSocketManager belroTraWebSocketManager, TopAppBarSlot topAppBarSlot, AnalyticsTracker analyticsTracker, Function0 function0, Function3 function3, Function2 function2, Function2 function22, Function1 clickCallback, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.padding = windowInsets;
        this.captured1 = belroTraState;
        this.captured2 = belroTraWebSocketManager;
        this.captured3 = topAppBarSlot;
        this.captured4 = analyticsTracker;
        this.captured5 = function0;
        this.captured6 = function3;
        this.captured7 = function2;
        this.captured8 = function22;
        this.callback = clickCallback;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Result-screen mode. The first Function1 goes into callback, and the other two go into
     * captured7 and captured8.
     */
    public BelroTraNavHostScopeUpdate(Modifier modifier, PaddingValues paddingValues, List list, ll.q resultWrapper, CoroutineScope coroutineScope, LazyListState lazyListState, UserSuspensionState userSuspensionState, VeltaZoRemoteConfigState veltaZoRemoteConfigState, Function1 clickCallback, Function1 clickCallback2, Function1 clickCallback3, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.padding = paddingValues;
        this.captured1 = list;
        this.captured2 = resultWrapper;
        this.captured3 = coroutineScope;
        this.captured4 = lazyListState;
        this.captured5 = userSuspensionState;
        this.captured6 = veltaZoRemoteConfigState;
        this.callback = clickCallback;
        this.captured7 = clickCallback2;
        this.captured8 = clickCallback3;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Profile mode. The first Function1 goes into callback, the two later Function1 callbacks go
     * into captured5 and captured6, and the Function2 values go into captured7 and captured8.
     */
    public BelroTraNavHostScopeUpdate(Modifier modifier, PaddingValues paddingValues, CoroutineScope coroutineScope, UserProfileUiState userProfileUiState, Function1 clickCallback, ArticleTopActionFunction articleTopActionFunction, DispatchingLambda dispatchingLambda, Function2 function2, Function2 function22, Function1 clickCallback2, Function1 clickCallback3, int i, int i2) {
        this.classId = 2;
        this.modifier = modifier;
        this.padding = paddingValues;
        this.captured1 = coroutineScope;
        this.captured2 = userProfileUiState;
        this.callback = clickCallback;
        this.captured3 = articleTopActionFunction;
        this.captured4 = dispatchingLambda;
        this.captured7 = function2;
        this.captured8 = function22;
        this.captured5 = clickCallback2;
        this.captured6 = clickCallback3;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Reads the slots back in constructor-0 order, casting padding to WindowInsets.
                WindowInsets windowInsets = (WindowInsets) this.padding;
                BelroTraState belroTraState = (BelroTraState) this.captured1;
                BelroTraWebSocketManager belroTraWebSocketManager = (BelroTraWebSocketManager) this.captured2;
                TopAppBarSlot topAppBarSlot = (TopAppBarSlot) this.captured3;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.captured4;
                Function0 function0 = (Function0) this.captured5;
                Function3 function3 = (Function3) this.captured6;
                Function2 function2 = (Function2) this.captured7;
                Function2 function22 = (Function2) this.captured8;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only the first word gets bit 1. For example, changed 4 becomes 5, while changed1
                // is forwarded as stored.
                int i = this.changed | 1;
                int i2 = this.changed1;
                BelroTraLayout.belroTraNavHost(this.modifier, windowInsets, belroTraState, belroTraWebSocketManager, topAppBarSlot, analyticsTracker, function0, function3, function2, function22, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2));
                break;
            case 1:
                PaddingValues paddingValues = (PaddingValues) this.padding;
                List list = (List) this.captured1;
                ll.q resultWrapper = (ll.q) this.captured2;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured3;
                LazyListState lazyListState = (LazyListState) this.captured4;
                UserSuspensionState userSuspensionState = (UserSuspensionState) this.captured5;
                VeltaZoRemoteConfigState veltaZoRemoteConfigState = (VeltaZoRemoteConfigState) this.captured6;
                // In this mode captured7 and captured8 are Function1 callbacks. They follow
                // callback in the screen's argument list.
                Function1 clickCallback = (Function1) this.captured7;
                Function1 clickCallback2 = (Function1) this.captured8;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = this.changed | 1;
                int i4 = this.changed1;
                VeltaZoScreenKt.VeltaZoResultScreen(this.modifier, paddingValues, list, resultWrapper, coroutineScope, lazyListState, userSuspensionState, veltaZoRemoteConfigState, this.callback, clickCallback, clickCallback2, composer2, RecomposeScopeImplKt.updateChangedFlags(i3), RecomposeScopeImplKt.updateChangedFlags(i4));
                break;
            default:
                PaddingValues paddingValues2 = (PaddingValues) this.padding;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.captured1;
                UserProfileUiState userProfileUiState = (UserProfileUiState) this.captured2;
                ArticleTopActionFunction articleTopActionFunction = (ArticleTopActionFunction) this.captured3;
                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.captured4;
                Function2 function23 = (Function2) this.captured7;
                Function2 function24 = (Function2) this.captured8;
                // Here captured5 and captured6 hold the two Function1 callbacks. They are passed
                // after the Function2 pair, which matches the UserProfileScreen parameter order.
                Function1 clickCallback3 = (Function1) this.captured5;
                Function1 clickCallback4 = (Function1) this.captured6;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i5 = this.changed | 1;
                int i6 = this.changed1;
                UserProfileRouteKt.UserProfileScreen(this.modifier, paddingValues2, coroutineScope2, userProfileUiState, this.callback, articleTopActionFunction, dispatchingLambda, function23, function24, clickCallback3, clickCallback4, composer3, RecomposeScopeImplKt.updateChangedFlags(i5), RecomposeScopeImplKt.updateChangedFlags(i6));
                break;
        }
        return Unit.INSTANCE;
    }
}
