/*
 * Wraps a Play Billing client for one subscription SKU and publishes its results through LiveData.
 * create() builds a fresh client and starts connecting. When setup finishes with OK,
 * onBillingSetupFinished queries the SKU details and the current subscription purchases. SKU
 * details arrive in onSkuDetailsResponse and are posted as a map keyed by SKU. Purchases from both
 * queryPurchases and onPurchasesUpdated go through processPurchases, which posts them as an Event
 * and as a plain list, then acknowledges any not yet acknowledged. create() must run before any
 * other method that touches billingClient, and destroy() ends the connection so the next create()
 * starts over.
 */
package app.billing

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.binding3.Event
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class BillingClientLifecycle(private val context: Application) :
    BillingClientSource, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {

    /**
     * Gets each processed purchase list wrapped in an Event, posted just before the same list goes
     * to purchases.
     */
    private val purchaseUpdateEvent = MutableLiveData<Event<List<Purchase>>>()

    /**
     * Set in create(); reading it in any method before create() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    val TAG = "BillingClientLifecycle"
    /**
     * Latest processed purchase list; written in processPurchases but not exposed through
     * BillingClientSource.
     */
    private val purchases = MutableLiveData<List<Purchase>>()
    /**
     * Map from SKU id to its details, replaced whole on each OK details response; an OK response
     * with a null list posts an empty map.
     */
    private val skusWithSkuDetails = MutableLiveData<Map<String, SkuDetails>>()

    override fun create() {
        Log.d(TAG, "ON_CREATE")
        // Since the BillingClient can only be used once, a new instance is created here
        // after the previous connection was ended in destroy().
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The outcome of startConnection arrives later in onBillingSetupFinished or
        // onBillingServiceDisconnected, both implemented by this class.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun getPurchaseUpdateEvent(): MutableLiveData<Event<List<Purchase>>> = purchaseUpdateEvent

    override fun destroy() {
        Log.d(TAG, "ON_DESTROY")
        // Needs create() to have run first, otherwise reading the lateinit billingClient throws.
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
    }

    /**
     * Only logs and starts no new connection, so the client stays disconnected until create() is
     * called again.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /**
     * Queries the [SkuDetails] of the subscription.
     * This is an asynchronous call that will receive a result in [onSkuDetailsResponse].
     */
    fun querySkuDetails() {
        Log.d(TAG, "querySkuDetails")
        // Asks for subscription-type details of a single fixed SKU; the answer comes back to this
        // class as its SkuDetailsResponseListener.
        val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(listOf("gps.gpsphoto.gps_photo_pro"))
        // build() is treated as nullable here, so a null params object skips the query without any
        // log.
        params.build()?.let {
            Log.i(TAG, "querySkuDetailsAsync")
            billingClient.querySkuDetailsAsync(it, this@BillingClientLifecycle)
        }
    }

    override fun getSkusWithSkuDetails(): MutableLiveData<Map<String, SkuDetails>> = skusWithSkuDetails

    override fun getBillingClient(): BillingClient = billingClient

    /**
     * SkuDetailsResponseListener implementation
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult?, list: List<SkuDetails>?) {
        // A null result returns before posting, so observers keep whatever map they had before.
        if (billingResult == null) {
            Log.wtf(TAG, "onSkuDetailsResponse: null BillingResult")
            return
        }

        val responseCode: Int = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
                if (list == null) {
                    Log.w(TAG, "onSkuDetailsResponse: null SkuDetails list")
                    skusWithSkuDetails.postValue(emptyMap())
                } else {
                    // Keyed by sku, so two entries with the same sku leave one map entry holding
                    // the later of the two.
                    val map = hashMapOf<String, SkuDetails>()
                    for (skuDetails in list) {
                        map[skuDetails.sku] = skuDetails
                    }
                    Log.i(TAG, "onSkuDetailsResponse: count ${map.size}")
                    skusWithSkuDetails.postValue(map)
                }
            }
            // These error codes are only logged, and skusWithSkuDetails keeps its previous value.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR -> Log.e(
                TAG,
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            // Codes that a details query does not normally return are logged with wtf; any code
            // not listed matches no branch and has no effect.
            BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> Log.wtf(
                TAG,
                "onSkuDetailsResponse: $responseCode $debugMessage"
            )
        }
    }

    // ---------------------- PURCHASE -------------------------
    private fun processPurchases(nullablePurchasesList: List<Purchase>?) {
        // A null list becomes an empty one, so observers still get an update, for example an empty
        // list when the query finds no purchases.
        val purchasesList = nullablePurchasesList ?: ArrayList()
        Log.d(TAG, "processPurchases: ${purchasesList.size} purchase(s)")
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed")
            return
        }
        // postValue lets billing callbacks that run off the main thread publish; the Event is
        // posted before the plain list.
        purchaseUpdateEvent.postValue(Event(purchasesList))
        purchases.postValue(purchasesList)
        // Only a non-null input goes on to logging and acknowledgement; for a null input,
        // processing stops once the empty list is posted.
        nullablePurchasesList?.let {
            logAcknowledgementStatus(purchasesList)
        }
    }

    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>): Boolean {
        // Every purchase list is treated as changed.
        return false
    }

    /**
     * PurchaseUpdatedListener implementation
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, list: List<Purchase>?) {
        // A null result is dropped without posting anything.
        if (billingResult == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult")
            return
        }

        val curResp = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $curResp $debugMessage")
        when (curResp) {
            // Null and non-null lists both reach processPurchases, which turns null into an empty
            // list.
            BillingClient.BillingResponseCode.OK -> {
                if (list == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(list)
                }
            }

            // The other codes are only logged, and any code not listed here gets no log beyond the
            // one above.
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(
                TAG,
                "onPurchasesUpdated: User canceled the purchase"
            )

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(
                TAG,
                "onPurchasesUpdated: The user already owns this item"
            )

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
            )
        }
    }

    /**
     * Logs every purchase and acknowledges the ones not yet acknowledged.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        // These counts feed only the summary log at the end.
        var ackCount = 0
        var nonAckCount = 0

        for (purchase in purchasesList) {
            Log.i(TAG, purchase.purchaseToken)
            Log.i(TAG, purchase.orderId)
            Log.i(TAG, purchase.packageName)
            Log.i(TAG, purchase.sku)
            Log.i(TAG, purchase.originalJson)
            Log.i(TAG, purchase.signature)
            Log.i(TAG, purchase.developerPayload)
            Log.i(TAG, purchase.isAutoRenewing.toString())
            Log.i(TAG, purchase.purchaseTime.toString())
            Log.i(TAG, purchase.purchaseState.toString())

            // Each unacknowledged purchase starts its own asynchronous acknowledgement. For
            // example, three purchases with one already acknowledged log acknowledged=1
            // unacknowledged=2 and make two acknowledgePurchase calls.
            if (purchase.isAcknowledged) {
                ackCount++
            } else {
                nonAckCount++
                acknowledgePurchase(purchase.purchaseToken)
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=$ackCount unacknowledged=$nonAckCount")
    }

    /**
     * Acknowledge a purchase.
     *
     * @param purchaseToken token
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val params = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // The callback only logs the outcome; no retry happens here and the purchase lists are not
        // posted again.
        billingClient.acknowledgePurchase(
            params
        ) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    fun queryPurchases() {
        // A client that is not ready is only logged; the query below still runs.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        Log.d(
            TAG,
            "queryPurchases: SUBS"
        )
        // The result comes back as the return value rather than through a listener, so
        // processPurchases runs on the caller's thread.
        val result: Purchase.PurchasesResult? =
            billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        // Both a null result and a null purchase list reach processPurchases as null, which posts
        // an empty list.
        if (result == null) {
            Log.i(TAG, "queryPurchases: null purchase result")
            processPurchases(null)
        } else {
            if (result.purchasesList == null) {
                Log.i(TAG, "queryPurchases: null purchase list")
                processPurchases(null)
            } else {
                processPurchases(result.purchasesList)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // Any setup code other than OK starts no queries and no retry.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready.
            querySkuDetails()
            // Both queries run only after setup reports OK, so they go to a connected client.
            queryPurchases()
        }
    }
}
