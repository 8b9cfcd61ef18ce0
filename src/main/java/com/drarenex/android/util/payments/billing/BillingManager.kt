/*
 * Wraps the Play Billing client so that a screen can connect, start a purchase for a given
 * BillingInfo, consume purchases, and receive every outcome through one BillingUpdatesListener. A
 * purchase runs in this order: connect, then startPurchaseFlow, which looks up the product details
 * and opens the billing screen. The client then calls onPurchasesUpdated, which re-queries the
 * owned purchases and matches them against the stored billingInfo. billingInfo holds the purchase
 * in progress, and resetCurrents clears it on success or failure. isServiceConnected decides
 * whether a request runs at once or only after a reconnect.
 */
package com.drarenex.android.util.payments.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.drarenex.android.R

import javax.inject.Inject

/**
 * Registers itself as the client's purchases listener, so the final result of each launched
 * billing flow arrives in onPurchasesUpdated below rather than at the launch call.
 */
class BillingManager @Inject constructor(
    val context: Context,
    val gson: Gson
) : PurchasesUpdatedListener {

    companion object {
        const val TAG = "BillingManager"
    }

    /**
     * Only the connection callbacks change this flag. It stays false until setup reports OK, and
     * it turns false again when the service drops, which makes executeServiceRequest reconnect
     * first.
     */
    private var isServiceConnected = false
    /**
     * Holds the purchase in progress. An empty BillingInfo means there is none, and
     * onQueryPurchasesFinished then skips matching and only forwards the list.
     */
    private var billingInfo = BillingInfo()
    /**
     * Built once per manager. enablePendingPurchases allows purchases in the PENDING state, which
     * onQueryPurchasesFinished leaves unreported.
     */
    private var billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()
    /**
     * Nullable, so callbacks that arrive after disconnect are dropped by the safe calls.
     */
    private var billingUpdatedListener: BillingUpdatesListener? = null

    /**
     * Stores the listener before connecting so the setup callback can reach it. saveInstance is
     * passed back untouched once setup returns OK; if setup fails, nothing is reported.
     */
    fun connect(billingUpdatesListener: BillingUpdatesListener, saveInstance: Bundle?) {
        billingUpdatedListener = billingUpdatesListener
        startServiceConnection {
            billingUpdatedListener?.onBillingClientSetupFinished(saveInstance)
        }
    }

    /**
     * Only clears the listener; billingClient and its connection are left as they are.
     */
    fun disconnect() {
        billingUpdatedListener = null
    }

    /**
     * Fails fast with an error when there is no product or no activity; no lookup is made in that
     * case.
     */
    fun startPurchaseFlow(billingInfo: BillingInfo, activity: Activity?, oldSku: String? = null) {
        if (billingInfo.isEmpty() || activity == null) {
            billingUpdatedListener?.onErrorOccurred(
                BillingError(
                    BillingClient.BillingResponseCode.ERROR,
                    context.getString(R.string.billing_another_flow_error)
                )
            )
            return
        }

        // Stored before the asynchronous lookup, so that the later onPurchasesUpdated round can
        // match this sku.
        this.billingInfo = billingInfo
        getSkuDetails(billingInfo.sku, billingInfo.subType) { skuDetails ->
            executeServiceRequest {
                var flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                // Only the immediate launch response is handled here; the purchase result itself
                // arrives later through onPurchasesUpdated.
                val responseCode = billingClient.launchBillingFlow(activity, flowParams).responseCode
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    // An in-app product that is already owned is not treated as a failure:
                    // re-querying lets onQueryPurchasesFinished report it as a success. For a
                    // subscription, the same code is reported as the already-owned error.
                    if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && billingInfo.subType == BillingClient.SkuType.INAPP) {
                        queryPurchases()
                    } else {
                        billingUpdatedListener?.onErrorOccurred(
                            chooseErrorFromResponseCode(
                                responseCode
                            )
                        )
                        resetCurrents()
                    }
                }
            }
        }
    }

    /**
     * Consumes the purchase by its token. billingInfo is not used in the request; it is only
     * handed back to the listener.
     */
    fun consume(purchase: Purchase, billingInfo: BillingInfo) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> billingUpdatedListener?.onConsumeSuccess(
                    purchase,
                    billingInfo
                )
                // ITEM_NOT_OWNED is reported the same way as OK, so the listener sees a consume
                // success in both cases.
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> billingUpdatedListener?.onConsumeSuccess(
                    purchase,
                    billingInfo
                )
                else -> billingUpdatedListener?.onErrorOccurred(chooseErrorFromResponseCode(billingResult.responseCode))
            }
        }
    }

    /**
     * Queries in-app purchases and, when the device supports them, subscriptions, and merges both
     * into one result before matching. If the subscription part fails, nothing reaches the
     * listener; the only effect is that a pending subscription purchase is cleared.
     */
    fun queryPurchases() {
        executeServiceRequest {
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (areSubscriptionsSupported()) {
                    val subscriptionResult =
                        billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    if (subscriptionResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Appends to the in-app list in place, so one PurchasesResult carries both
                        // kinds; for example, 2 in-app purchases plus 1 subscription give a list
                        // of 3.
                        purchasesResult.purchasesList!!.addAll(subscriptionResult.purchasesList!!)
                        onQueryPurchasesFinished(purchasesResult)
                    } else {
                        if (billingInfo.subType == BillingClient.SkuType.SUBS) {
                            resetCurrents()
                        }
                        Log.e(TAG, "Subscription error")
                    }
                } else {
                    if (billingInfo.subType == BillingClient.SkuType.SUBS) {
                        resetCurrents()
                    }
                    Log.e(TAG, "Subscription not supported")
                }
            } else {
                billingUpdatedListener?.onErrorOccurred(
                    chooseErrorFromResponseCode(
                        purchasesResult.responseCode
                    )
                )
                resetCurrents()
            }
        }
    }

    /**
     * Only an OK setup marks the service as connected and runs the waiting work. Any other setup
     * result drops executeOnSuccess without reporting anything.
     */
    private fun startServiceConnection(executeOnSuccess: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true
                    executeOnSuccess()
                }
            }

            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }
        })
    }

    /**
     * A non-OK result is reported and stops here. Otherwise the first purchase whose skus contain
     * the stored sku decides success or error for the purchase in progress, and the full list then
     * goes to the listener whether or not a match was found.
     */
    private fun onQueryPurchasesFinished(result: Purchase.PurchasesResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            resetCurrents()
            billingUpdatedListener?.onErrorOccurred(chooseErrorFromResponseCode(result.responseCode))
            return
        }

        // Only look for the purchase in progress if there is one
        if (billingInfo.sku.isNotEmpty()) {
            val purchase1 =
                result.purchasesList!!.firstOrNull { billingInfo.sku in it.skus }

            // A subscription counts only when it is PURCHASED and auto-renewing; in any other case
            // nothing is reported and billingInfo is kept.
            if (billingInfo.subType == BillingClient.SkuType.SUBS && purchase1 != null &&
                purchase1.purchaseState == Purchase.PurchaseState.PURCHASED && purchase1.isAutoRenewing) {
                // We own this subscription, so acknowledge it before reporting success
                acknowledgePurchase(purchase1, billingInfo.payload) {
                    billingUpdatedListener?.onPurchaseSuccess(purchase1, billingInfo)
                    resetCurrents()
                }
            } else if (billingInfo.subType == BillingClient.SkuType.INAPP) {
                // A null purchase, meaning the sku was not found, falls to the else branch and is
                // reported as a generic error.
                when (purchase1?.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        billingUpdatedListener?.onPurchaseSuccess(purchase1, billingInfo)
                        resetCurrents()
                    }
                    // A pending purchase is reported once it completes and purchases are updated again
                    Purchase.PurchaseState.PENDING -> Unit
                    else -> {
                        billingUpdatedListener?.onErrorOccurred(
                            chooseErrorFromResponseCode(BillingClient.BillingResponseCode.ERROR)
                        )
                        resetCurrents()
                    }
                }
            }
        }
        billingUpdatedListener?.onPurchasesUpdated(result.purchasesList!!)
    }

    /**
     * Looks up a single sku of the given type and hands the first detail to success. A failed call
     * reports the error and clears billingInfo; an empty list reports an error but keeps
     * billingInfo.
     */
    private fun getSkuDetails(sku: String, type: String, success: (SkuDetails) -> Unit) {
        executeServiceRequest {
            val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(listOf(sku))
                .setType(type).build()
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetails ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    billingUpdatedListener?.onErrorOccurred(chooseErrorFromResponseCode(billingResult.responseCode))
                    resetCurrents()
                    return@querySkuDetailsAsync
                }
                if (skuDetails!!.isNotEmpty()) {
                    success(skuDetails[0])
                } else {
                    billingUpdatedListener?.onErrorOccurred(
                        chooseErrorFromResponseCode(
                            BillingClient.BillingResponseCode.ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs success only after the acknowledge call returns OK. For a purchase that is already
     * acknowledged, no call is made and success is not run.
     */
    private fun acknowledgePurchase(
        purchase: Purchase,
        payload: Map<String, String>,
        success: () -> Unit
    ) {
        if (!purchase.isAcknowledged) {
            executeServiceRequest {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                ) { billingResult ->
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        billingUpdatedListener?.onErrorOccurred(
                            chooseErrorFromResponseCode(
                                billingResult.responseCode
                            )
                        )
                        resetCurrents()
                    } else {
                        success()
                    }
                }
            }
        }
    }

    /**
     * Client callback for purchase changes. The purchases argument is not read; the state is
     * rebuilt through queryPurchases instead.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> queryPurchases()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Re-queries only when an in-app purchase is in progress; otherwise it reports the
                // already-owned error without clearing billingInfo.
                if (!billingInfo.isEmpty() && billingInfo.subType == BillingClient.SkuType.INAPP) {
                    queryPurchases()
                } else {
                    billingUpdatedListener?.onErrorOccurred(
                        chooseErrorFromResponseCode(
                            result.responseCode
                        )
                    )
                }
            }
            else -> {
                // Covers cancellation and every other failure code: the purchase in progress is
                // dropped before the error is reported.
                resetCurrents()
                billingUpdatedListener?.onErrorOccurred(chooseErrorFromResponseCode(result.responseCode))
            }
        }
    }

    private fun resetCurrents() {
        billingInfo = BillingInfo()
    }

    /**
     * Only ITEM_ALREADY_OWNED gets its own message. Every other code shares the generic billing
     * message, and BillingError keeps the raw code.
     */
    private fun chooseErrorFromResponseCode(response: Int) = when (response) {
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            BillingError(response, context.getString(R.string.billing_already_owned_error))
        }
        else -> {
            BillingError(response, context.getString(R.string.billing_billing_error))
        }
    }

    /**
     * Runs tasks at once when connected; otherwise it starts a new connection and runs them only
     * if that setup returns OK.
     */
    private fun executeServiceRequest(tasks: () -> Unit) {
        if (isServiceConnected) {
            tasks()
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(tasks)
        }
    }

    /**
     * Checks the SUBSCRIPTIONS feature on the client; any non-OK code counts as unsupported.
     */
    private fun areSubscriptionsSupported(): Boolean {
        val billingResult: BillingResult =
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }


    /**
     * Supplies empty bodies for all five callbacks, so a caller overrides only the ones it needs.
     */
    abstract class BillingUpdatesListenerAdapter : BillingUpdatesListener {
        override fun onBillingClientSetupFinished(saveInstance: Bundle?) {}

        override fun onErrorOccurred(error: BillingError) {}

        override fun onPurchasesUpdated(purchases: List<Purchase>) {}

        override fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo) {}

        override fun onConsumeSuccess(purchase: Purchase, billingInfo: BillingInfo) {}
    }

    /**
     * Receives every outcome from the manager. onPurchaseSuccess takes a nullable purchase, while
     * onConsumeSuccess does not.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished(saveInstance: Bundle?)

        fun onErrorOccurred(error: BillingError)

        fun onPurchasesUpdated(purchases: List<Purchase>)

        fun onPurchaseSuccess(purchase: Purchase?, billingInfo: BillingInfo)

        fun onConsumeSuccess(purchase: Purchase, billingInfo: BillingInfo)
    }
}
