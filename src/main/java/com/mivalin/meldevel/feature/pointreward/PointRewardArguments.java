/*
 * Lazily reads one argument of a PointRewardDialogFragment, chosen by kind. Kind 0 gives the day
 * as an Integer, defaulting to 0. Kind 1 gives the url string. Any other kind turns campaign_type
 * into a RewardType entry.
 */
package com.mivalin.meldevel.feature.pointreward;

import app.model3.RewardType;

import kotlin.jvm.functions.Function0;

public final class PointRewardArguments implements Function0 {
   public final int kind;
   public final PointRewardDialogFragment fragment;

   public PointRewardArguments(PointRewardDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Integer.valueOf(this.fragment.requireArguments().getInt("day", 0));
      case 1:
         return this.fragment.requireArguments().getString("url", "");
      default:
         // Example: campaign_type 2 returns the third RewardType entry, and a missing key gives
         // the first. An index past the end of the entries throws IndexOutOfBoundsException.
         return (RewardType)RewardType.getEntries().get(this.fragment.requireArguments().getInt("campaign_type", 0));
      }
   }
}
