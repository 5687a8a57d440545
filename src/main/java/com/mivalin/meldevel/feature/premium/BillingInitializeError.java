/*
 * Value-style PremiumBillingErrorEvent carrying an integer error code. Two instances are equal
 * exactly when their codes match, and hashCode agrees through Integer.hashCode. toString prints
 * the code, for example BillingInitializeError(errorCode=3).
 */
package com.mivalin.meldevel.feature.premium;

public final class BillingInitializeError implements PremiumBillingErrorEvent {
   public final int errorCode;

   public BillingInitializeError(int errorCode) {
      this.errorCode = errorCode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BillingInitializeError)) {
         return false;
      } else {
         BillingInitializeError that = (BillingInitializeError)other;
         return this.errorCode == that.errorCode;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.errorCode);
   }

   @Override
   public final String toString() {
      return "BillingInitializeError(errorCode=" + this.errorCode + ")";
   }
}
