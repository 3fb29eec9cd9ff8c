/*
 * Declares the billing lifecycle calls create() and destroy(), and exposes the client plus
 * LiveData for purchase events and for SKU details keyed by SKU.
 */
package app.billing

import app.binding3.Event
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface BillingClientSource {
    fun create()

    fun getPurchaseUpdateEvent(): MutableLiveData<Event<List<Purchase>>>

    fun destroy()

    fun getSkusWithSkuDetails(): MutableLiveData<Map<String, SkuDetails>>

    fun getBillingClient(): BillingClient
}
