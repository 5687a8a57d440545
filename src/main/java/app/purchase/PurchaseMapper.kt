package app.purchase

import app.billing.model.AuthProvider
import app.billing.model.Purchase2
import app.network.resource.PurchaseResource
import com.mivalin.meldevel.domain.model.user.User

// API Resourceクラスから情報取得
fun PurchaseResource.toPurchase() = Purchase2(
    purchaseId = Purchase2.Id(id),
    serviceType = AuthProvider.entries.firstOrNull { it.id == purchaseServiceType }
        ?: throw IllegalArgumentException("Unknown PurchaseService type:$purchaseServiceType"),
    billingStatus = User.BillingStatus.entries.firstOrNull { it.id == billingStatus } ?: User.BillingStatus.Invalid,
)
