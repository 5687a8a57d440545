/*
 * Replays one question top screen composable call with the arguments it saved. Kind 0 treats
 * screen, first and second as the view model, QuestionTopEvents and QuestionTopTab, and calls
 * QuestionTopScreen. Any other kind treats them as QuestionTopUiState, a Function1 and a
 * Function0, and calls QuestionTopContent. The remaining fields go to both targets unchanged and
 * in the same order, followed by the composer and two flag words.
 */
package com.mivalin.meldevel.feature.question.top.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.entity.QuestionTopTab;
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedCallbacks;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryListState;
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents;
import com.mivalin.meldevel.feature.question.top.QuestionTopUiState;
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.Unit;

/**
 * Recompose lambda for the question top screen: kind 0 renders from the view model,
 * any other kind from a ready UI state.
 */
public final class TopTabScreenLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Modifier modifier;
   public final PaddingValues paddingValues;
   /**
    * screen, first and second are typed as Object because their real types depend on kind. A
    * mismatch shows up only as a ClassCastException in invoke.
    */
   public final Object screen;
   public final UserSuspensionState uiState;
   public final boolean enabled;
   public final Object first;
   public final Object second;
   public final int tabIndex;
   public final QuestionDiscoveryEvents discoveryState;
   public final PickupVeltaZoEvents pickupState;
   public final ChildcareStageVeltaZoEvents childcareState;
   public final UnansweredVeltaZoEvents unansweredState;
   public final RegionVeltaZoEvents regionState;
   public final RecommendVeltaZoEvents recommendState;
   public final CategoryFeedCallbacks callbacks;
   public final CategoryListState categoryState;
   public final CategoryChildVeltaZoEvents categoryEvents;
   /**
    * Two flag words are kept because the targets take many parameters. Only the first word has its
    * lowest bit forced on in invoke.
    */
   public final int changedFlags;
   public final int changedFlags1;

   /**
    * kind comes last and is not checked, so any nonzero value selects the QuestionTopContent path.
    */
   public TopTabScreenLambda(Modifier modifier, PaddingValues paddingValues, Object screen, UserSuspensionState uiState, boolean enabled, Object first, Object second, int tabIndex, QuestionDiscoveryEvents discoveryState, PickupVeltaZoEvents pickupState, ChildcareStageVeltaZoEvents childcareState, UnansweredVeltaZoEvents unansweredState, RegionVeltaZoEvents regionState, RecommendVeltaZoEvents recommendState, CategoryFeedCallbacks callbacks, CategoryListState categoryState, CategoryChildVeltaZoEvents categoryEvents, int changedFlags, int changedFlags1, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.paddingValues = paddingValues;
      this.screen = screen;
      this.uiState = uiState;
      this.enabled = enabled;
      this.first = first;
      this.second = second;
      this.tabIndex = tabIndex;
      this.discoveryState = discoveryState;
      this.pickupState = pickupState;
      this.childcareState = childcareState;
      this.unansweredState = unansweredState;
      this.regionState = regionState;
      this.recommendState = recommendState;
      this.callbacks = callbacks;
      this.categoryState = categoryState;
      this.categoryEvents = categoryEvents;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            QuestionTopViewModel viewModel = (QuestionTopViewModel)this.screen;
            QuestionTopEvents events = (QuestionTopEvents)this.first;
            QuestionTopTab tab = (QuestionTopTab)this.second;
            Composer composer = (Composer)composerObject;
            // With changedFlags 4, the first word becomes 5 before updateChangedFlags, while
            // changedFlags1 goes through updateChangedFlags as stored.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
            QuestionTopScreenKt.QuestionTopScreen(this.modifier, this.paddingValues, viewModel, this.uiState, this.enabled, events, tab, this.tabIndex, this.discoveryState, this.pickupState, this.childcareState, this.unansweredState, this.regionState, this.recommendState, this.callbacks, this.categoryState, this.categoryEvents, composer, updateChangedFlags, updateChangedFlags1);
            break;
         }
         default: {
            // The same slots as kind 0 are read differently here: screen holds ready state rather
            // than a view model, and first and second hold the onTabSelected and onClick
            // callbacks.
            QuestionTopUiState state = (QuestionTopUiState)this.screen;
            kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1)this.first;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.second;
            Composer composer = (Composer)composerObject;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
            QuestionTopScreenKt.QuestionTopContent(this.modifier, this.paddingValues, state, this.uiState, this.enabled, onTabSelected, onClick, this.tabIndex, this.discoveryState, this.pickupState, this.childcareState, this.unansweredState, this.regionState, this.recommendState, this.callbacks, this.categoryState, this.categoryEvents, composer, updateChangedFlags, updateChangedFlags1);
            break;
         }
      }
      // Both paths return Unit, since Function2 must return a value.
      return Unit.INSTANCE;
   }
}
