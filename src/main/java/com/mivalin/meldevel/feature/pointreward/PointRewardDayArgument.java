/*
 * Lazily reads one argument of a DayRewardDialogFragment by kind. Kind 0 yields the day as an
 * Integer, defaulting to 0. Every other kind maps campaign_type, defaulting to 0, to the
 * RewardType entry at that position.
 */
package com.mivalin.meldevel.feature.pointreward;

import app.model3.RewardType;

import kotlin.jvm.functions.Function0;

public final class PointRewardDayArgument implements Function0 {
   public final int kind;
   public final DayRewardDialogFragment fragment;

   public PointRewardDayArgument(DayRewardDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Integer.valueOf(this.fragment.requireArguments().getInt("day", 0));
      default:
         // An index outside the entries list throws IndexOutOfBoundsException.
         return (RewardType)RewardType.getEntries().get(this.fragment.requireArguments().getInt("campaign_type", 0));
      }
   }
}
