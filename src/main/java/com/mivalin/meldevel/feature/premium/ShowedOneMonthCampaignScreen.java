/*
 * Stateless singleton event shared through instance. Any two ShowedOneMonthCampaignScreen objects
 * are equal, and hashCode returns one fixed constant. toString gives
 * ShowedPremiumSubscribeOneMonthCampaignScreen rather than the class name, so logs show that name.
 */
package com.mivalin.meldevel.feature.premium;


public final class ShowedOneMonthCampaignScreen implements event.PremiumSubscribeOneMonthCampaignEvent {
   public static final ShowedOneMonthCampaignScreen instance = new ShowedOneMonthCampaignScreen();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShowedOneMonthCampaignScreen)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 720342284;
   }

   @Override
   public final String toString() {
      return "ShowedPremiumSubscribeOneMonthCampaignScreen";
   }
}
