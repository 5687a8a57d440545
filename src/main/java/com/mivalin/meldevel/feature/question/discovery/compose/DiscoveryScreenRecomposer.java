/*
 * Captures every argument of one QuestionDiscoveryRoute call so the route can be composed again
 * with exactly those values, taking only a fresh Composer each time. The fields hold the layout
 * modifier and padding, the discovery view model, the suspension state, the starting tab index,
 * the active flag, and the event callbacks for the pickup, childcare, recommend, category and
 * category-child feeds. invoke passes them back in the same order as the constructor received
 * them. The second argument is ignored. The changed flags are passed with bit 0 set and run
 * through updateChangedFlags, while the default flags pass unchanged. Because the fields are
 * final, each new set of arguments needs a new instance.
 */
package com.mivalin.meldevel.feature.question.discovery.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedCallbacks;
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DiscoveryScreenRecomposer implements Function2 {
    /**
     * Changed bits from the original call; invoke sets bit 0 on top of them, so 6 becomes 7 before
     * updateChangedFlags runs.
     */
    public final int changedFlags;
    public final CategoryChildVeltaZoEvents categoryChildFeed;
    public final QuestionDiscoveryEvents events;
    public final ChildcareStageVeltaZoEvents childcareFeed;
    public final PaddingValues contentPadding;
    public final PickupVeltaZoEvents pickupFeed;
    /**
     * Marks which parameters used their defaults in the original call; it is passed through as is.
     */
    public final int defaultFlags;
    public final boolean isActive;
    public final QuestionDiscoveryViewModel viewModel;
    public final RecommendVeltaZoEvents recommendFeed;
    public final UserSuspensionState userSuspensionState;
    public final Modifier modifier;
    public final CategoryFeedCallbacks categoryFeed;
    public final int initialTabIndex;

    public DiscoveryScreenRecomposer(Modifier modifier, PaddingValues paddingValues, QuestionDiscoveryViewModel questionDiscoveryViewModel, UserSuspensionState userSuspensionState, int i, boolean z, QuestionDiscoveryEvents questionDiscoveryEvents, PickupVeltaZoEvents pickupVeltaZoEvents, ChildcareStageVeltaZoEvents childcareStageVeltaZoEvents, RecommendVeltaZoEvents recommendVeltaZoEvents, CategoryFeedCallbacks categoryFeedCallbacks, CategoryChildVeltaZoEvents categoryChildVeltaZoEvents, int i2, int i3) {
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.viewModel = questionDiscoveryViewModel;
        this.userSuspensionState = userSuspensionState;
        this.initialTabIndex = i;
        this.isActive = z;
        this.events = questionDiscoveryEvents;
        this.pickupFeed = pickupVeltaZoEvents;
        this.childcareFeed = childcareStageVeltaZoEvents;
        this.recommendFeed = recommendVeltaZoEvents;
        this.categoryFeed = categoryFeedCallbacks;
        this.categoryChildFeed = categoryChildVeltaZoEvents;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is ignored.
        Composer composer = (Composer) obj;
        QuestionDiscoveryRouteKt.QuestionDiscoveryRoute(this.modifier, this.contentPadding, this.viewModel, this.userSuspensionState, this.initialTabIndex, this.isActive, this.events, this.pickupFeed, this.childcareFeed, this.recommendFeed, this.categoryFeed, this.categoryChildFeed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
