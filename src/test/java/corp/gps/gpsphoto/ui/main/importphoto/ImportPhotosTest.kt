/*
 * Checks the photo import path from start to end. Three small JPEG files are written to a cache
 * folder with falling modification times and handed to ImportViewModel as paths. They are sorted
 * with OldestFirstComparator, and each one is then turned into a tag and processed while the
 * progress text advances. The calls run in this order: setSelectedList, the sort, startProcessing,
 * then processItem and updateProgress for each item. The saved tags are then read back through the
 * repository.
 */
package corp.gps.gpsphoto.ui.main.importphoto

import android.app.Application
import android.graphics.Bitmap
import app.binding.util.toTag
import corp.gps.gpsphoto.testRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportPhotosTest {

    @Test
    fun aFoldersSelectedPhotosAreSavedAsTagsOldestFirst() {
        val app: Application = RuntimeEnvironment.getApplication()
        val repository = testRepository(app)
        val folder = File(app.cacheDir, "DCIM/Trip").apply { mkdirs() }
        val photos = (1..3).map { i ->
            File(folder, "p$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // p1 gets 3,000,000 ms, p2 gets 2,000,000 and p3 gets 1,000,000, so oldest-first
                // order is p3, p2, p1, the reverse of the order of creation.
                setLastModified(1_000_000L * (4 - i))
            }
        }
        val viewModel = ImportViewModel(repository)
        viewModel.setSelectedList(ArrayList(photos.map { it.path }))

        viewModel.selectedList.sortWith(OldestFirstComparator)
        viewModel.startProcessing()
        viewModel.selectedList.forEach { viewModel.processItem(File(it).toTag(app)); viewModel.updateProgress() }

        assertEquals(listOf("p3.jpg", "p2.jpg", "p1.jpg"), viewModel.selectedList.map { File(it).name })
        // Three updateProgress calls over three items give the text "3 / 3".
        assertEquals("3 / 3", viewModel.progressLiveData.value)
        val tags = repository.getAllTags()
        assertEquals(3, tags.size)
        // Each stored tag must point at a non-empty photo file and at a preview file that exists.
        tags.forEach { assertTrue(File(it.photoPath).length() > 0 && File(it.previewPath).exists()) }
    }
}
