/*
 * Stateless singleton event shared through instance. Every NavigatedSubscribeScreen equals every
 * other, hashCode returns one fixed constant so equal objects hash alike, and toString gives the
 * class name.
 */
package com.mivalin.meldevel.feature.premium;


public final class NavigatedSubscribeScreen implements event.PremiumSubscribeOneMonthCampaignEvent {
   public static final NavigatedSubscribeScreen instance = new NavigatedSubscribeScreen();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NavigatedSubscribeScreen)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -559522998;
   }

   @Override
   public final String toString() {
      return "NavigatedSubscribeScreen";
   }
}
