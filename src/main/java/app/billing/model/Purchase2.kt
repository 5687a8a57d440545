/*
 * Holds a purchase's id, service type and billing status, and its toString labels the printed form
 * Purchase rather than Purchase2.
 */
package app.billing.model

import com.mivalin.meldevel.domain.model.user.User

data class Purchase2(
    val purchaseId: Id,
    val serviceType: AuthProvider,
    val billingStatus: User.BillingStatus
) {
    override fun toString(): String =
        "Purchase(id=$purchaseId, serviceType=$serviceType, billingStatus=$billingStatus)"

    @JvmInline
    value class Id(val value: Int)
}
