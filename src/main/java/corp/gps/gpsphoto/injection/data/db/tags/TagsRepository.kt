/*
 * Picks the tag DAO callers should use by reading the fake-flow flag from SharedPreferences on
 * each call; a missing flag selects the real tagsDao.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import android.content.SharedPreferences
import app.binding3.AppConstants

class TagsRepository(
    private val tagsDao: TagDao,
    private val fakeTagsDao: FakeTagsDao,
    private val sharedPreferences: SharedPreferences
) {
    fun getActiveDao(): TagDao =
        if (sharedPreferences.getBoolean(
                AppConstants.isFakeFlowKey, false
            ))
            fakeTagsDao
        else tagsDao
}
