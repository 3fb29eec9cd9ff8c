package corp.gps.gpsphoto.ui.main.tags

import android.app.Application
import app.binding3.AppConstants
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.testRepository as settingsTestRepository

/**
 * The settings tests' real TagRepositoryImpl, once the database has seeded its default file (it
 * does so on another thread).
 */
fun testRepository(app: Application): TagRepository {
    val repository = settingsTestRepository(app)
    repeat(100) {
        if (runCatching { repository.getTagFile(AppConstants.freeTrialPeriod) }.isSuccess) return repository
        Thread.sleep(20)
    }
    return repository
}
