/*
 * Dagger module wiring both tag databases, their DAOs and the repository that chooses between
 * them. The database providers go through DatabaseHolder, so repeated injections get the same
 * database although nothing here is scoped.
 */
package corp.gps.gpsphoto.injection.data.db.tags

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
class TagsModule {

    @Provides
    fun provideGPSPhotoDb(context: Context): GPSPhotoDb =
        DatabaseHolder.getGPSPhotoDb(context)

    @Provides
    fun provideFakeGPSPhotoDb(context: Context): FakeGPSPhotoDb =
        DatabaseHolder.getFakeGPSPhotoDb(context)

    @Provides
    fun provideTagsDao(gpsPhotoDb: GPSPhotoDb): TagDao =
        gpsPhotoDb.tagsDao()

    @Provides
    fun provideFakeTagsDao(gpsPhotoDb: FakeGPSPhotoDb): FakeTagsDao =
        gpsPhotoDb.fakeTagsDao()

    /**
     * The repository receives both DAOs up front; which one gets used is decided later, per call.
     */
    @Provides
    fun provideTagsRepository(
        tagsDao: TagDao,
        fakeTagsDao: FakeTagsDao,
        sharedPreferences: SharedPreferences
    ): TagsRepository = TagsRepository(
        tagsDao,
        fakeTagsDao,
        sharedPreferences
    )
}
