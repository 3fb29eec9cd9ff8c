/*
 * Contract for inserting, looking up by id, and updating stored subscription status records.
 */
package corp.gps.gpsphoto.injection.data.db.subscription

import corp.gps.gpsphoto.injection.data.db.models.subscription.SubscriptionStatus

interface SubscriptionStatusDao {

    fun insert(subscriptionStatus: SubscriptionStatus)

    /**
     * Null when no row has the sku.
     */
    fun findById(id: String): SubscriptionStatus?

    fun update(subscriptionStatus: SubscriptionStatus)
}
