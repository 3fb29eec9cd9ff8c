/*
 * Room database for the real tag data, exposed through TagDao. Main-thread queries are allowed,
 * and a schema version change with no migration wipes and recreates the tables. A creation
 * callback seeds one TagFile row, built from AppConstants.freeTrialPeriod and the current time,
 * whenever the tables are created from empty.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.tag.model.TagFile
import app.binding3.AppConstants
import java.util.concurrent.Executors

abstract class GPSPhotoDb : RoomDatabase() {

    abstract fun tagsDao(): TagDao

    companion object {

        private val DATABASE_NAME = "gpsphoto_database"

        fun getInstance(context: Context): GPSPhotoDb {
            return buildDatabase(context)
        }

        private fun buildDatabase(context: Context): GPSPhotoDb {
            lateinit var instance: GPSPhotoDb
            // Because the destructive fallback recreates the tables, onCreate and its seed insert
            // also run again after such a version change, not only on first install.
            instance = Room.databaseBuilder(
                context,
                GPSPhotoDb::class.java, DATABASE_NAME
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(
                    object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // Each callback gets a fresh single-thread executor, which keeps the
                            // insert off the thread that is opening the database.
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.execute {
                                // The row is written through the tagsDao() of the instance built
                                // here, not through db.
                                instance
                                    .tagsDao()
                                    .insert(
                                        TagFile(
                                            AppConstants.freeTrialPeriod,
                                            false,
                                            "",
                                            System.currentTimeMillis(),
                                            "Фотопоток"
                                        )
                                    )
                            }
                            // shutdown does not cancel the queued insert; the insert runs, then
                            // the thread exits.
                            executor.shutdown()
                        }
                    }
                )
                .build()
            return instance
        }
    }
}
