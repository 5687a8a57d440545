/*
 * Packages every argument of one of two composable calls so the call can be re-run with the same
 * values. An instance from the first constructor replays ChildcareStageVeltaZoScreen; an instance
 * from the second replays BelroTraMessageKt.otherMessage. Each constructor stores its arguments
 * into a shared set of loosely typed slots and sets kind. invoke switches on kind, casts each slot
 * back to the type that constructor stored there, and passes everything, with the Composer and two
 * adjusted flag words, to the matching composable. The slot a constructor writes and the slot
 * invoke reads for the same parameter must agree, or the cast fails at run time.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.m;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import circle.compose.content.BelroTraMessageKt;
import app.circle.model.BelroTra;

import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import com.mivalin.meldevel.feature.question.feed.childcare.ChildMonthRelatedProductUiState;
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedMarker;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import java.util.List;

import kotlinx.coroutines.a0_2;

import kotlin.Unit;

import app.veltazo.VeltaZoRemoteConfigState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart body for two different composables, chosen by kind. Kind 0 re-invokes
 * ChildcareStageVeltaZoScreen, and any other value re-invokes
 * BelroTraMessageKt.otherMessage. The fields are shared slots, so their names only fit the
 * kind-0 use.
 */
public final class ChildcareFeedContent implements Function2 {
    /**
     * Fixed by the constructor: 0 from the first and 1 from the second. invoke treats any value
     * other than 0 the same as 1.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object actions;
    /**
     * Two words of change flags handed back to the callee on re-run. Only changedFlags has its
     * lowest bit forced on.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ Object callbacks;
    /**
     * The single boolean slot. Each kind stores its only boolean here, and the value passes to the
     * callee unchanged.
     */
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Object items;
    public final /* synthetic */ Object layout;
    public final /* synthetic */ Object listState;
    public final /* synthetic */ Modifier modifier;
    /**
     * Both kinds fill the five Function1 slots with their first callbacks in the same order, so
     * onRefresh always receives the first click callback passed.
     */
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function1 onLikeClick;
    public final /* synthetic */ Function1 onRefresh;
    public final /* synthetic */ Function1 onSaveClick;
    public final /* synthetic */ Function1 onShareClick;
    public final /* synthetic */ Object padding;
    public final /* synthetic */ Object pickupItems;
    public final /* synthetic */ Object scope;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object uiState;

    /**
     * Kind-0 constructor. Parameters land in slots by position, not by name: the marker goes into
     * state, the product UI state into callbacks and the remote config into actions. invoke's case
     * 0 reads them back from exactly those slots.
     */
    public ChildcareFeedContent(Modifier modifier, PaddingValues paddingValues, boolean visible, ChildcareFeedMarker childcareFeedMarker, ChildMonthRelatedProductUiState childMonthRelatedProductUiState, VeltaZoRemoteConfigState veltaZoRemoteConfigState, List list, List list2, a0_2 scope, LazyListState lazyListState, UserSuspensionState userSuspensionState, m layout, Function1 clickCallback, Function1 clickCallback2, Function1 clickCallback3, Function1 clickCallback4, Function1 clickCallback5, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.padding = paddingValues;
        this.visible = visible;
        this.state = childcareFeedMarker;
        this.callbacks = childMonthRelatedProductUiState;
        this.actions = veltaZoRemoteConfigState;
        this.items = list;
        this.pickupItems = list2;
        this.scope = scope;
        this.listState = lazyListState;
        this.uiState = userSuspensionState;
        this.layout = layout;
        this.onRefresh = clickCallback;
        this.onItemClick = clickCallback2;
        this.onLikeClick = clickCallback3;
        this.onSaveClick = clickCallback4;
        this.onShareClick = clickCallback5;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind-1 constructor. Slots are reused with other types here: padding holds a second Modifier,
     * state holds a BelroTra, items holds an Function3 function, and pickupItems through layout hold
     * five more callbacks.
     */
    public ChildcareFeedContent(Modifier modifier, Modifier modifier2, BelroTra belroTra, MessageSendState messageSendState, boolean visible, User.Id id, Function1 clickCallback, Function1 clickCallback2, Function1 clickCallback3, Function3 function3, Function1 clickCallback4, Function1 clickCallback5, Function1 clickCallback6, Function1 clickCallback7, Function1 clickCallback8, Function1 clickCallback9, Function1 clickCallback10, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.padding = modifier2;
        this.state = belroTra;
        this.callbacks = messageSendState;
        this.visible = visible;
        this.actions = id;
        this.onRefresh = clickCallback;
        this.onItemClick = clickCallback2;
        this.onLikeClick = clickCallback3;
        this.items = function3;
        this.onSaveClick = clickCallback4;
        this.onShareClick = clickCallback5;
        this.pickupItems = clickCallback6;
        this.scope = clickCallback7;
        this.listState = clickCallback8;
        this.uiState = clickCallback9;
        this.layout = clickCallback10;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * obj is the Composer, obj2 is never read, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch ends in a return, so no case falls through. Kind 0 picks the screen, and
        // every other value, not only 1, picks the message composable.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Setting bit 0 forces the restarted call to run rather than be skipped. The
                // second word goes through updateChangedFlags without that bit.
                int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int finishRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // The slot casts mirror the kind-0 constructor. Five callbacks share the Function1
                // type, so swapping two of them compiles but wires the wrong handler.
                ChildcareStageVeltaZoRouteKt.ChildcareStageVeltaZoScreen(this.modifier, (PaddingValues) this.padding, this.visible, (ChildcareFeedMarker) this.state, (ChildMonthRelatedProductUiState) this.callbacks, (VeltaZoRemoteConfigState) this.actions, (List) this.items, (List) this.pickupItems, (a0_2) this.scope, (LazyListState) this.listState, (UserSuspensionState) this.uiState, (m) this.layout, this.onRefresh, this.onItemClick, this.onLikeClick, this.onSaveClick, this.onShareClick, composer, finishRestartGroup, finishRestartGroup2);
                return Unit.INSTANCE;
            default:
                // Same flag handling as case 0, with casts that mirror the kind-1 constructor.
                Composer composer2 = (Composer) obj;
                int finishRestartGroup3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int finishRestartGroup4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Here items is cast to Function3 and the last five slots to Function1, matching
                // what the second constructor stored. The List and state casts of those slots
                // apply only to kind 0.
                BelroTraMessageKt.otherMessage(this.modifier, (Modifier) this.padding, (BelroTra) this.state, (MessageSendState) this.callbacks, this.visible, (User.Id) this.actions, this.onRefresh, this.onItemClick, this.onLikeClick, (Function3) this.items, this.onSaveClick, this.onShareClick, (Function1) this.pickupItems, (Function1) this.scope, (Function1) this.listState, (Function1) this.uiState, (Function1) this.layout, composer2, finishRestartGroup3, finishRestartGroup4);
                return Unit.INSTANCE;
        }
    }
}
