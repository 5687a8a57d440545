/*
 * Captures twenty values and two flag ints so UnansweredVeltaZoScreen can be replayed as a
 * Function2 taking a Composer and a changed int. invoke ignores the changed int and calls the
 * screen with the stored values in constructor order, followed by the composer and both flag ints
 * adjusted through updateChangedFlags. All fields are final, so each replay sees the same
 * arguments.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.m;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import app.veltazo.VeltaZoRemoteConfigState;

import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredFeedSource;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of UnansweredVeltaZoScreen so that the screen can be called again
 * later with exactly the same values.
 */
public final class UnansweredFeedContent implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final UnansweredFeedSource feedSource;
    public final LazyPagingItems pagingItems;
    public final VeltaZoRemoteConfigState remoteConfigState;
    public final List items;
    public final LazyListState listState;
    public final UserSuspensionState userSuspensionState;
    /**
     * isLoading and isRefreshing are primitives, so unlike the object fields they can never be
     * null when forwarded.
     */
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * The four m values are not contiguous: dispatcherFirst precedes onClick and the other three
     * follow it, exactly as the screen's parameters are ordered in the call below.
     */
    public final m dispatcherFirst;
    public final Function1 onClick;
    public final m dispatcherSecond;
    public final m dispatcherThird;
    public final m dispatcherFourth;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function1 onSelect;
    /**
     * Unlike the other fields, these two are not passed straight through; invoke adjusts them
     * before the call.
     */
    public final int changedFlags;
    public final int forceFlags;

    /**
     * Parameters are stored in the same order the screen expects, and several neighbouring
     * parameters share a type. Swapping two same-typed arguments, such as the m or Function0 values,
     * still compiles but wires the callbacks to the wrong slots.
     */
    public UnansweredFeedContent(Modifier modifier, PaddingValues contentPadding, UnansweredFeedSource feedSource, LazyPagingItems pagingItems, VeltaZoRemoteConfigState remoteConfigState, List items, LazyListState listState, UserSuspensionState userSuspensionState, boolean isLoading, boolean isRefreshing, m dispatcherFirst, Function1 onClick, m dispatcherSecond, m dispatcherThird, m dispatcherFourth, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function1 onSelect, int changedFlags, int forceFlags) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.feedSource = feedSource;
        this.pagingItems = pagingItems;
        this.remoteConfigState = remoteConfigState;
        this.items = items;
        this.listState = listState;
        this.userSuspensionState = userSuspensionState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.dispatcherFirst = dispatcherFirst;
        this.onClick = onClick;
        this.dispatcherSecond = dispatcherSecond;
        this.dispatcherThird = dispatcherThird;
        this.dispatcherFourth = dispatcherFourth;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * changedArg is never read, so the flags handed on come only from the captured fields;
     * composerArg is cast to Composer, which throws ClassCastException for any other non-null
     * type.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Composer and flags come after all twenty values here; changedFlags gets bit 0 ORed in,
        // so 4 becomes 5 and 5 stays 5, and forceFlags passes through updateChangedFlags
        // untouched.
        UnansweredVeltaZoRouteKt.UnansweredVeltaZoScreen(this.modifier, this.contentPadding, this.feedSource, this.pagingItems, this.remoteConfigState, this.items, this.listState, this.userSuspensionState, this.isLoading, this.isRefreshing, this.dispatcherFirst, this.onClick, this.dispatcherSecond, this.dispatcherThird, this.dispatcherFourth, this.action1, this.action2, this.action3, this.action4, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.forceFlags));
        return Unit.INSTANCE;
    }
}
