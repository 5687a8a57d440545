/*
 * Builds one table that maps each PurchaseFailureType ordinal to a case number for switching. All
 * eight enum constants are listed, so with the enum as declared, every slot holds a distinct value
 * from 1 to 8.
 */
package com.mivalin.meldevel.feature.premium;

// Ordinal lookup table for switching on PurchaseFailureType.
public abstract class PurchaseFailureOrdinalMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$feature$premium$PurchaseFailureType;

    static {
        int[] map = new int[PurchaseFailureType.values().length];
        try {
            // Case numbers follow this listing, not declaration order. SubscriptionFailed (ordinal
            // 0) gets 1, UpgradeFailed (ordinal 4) gets 2 and NetworkError (ordinal 7) gets 3,
            // giving the array 1,4,5,6,2,7,8,3.
            map[PurchaseFailureType.SubscriptionFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.UpgradeFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.RestoreFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.NoPurchaseHistory.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.HasAlreadySubscription.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.UserCanceled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseFailureType.UserPaymentError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$feature$premium$PurchaseFailureType = map;
    }
}
