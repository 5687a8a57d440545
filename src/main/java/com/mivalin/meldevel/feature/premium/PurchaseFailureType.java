package com.mivalin.meldevel.feature.premium;

/**
 * Reasons a purchase flow can fail; each value carries its own {@link OnPurchaseError} event.
 */
public enum PurchaseFailureType {
    SubscriptionFailed,
    RestoreFailed,
    NoPurchaseHistory,
    HasAlreadySubscription,
    UpgradeFailed,
    UserCanceled,
    UserPaymentError,
    NetworkError;

    public final OnPurchaseError getEvent() {
        return this.event;
    }
    public static kotlin.enums.EnumEntries<PurchaseFailureType> getEntries() {
        return $ENTRIES;
    }
    private static final kotlin.enums.EnumEntries<PurchaseFailureType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Each constant builds one OnPurchaseError when the enum is initialized, so getEvent returns
     * the same instance on every call.
     */
    private final OnPurchaseError event = new OnPurchaseError(this);
}
