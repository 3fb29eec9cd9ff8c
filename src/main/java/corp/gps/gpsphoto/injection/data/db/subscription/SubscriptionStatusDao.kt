package corp.gps.gpsphoto.injection.data.db.subscription

import gpsphoto.app.core.di.data.db.entity.subscription.SubscriptionStatus

/**
 * Reached through SubscriptionDatabase.subscriptionStatusDao().
 */
interface SubscriptionStatusDao {

    fun insert(subscriptionStatus: SubscriptionStatus)

    /**
     * Declared non-null, so callers expect a row to exist for the id.
     */
    fun findById(id: String): SubscriptionStatus

    fun update(subscriptionStatus: SubscriptionStatus)
}
