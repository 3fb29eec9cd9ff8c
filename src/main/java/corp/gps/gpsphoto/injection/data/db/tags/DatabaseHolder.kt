/*
 * Process-wide cache that builds each tag database on first request and then returns that same
 * object, so every provider shares one database per file.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import android.content.Context

object DatabaseHolder {

    private var gpsPhotoDbInstance: GPSPhotoDb? = null
    private var fakeGpsPhotoDbInstance: FakeGPSPhotoDb? = null

    fun getFakeGPSPhotoDb(context: Context): FakeGPSPhotoDb {
        if (fakeGpsPhotoDbInstance == null) {
            fakeGpsPhotoDbInstance =
                FakeGPSPhotoDb.getInstance(
                    context
                )
        }
        // The field is never cleared, so once assigned it stays non-null.
        return fakeGpsPhotoDbInstance!!
    }

    fun getGPSPhotoDb(context: Context): GPSPhotoDb {
        if (gpsPhotoDbInstance == null) {
            gpsPhotoDbInstance =
                GPSPhotoDb.getInstance(
                    context
                )
        }
        return gpsPhotoDbInstance!!
    }
}
