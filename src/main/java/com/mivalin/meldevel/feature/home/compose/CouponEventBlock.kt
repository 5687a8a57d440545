package com.mivalin.meldevel.feature.home.compose

import coupon.Coupon
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the home's coupon tap (kind 21 of the merged lambda androidx.compose.foundation.m) launches for a coupon that
 * can't be used: it hands the coupon to the home's coupon event handler ([onEvent], a suspending handler of the coupon).
 */
@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
internal fun CouponEventBlock(onEvent: Function2<Any?, Any?, Any?>, coupon: Coupon, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (onEvent as suspend (Coupon) -> Unit).invoke(coupon)
}
