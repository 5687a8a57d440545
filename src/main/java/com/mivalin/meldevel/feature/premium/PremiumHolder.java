/*
 * Holds one shared instance in a static field; the class carries no state.
 */
package com.mivalin.meldevel.feature.premium;

public final class PremiumHolder {
   public static final PremiumHolder instance = new PremiumHolder();
}
