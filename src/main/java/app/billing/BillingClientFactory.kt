/*
 * Creates the billing source as a new BillingClientLifecycle on every call.
 */
package app.billing

import android.app.Application

class BillingClientFactory {
    fun create(context: Application): BillingClientSource {
        return BillingClientLifecycle(context)
    }
}
