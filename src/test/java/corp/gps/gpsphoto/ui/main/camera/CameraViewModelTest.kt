package corp.gps.gpsphoto.ui.main.camera

import android.app.Application
import app.tag.model.Tag
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.ui.main.settings.camera.enums.ActionOnPhotoEnum
import corp.gps.gpsphoto.ui.main.settings.camera.enums.CameraSettings
import corp.gps.gpsphoto.ui.main.settings.testRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val repository: TagRepository = testRepository(app)

    @Test
    fun shotGoesToTheDeviceOnlyWhenSavedOnDeviceAfterTheShot() {
        repository.setLocationShown(false)
        val expected = mapOf(
            (CameraSettings.SAVE_ON_DEVICE to ActionOnPhotoEnum.SAVE) to true,
            (CameraSettings.SAVE_ON_DEVICE to ActionOnPhotoEnum.VIEW) to false,
            (CameraSettings.SAVE_IN_APP to ActionOnPhotoEnum.SAVE) to false
        )
        expected.forEach { (setting, onDevice) ->
            repository.setCameraSettings(setting.first)
            repository.setActionOnPhoto(setting.second)
            assertEquals(setting.toString(), onDevice, CameraViewModel(repository, app).isShotSavedOnDevice)
        }
    }

    @Test
    fun editAfterShotKeepsTheShotAsATagAndIsRemembered() {
        repository.setLocationShown(false)
        val viewModel = CameraViewModel(repository, app)
        assertTrue(viewModel.isShotSavedOnDevice)
        viewModel.toggleDrawAfterPhoto()

        assertFalse(viewModel.isShotSavedOnDevice)
        assertTrue(CameraViewModel(repository, app).isTagMode())
    }

    @Test
    fun inAppShotIsStoredAndOpened() {
        val viewModel = CameraViewModel(repository, app)
        viewModel.addTag(Tag(name = "IMG_1", photoPath = "/tag/IMG_1.jpg"))

        assertEquals(listOf("IMG_1"), repository.getAllTags().map { it.name })
        assertEquals("IMG_1", viewModel.startPreviewOnPhotoEvent.value!!.getContentIfNotHandled()!!.name)
    }
}
