/*
 * Room database holding subscription status records, which it exposes through its DAO; the
 * companion opens the database file under a fixed name.
 */
package corp.gps.gpsphoto.injection.data.db.subscription

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SubscriptionDatabase : RoomDatabase() {

    abstract fun subscriptionStatusDao(): SubscriptionStatusDao

    companion object {

        private val DATABASE_NAME: String = "subscriptions-db"

        fun getInstance(context: Context): SubscriptionDatabase =
            buildDatabase(
                context
            )

        /**
         * allowMainThreadQueries lets DAO calls run on the main thread instead of Room rejecting
         * them.
         */
        private fun buildDatabase(context: Context): SubscriptionDatabase =
            Room.databaseBuilder(
                context,
                SubscriptionDatabase::class.java, DATABASE_NAME
            ).allowMainThreadQueries()
                .build()
    }
}
