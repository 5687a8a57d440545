/*
 * Turns each PurchaseEvent into a visible reaction on BillingActivity. For purchase errors, emit
 * goes through handleEvent, which picks a message, shows it in a snackbar, waits and then closes
 * the activity. For initialization errors, it either marks the service unavailable or opens a
 * dialog for certain billing codes. Everything runs inside with(activity), so getString and finish
 * act on that activity.
 */
package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.google.android.material.snackbar.Snackbar
import app.binding.ConstraintRootBinding
import com.mivalin.meldevel.MainApplication
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.showNetworkErrorDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.compat.SharedHelpers

class BillingEventCollector(
    private val activity: BillingActivity,
    private val binding: ConstraintRootBinding
) : FlowCollector<PurchaseEvent> {

    override suspend fun emit(value: PurchaseEvent) {
        handleEvent(value)
    }

    /**
     * This suspends through the delays, so the collector does not take the next event until the
     * current one, including its finish call, is done.
     */
    suspend fun handleEvent(purchaseEvent: PurchaseEvent) {
        with(activity) {
            when (purchaseEvent) {
                is OnPurchaseError -> {
                    // Each failure type maps to a string resource, except UserCanceled, which
                    // leaves the method early.
                    val message = when (purchaseEvent.errorType) {
                        PurchaseFailureType.NetworkError,
                        PurchaseFailureType.SubscriptionFailed,
                        PurchaseFailureType.UpgradeFailed -> {
                            R.string.iab_subscription_failed
                        }

                        PurchaseFailureType.RestoreFailed -> {
                            R.string.iab_restore_failed
                        }

                        PurchaseFailureType.NoPurchaseHistory -> {
                            R.string.iab_restore_no_purchase_history
                        }

                        PurchaseFailureType.HasAlreadySubscription -> {
                            R.string.iab_has_already_subscription
                        }

                        PurchaseFailureType.UserPaymentError -> {
                            R.string.iab_payment_error
                        }

                        PurchaseFailureType.UserCanceled -> {
                            // A cancel closes the activity after 300 ms with no snackbar; the
                            // return skips the shared snackbar-and-finish steps below.
                            delay(300)
                            finish()
                            return
                        }
                    }

                    SharedHelpers.showSnackbar(binding.root, getString(message), Snackbar.LENGTH_SHORT)
                    // The 2000 ms pause gives the short snackbar time on screen before finish
                    // closes the activity that shows it.
                    delay(2000)
                    finish()
                }

                is OnInitializeError -> {
                    when (val cause = purchaseEvent.errorType) {
                        is UserSuspendedError -> {
                            // A suspended user is reported to the app-wide availability
                            // repository; nothing is shown and the activity is not finished on
                            // this path.
                            MainApplication.instance.entryPoint().serviceAvailabilityRepository()
                                .update(
                                    ServiceAvailabilityStatus.Unavailable(
                                        ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended
                                    )
                                )
                        }

                        is BillingInitializeError -> {
                            // Only codes 3 and 12 get a reaction; any other code is ignored and
                            // the activity stays open.
                            when (cause.errorCode) {
                                3 -> {
                                    // The positive button and cancel each go to a listener bound
                                    // to the activity, with action numbers 1 and 0.
                                    MaterialAlertDialogBuilder(activity)
                                        .setTitle(R.string.premium_subscribe_google_account_login_dialog_title)
                                        .setMessage(R.string.premium_subscribe_google_account_login_dialog_description)
                                        .setPositiveButton(
                                            R.string.premium_subscribe_google_account_login_dialog_positive_button,
                                            DialogClickListener(activity, 1)
                                        )
                                        .setOnCancelListener(CancelDispatchListener(activity, 0))
                                        .show()
                                }

                                12 -> {
                                    // Retry does nothing here (R8 sqlite.db.framework.b_2 kind 12, an empty lambda).
                                    showNetworkErrorDialog(activity) {}
                                }

                                else -> {
                                }
                            }
                        }

                        NoInitializeError -> {
                        }
                    }
                }
            }
        }
    }
}
