/*
 * Restart body that redraws RecommendedVideoHorizontalPager with the arguments captured at
 * construction. When Compose invokes it with a composer, it forwards the twelve stored values in
 * their original order, along with that composer and two changed-flag words rebuilt from the
 * stored ints. Nothing is recomputed, so a redraw shows the same inputs as the call that created
 * this lambda.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPagerContentLambda implements Function2 {

    public final PaddingValues $contentPadding;
    public final Modifier $modifier;
    public final PickupItemSource $pickupItems;
    public final boolean $watchedStateMap;
    public final PageSize page;
    public final float price;
    public final Function0 webSearchResult;
    public final Function1 callback;
    public final Function1 coordinates;
    public final Function1 fusedLocationProviderClient;
    public final Function2 action;
    public final Function1 webSearchRequest;
    /**
     * Despite its name, width is used only as the first changed-flags word of the original call.
     */
    public final int width;
    /**
     * Likewise, allowedPickupItemSources holds the second changed-flags word rather than a set of
     * sources.
     */
    public final int allowedPickupItemSources;

    public VideoPagerContentLambda(final PaddingValues paddingValues, final Modifier modifier, final PickupItemSource pickupItemSource, boolean watchedStateMap, final PageSize pageSize, final float price, final Function0 function0, final Function1 function1, final Function1 function12, final Function1 function13, final Function2 function2, final Function1 function14, final int width, final int allowedPickupItemSources) {
        this.$contentPadding = paddingValues;
        this.$modifier = modifier;
        this.$pickupItems = pickupItemSource;
        this.$watchedStateMap = watchedStateMap;
        this.page = pageSize;
        this.price = price;
        this.webSearchResult = function0;
        this.callback = function1;
        this.coordinates = function12;
        this.fusedLocationProviderClient = function13;
        this.action = function2;
        this.webSearchRequest = function14;
        this.width = width;
        this.allowedPickupItemSources = allowedPickupItemSources;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition of this
        // call. Both words then pass through updateChangedFlags before reuse.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.allowedPickupItemSources);
        // The trailing 0 is passed as the last int argument unchanged.
        RecommendedScrollableVideoKtKt.RecommendedVideoHorizontalPager(this.$contentPadding, this.$modifier, this.$pickupItems, this.$watchedStateMap, this.page, this.price, this.webSearchResult, this.callback, this.coordinates, this.fusedLocationProviderClient, this.action, this.webSearchRequest, composer, changedFlags, changedFlags1, 0);
        return Unit.INSTANCE;
    }
}
