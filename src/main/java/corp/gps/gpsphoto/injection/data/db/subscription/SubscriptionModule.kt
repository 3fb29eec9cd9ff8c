/*
 * Dagger module that supplies the subscription database and, from it, the status DAO, so injected
 * classes get the DAO without building the database.
 */
package corp.gps.gpsphoto.injection.data.db.subscription

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule {

    @Provides
    fun provideSubscriptionDatabase(context: Context): SubscriptionDatabase =
        SubscriptionDatabase.getInstance(context)

    @Provides
    fun provideSubscriptionStatusDao(subscriptionDatabase: SubscriptionDatabase): SubscriptionStatusDao =
        subscriptionDatabase.subscriptionStatusDao()

}
