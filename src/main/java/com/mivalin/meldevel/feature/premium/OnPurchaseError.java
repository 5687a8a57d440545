/*
 * Purchase event wrapping a PurchaseFailureType. Two events are equal when they hold the identical
 * errorType object, hashCode is that of errorType, and toString prints it, for example
 * OnPurchaseError(errorType=X).
 */
package com.mivalin.meldevel.feature.premium;

public final class OnPurchaseError implements PurchaseEvent {
   public final PurchaseFailureType errorType;

   public OnPurchaseError(PurchaseFailureType errorType) {
      this.errorType = errorType;
   }

   @Override
   public final String toString() {
      return "OnPurchaseError(errorType=" + this.errorType + ")";
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when errorType is null.
      return this.errorType.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnPurchaseError)) {
         return false;
      } else {
         OnPurchaseError that = (OnPurchaseError)other;
         return this.errorType == that.errorType;
      }
   }
}
