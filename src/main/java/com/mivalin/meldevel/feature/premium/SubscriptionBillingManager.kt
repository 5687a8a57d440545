/*
 * Runs Play Billing subscription purchases for the signed-in user. It verifies the user through
 * the repository's API service before connecting. It turns the client's callback queries into
 * suspending calls, then starts either a new purchase or an upgrade flow. Results go out through
 * flows: uiState holds the connection and launch state, purchaseFlow carries purchases reported by
 * the listener, historyFlow carries an owned subscription found on request, and eventFlow carries
 * failures. startConnection is the only place that connects the lazily built client, so it has to
 * run before the query and launch methods.
 */
package com.mivalin.meldevel.feature.premium

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.ApiErrorCode
import app.model3.PremiumPlan
import api.error.ApiErrorException
import app.repository.ResponseFetcher
import timber.log.Timber

class SubscriptionBillingManager(
    context: Context,
    userRepository: ResponseFetcher,
) : BillingClientStateListener {

    val userRepository = userRepository
    val context = context

    /**
     * The SupervisorJob keeps one failed child from cancelling the others; the scope lets the
     * non-suspending billing callbacks emit into the suspending flows.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Only the first purchase of a successful update is forwarded. Any non-OK code, including a
     * user cancel, is dropped with no event, and so is a null or empty list.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            return@PurchasesUpdatedListener
        }
        val purchase = purchases.first()
        managerScope.launch {
            mutablePurchaseResultFlow.emit(OnWasReadyToRegisterEvent(PurchasedData(purchase.originalJson, purchase.signature)))
        }
    }

    /**
     * Built on first access, with the purchase listener attached, so every purchase result from
     * launchBillingFlow arrives in purchasesUpdatedListener.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
    }

    /**
     * It is set to BillingReady both when setup finishes and after every query attempt, whether it
     * succeeded or failed, and to BillingFlowLaunched only after a flow was started.
     */
    val uiState = MutableStateFlow<BillingState>(BillingInitial)
    /**
     * None of these shared flows has a replay or buffer, so a value emitted while nothing collects
     * is dropped rather than kept.
     */
    val mutablePurchaseResultFlow = MutableSharedFlow<OnWasReadyToRegisterEvent>()
    val purchaseFlow = mutablePurchaseResultFlow.asSharedFlow()
    private val _historyFlow = MutableSharedFlow<OnWasReadyToRegisterEvent>()
    val historyFlow = _historyFlow.asSharedFlow()
    val mutableEventFlow = MutableSharedFlow<PurchaseEvent>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    /**
     * uiState becomes BillingReady even when setup failed; the failure is reported separately as
     * OnInitializeError carrying the result.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        uiState.update { BillingReady }
        managerScope.launch {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                mutableEventFlow.emit(OnInitializeError(billingResult))
            }
        }
    }

    /**
     * A lost connection is only reported as NoInitializeError; nothing here reconnects the client.
     */
    override fun onBillingServiceDisconnected() {
        managerScope.launch {
            mutableEventFlow.emit(OnInitializeError(NoInitializeError))
        }
    }

    /**
     * If verify throws, the client is never connected. An ApiErrorException with the
     * SUSPENDED_USER code maps to UserSuspendedError. Any other throwable, including a failed cast
     * to UserRepositoryImpl or an error from startConnection, maps to NoInitializeError.
     */
    suspend fun startConnection() {
        try {
            (userRepository as UserRepositoryImpl).apiService.verify()
            billingClient.startConnection(this)
        } catch (e: Throwable) {
            Timber.e(e)
            val type = if (e is ApiErrorException && e.errorCode == ApiErrorCode.SUSPENDED_USER.code) {
                UserSuspendedError
            } else {
                NoInitializeError
            }
            mutableEventFlow.emit(OnInitializeError(type))
        }
    }

    /**
     * Both queries run in order. If either throws, it has already emitted OnInitializeError, so
     * onFailure only resets the state. For example, when isUpgrade is true and a subscription is
     * owned, its token is replaced with time proration. When isUpgrade is true and nothing is
     * owned, a plain purchase is launched.
     */
    suspend fun launchPurchaseFlow(activity: AppCompatActivity, purchase: BillingManager.BillingType.Purchase) {
        runCatching {
            val productList = queryProductDetails(purchase.premiumPlan)
            val purchaseList = querySubscriptionPurchases()
            productList to purchaseList
        }.onSuccess { (productList, purchaseList) ->
            uiState.update { BillingReady }
            if (productList.isNullOrEmpty()) {
                mutableEventFlow.emit(PurchaseFailureType.SubscriptionFailed.event)
            } else if (!purchase.isUpgrade && purchaseList.isNotEmpty()) {
                mutableEventFlow.emit(PurchaseFailureType.HasAlreadySubscription.event)
            } else {
                val productDetails = productList.first()
                val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                // An upgrade replaces the currently owned subscription
                if (purchase.isUpgrade && purchaseList.isNotEmpty()) {
                    billingFlowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchaseList.first().purchaseToken)
                            .setSubscriptionReplacementMode(
                                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                            )
                            .build()
                    )
                }
                // Only the first offer is used. If the offer details are null, the method returns
                // with uiState at BillingReady and no event.
                val offerToken = productDetails.subscriptionOfferDetails?.first()?.offerToken ?: return
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                val billingFlowParams = billingFlowParamsBuilder
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // The result of launchBillingFlow is not checked here; the purchase outcome
                // arrives later through purchasesUpdatedListener.
                billingClient.launchBillingFlow(activity, billingFlowParams)
                uiState.update { BillingFlowLaunched }
            }
        }.onFailure {
            uiState.update { BillingReady }
        }
    }

    /**
     * Only the first owned subscription is checked. None gives NoPurchaseHistory and PENDING gives
     * UserPaymentError. Any other state is sent on historyFlow as data to register.
     */
    suspend fun queryPurchaseHistory() {
        runCatching {
            querySubscriptionPurchases()
        }.onSuccess { purchases ->
            uiState.update { BillingReady }
            val purchase = purchases.firstOrNull()
            if (purchase == null) {
                mutableEventFlow.emit(PurchaseFailureType.NoPurchaseHistory.event)
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                mutableEventFlow.emit(PurchaseFailureType.UserPaymentError.event)
            } else {
                val sub = purchases.first()
                _historyFlow.emit(OnWasReadyToRegisterEvent(
                    PurchasedData(sub.originalJson, sub.signature)
                ))
            }
        }.onFailure {
            uiState.update { BillingReady }
        }
    }

    /**
     * It queries the single SUBS product whose id is premiumPlan.getId(). On OK the list is
     * returned and may be null or empty. Otherwise it emits OnInitializeError and then throws, so
     * the caller's runCatching takes the onFailure path.
     */
    suspend fun queryProductDetails(premiumPlan: PremiumPlan): List<ProductDetails>? {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(premiumPlan.getId())
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    ),
                )
                .build()

        // The deferred turns the callback into a suspension. await has no timeout, so if the
        // callback never fires, this waits until the coroutine is cancelled.
        val productDetailsResult = with(CompletableDeferred<ProductDetailsResult>()) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                complete(ProductDetailsResult(billingResult, productDetailsList))
            }
            await()
        }

        val billingResult = productDetailsResult.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return productDetailsResult.productDetailsList
        }
        mutableEventFlow.emit(OnInitializeError(billingResult))
        throw IllegalStateException(productDetailsResult.billingResult.debugMessage)
    }

    /**
     * It returns the subscriptions the client currently reports as owned and follows the same
     * error rule as queryProductDetails: emit OnInitializeError, then throw with the debug
     * message.
     */
    suspend fun querySubscriptionPurchases(): List<Purchase> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val activeSubsResult = with(CompletableDeferred<PurchasesResult>()) {
            billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                complete(PurchasesResult(billingResult, purchases))
            }
            await()
        }
        val billingResult = activeSubsResult.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return activeSubsResult.purchasesList
        }
        mutableEventFlow.emit(OnInitializeError(billingResult))
        throw IllegalStateException(activeSubsResult.billingResult.debugMessage)
    }
}
