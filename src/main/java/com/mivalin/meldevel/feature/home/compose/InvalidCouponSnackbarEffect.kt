/*
 * Shows an error snackbar for a coupon type that cannot be handled. It wraps an
 * IllegalArgumentException naming the couponType and suspends until the callback returns.
 */
package com.mivalin.meldevel.feature.home.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import coupon.Coupon

suspend fun InvalidCouponSnackbarEffect(
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
    coupon: Coupon
) {
    val exception = IllegalArgumentException("Invalid coupon type: " + coupon.couponType)
    onShowErrorSnackbar(ErrorDisplayState(exception))
}
