/*
 * Builds a TagRepositoryImpl through RepositoryFactory before each test. It uses the app's
 * databases, preferences, billing client and session presenter, and a network API aimed at a local
 * ImageHostServer. After each test the databases are closed and the server is stopped. Tests cover
 * storing and reading tags, tag files and notes, and the LiveData of tag files paired with their
 * tags. They also cover deleting, the pin outcome that switches between the main and the fake
 * database, photo upload and its failure, and premium status from billing and from a stored
 * purchase.
 */
package corp.gps.gpsphoto.data

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.billing.BillingClientLifecycle
import app.binding3.AppConstants
import app.injection.module.AppModule
import app.injection.module.NetworkModule
import app.injection.module.RepositoryFactory
import app.location.source.LocationModule
import app.network.ConnectivityInterceptor
import app.network.NetManager
import app.note.model.Note
import app.sensor.orientation.OrientationSource
import app.sensor.reactive.ReactiveSensors
import app.session.pager.SessionPagerModule
import app.status.DefaultStatusStore
import app.tag.model.Tag
import app.tag.model.TagDataHolder.TagFilePair
import app.tag.model.TagFile
import com.android.billingclient.api.Purchase
import com.patloew.rxlocation.RxLocation
import corp.gps.gpsphoto.data.store.TagRepository
import corp.gps.gpsphoto.injection.data.db.subscription.SubscriptionDatabase
import corp.gps.gpsphoto.injection.data.db.tags.FakeGPSPhotoDb
import corp.gps.gpsphoto.injection.data.db.tags.GPSPhotoDb
import corp.gps.gpsphoto.injection.data.db.tags.TagsRepository
import corp.gps.gpsphoto.ui.lock.pin.model.PinOutcome
import imagehost.ImageHostServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Held here so tearDown can close the same instances the repository writes to.
     */
    private val gpsPhotoDb = GPSPhotoDb.getInstance(app)
    private val fakeGpsPhotoDb = FakeGPSPhotoDb.getInstance(app)
    private val subscriptionDb = SubscriptionDatabase.getInstance(app)
    /**
     * Port 0, with uploads stored as files under the cache directory's uploads folder, where
     * uploadReturnsTheStoredImageId reads them back.
     */
    private val server = ImageHostServer(0, File(app.cacheDir, "uploads"))
    private val billing = BillingClientLifecycle(app)
    private lateinit var repository: TagRepository

    @Before
    fun setUp() {
        // The server starts first, so apiUrl can take its url before the network API is built
        // below.
        server.start()
        AppConstants.apiUrl = server.url
        // The billing client is created before it is handed to the repository.
        billing.create()
        val preferences = AppModule.provideSharedPreferences(app)
        val session = SessionPagerModule()
        repository = RepositoryFactory().createRepository(
            OrientationSource(ReactiveSensors(app)),
            LocationModule().provideLocationSource(RxLocation(app), app.getSystemService(Context.LOCATION_SERVICE) as LocationManager),
            DefaultStatusStore(),
            TagsRepository(gpsPhotoDb.tagsDao(), fakeGpsPhotoDb.fakeTagsDao(), preferences),
            subscriptionDb.subscriptionStatusDao(),
            preferences,
            billing,
            session.createPresenter(session.createRepository()),
            NetworkModule.provideGpsPhotoApi(NetworkModule.provideRetrofit(ConnectivityInterceptor(NetManager(app))))
        )
    }

    @After
    fun tearDown() {
        server.stop()
        gpsPhotoDb.close()
        fakeGpsPhotoDb.close()
        subscriptionDb.close()
    }

    @Test
    fun tagTagFileAndNoteAreStoredAndReadBack() {
        val tag = Tag(name = "Tower", address = "Main street", photoPath = "/photos/1.jpg")
        repository.insertTag(tag)
        val tagFile = TagFile(0, true, "/previews/1.jpg", 1000L, "Trip")
        repository.saveTagFileWithTags(tagFile, arrayListOf(tag))
        val note = Note(name = "Walk", header = "Morning", dataList = listOf("line 1", "line 2"), address = "Main street")
        // insertNote returns the new note's id, which the reads below use.
        val noteId = repository.insertNote(note, arrayListOf(tag))

        // Each read must equal what was stored: the file by its id, the files linked to the tag,
        // the note, and the note's tags.
        assertEquals(tagFile, repository.getTagFile(tagFile.tagFileId))
        assertEquals(listOf(tagFile), repository.getTagFilesFor(tag.tagId))
        assertEquals(note, repository.getNote(noteId))
        assertEquals(listOf(tag), repository.getTagsFor(noteId))
    }

    @Test
    fun tagFilePairsHoldEachFileWithItsTags() {
        // Runs Room's LiveData query and its delivery on this thread at once, so observeForever
        // has set pairs before the assertion.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val tag = Tag(name = "Bridge").also { repository.insertTag(it) }
        val withTag = TagFile(0, true, "", 1L, "With").also { repository.saveTagFileWithTags(it, arrayListOf(tag)) }
        val empty = TagFile(0, true, "", 2L, "Empty").also { repository.saveTagFile(it) }
        var pairs: List<TagFilePair>? = null
        repository.observeTagFilePairs().observeForever { pairs = it }
        // Restores the default executors for the tests that follow.
        ArchTaskExecutor.getInstance().setDelegate(null)

        // A file saved with a tag pairs with that tag, and a file saved with none pairs with null;
        // the file named here is left out, so only this test's two files are compared.
        assertEquals(listOf(TagFilePair(tag, withTag), TagFilePair(null, empty)), pairs!!.filter { it.tagFile.name != "Фотопоток" })
    }

    @Test
    fun deletedTagLeavesTheTagList() {
        val tag = Tag(name = "Old")
        repository.insertTag(tag)
        // After deletion, getAllTags returns an empty list.
        repository.deleteTag(tag)
        assertEquals(emptyList<Tag>(), repository.getAllTags())
    }

    @Test
    fun decoyFlowKeepsTheFakeDatabaseApart() {
        // With the fake-flow outcome, inserts and reads go to the decoy store: the tag appears
        // there, and after switching back to the main flow getAllTags finds nothing.
        repository.setPinOutcome(PinOutcome.OPEN_FAKE_FLOW)
        repository.insertTag(Tag(name = "Decoy"))
        assertEquals(listOf("Decoy"), repository.getAllTags().map { it.name })

        repository.setPinOutcome(PinOutcome.OPEN_MAIN_FLOW)
        assertEquals(emptyList<Tag>(), repository.getAllTags())
    }

    @Test
    fun uploadReturnsTheStoredImageId() {
        // 300 bytes of known content, written to the cache so the upload reads a real file.
        val image = File(app.cacheDir, "page.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }

        val response = repository.uploadPhoto(image)

        val id = response.body()!!.data!!.id
        assertTrue(response.body()!!.success)
        // The server keeps the upload as uploads/<id>.jpg, and its bytes must equal the sent file
        // byte for byte.
        assertArrayEquals(image.readBytes(), File(app.cacheDir, "uploads/$id.jpg").readBytes())
    }

    @Test(expected = IOException::class)
    fun failedUploadReachesTheCallerAsAnError() {
        // With the server down the connection fails, and uploadPhoto must let the IOException
        // reach the caller.
        server.stop()
        repository.uploadPhoto(File(app.cacheDir, "page.jpg").apply { writeBytes(ByteArray(10)) })
    }

    @Test
    fun premiumStaysShutWithTheUnpaidBillingService() {
        // After the looper runs, the purchase update event holds an empty list and premium stays
        // off.
        repository.getBillingClient().launchBillingFlow(null, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Purchase>(), billing.getPurchaseUpdateEvent().value!!.peekContent())
        assertFalse(repository.isPremium(true))
    }

    @Test
    fun storedSubscriptionOpensPremiumUntilItsPeriodEnds() {
        // Storing a purchase of the pro product made now, with an empty signature, through
        // setPurchase is enough for isPremium(false) to return true.
        repository.setPurchase(Purchase("{\"productId\":\"gps.gpsphoto.gps_photo_pro\",\"purchaseTime\":${System.currentTimeMillis()},\"purchaseToken\":\"t\"}", ""))
        assertTrue(repository.isPremium(false))
    }
}
