/*
 * Room database, in its own file, for the tag data used when the fake flow is on, exposed through
 * FakeTagsDao. buildDatabase registers a creation callback that seeds one TagFile row when the
 * tables are first created. The callback captures the local instance. Room opens the file lazily
 * on first access after build() returns, so instance is assigned before the callback can run.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.tag.model.TagFile
import app.binding3.AppConstants
import java.util.concurrent.Executors

abstract class FakeGPSPhotoDb : RoomDatabase() {

    abstract fun fakeTagsDao(): FakeTagsDao

    companion object {

        private val DATABASE_NAME = "fake_gpsphoto_database"

        fun getInstance(context: Context): FakeGPSPhotoDb {
            return buildDatabase(context)
        }

        private fun buildDatabase(context: Context): FakeGPSPhotoDb {
            lateinit var instance: FakeGPSPhotoDb
            instance = Room.databaseBuilder(
                context,
                FakeGPSPhotoDb::class.java, DATABASE_NAME
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(
                    object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // The insert moves to a worker thread so it runs after onCreate
                            // returns; a DAO call made inside onCreate would need the database
                            // whose creation is still in progress.
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.execute {
                                // The write goes through the DAO of the instance built here,
                                // not through the raw db handle.
                                instance
                                    .fakeTagsDao()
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
                            // shutdown lets the queued insert finish, then ends the thread.
                            executor.shutdown()
                        }
                    }
                )
                .build()
            return instance
        }
    }
}
