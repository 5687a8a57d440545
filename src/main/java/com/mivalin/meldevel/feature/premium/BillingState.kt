package com.mivalin.meldevel.feature.premium

/**
 * Where SubscriptionBillingManager's connection stands: BillingActivity sets Loading before it
 * connects, the manager sets Ready once the client answers and FlowLaunched once Google Play's
 * purchase sheet is shown.
 */
sealed interface BillingState

data object BillingInitial : BillingState

data object LoadingState : BillingState

data object BillingReady : BillingState

data object BillingFlowLaunched : BillingState

/** The user's account is suspended: the server refused the verify call before billing connects. */
data object UserSuspendedError : PremiumBillingErrorEvent

/** Billing could not start for another reason (disconnected service, a failed verify call). */
data object NoInitializeError : PremiumBillingErrorEvent
