/*
 * Robolectric tests for helpers outside the create screens: saved projects in SPreference,
 * BaseViewModel's error messages, the base list adapters, MainRvAdapter, and the shareData,
 * jsonToTypeList and getGalleryPickFilePath extensions. Each test sets up state directly, calls
 * the helper, and compares the result with app strings, JSON fields or logged adapter
 * notifications, so no activity flow is needed. The adapter tests depend on notifications(), whose
 * log entries tie each add, remove and clear call to the notification it sends.
 */
package com.selritor.cubephotoframe

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.base.BaseBindingAdapter
import com.selritor.cubephotoframe.base.BaseBindingViewHolder
import com.selritor.cubephotoframe.base.BaseRecyclerViewAdapter
import com.selritor.cubephotoframe.base.BaseViewModel
import com.selritor.cubephotoframe.databinding.ItemRvMainBinding
import com.selritor.cubephotoframe.extension.getGalleryPickFilePath
import com.selritor.cubephotoframe.extension.jsonToTypeList
import com.selritor.cubephotoframe.extension.shareData
import com.selritor.cubephotoframe.home.MainRvAdapter
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.saved.model.SavedWallpaperData
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/** Helpers: saved projects, error mapping, list adapters and Util.kt. */
class HelpersDataTest : AppTest() {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedProjectsAppendSnapshotsAndSurviveClearingImages() {
        SPreference.putString(SPreference.BACKGROUND, "bg.png")
        SPreference.putString(SPreference.IMG3, "three.png")
        SPreference.putInt(SPreference.CUBE_SIZE, 2)
        // saveCurrentProject appends a snapshot of the current keys; the second save, after
        // clearAllImages, adds a second entry and leaves the first one unchanged.
        SPreference.saveCurrentProject()
        SPreference.clearAllImages()
        SPreference.saveCurrentProject()
        val projects = SPreference.getProjects()
        assertEquals(2, projects.length())
        with(projects.getJSONObject(0)) {
            assertEquals("bg.png" to "three.png", getString(SPreference.BACKGROUND) to getString(SPreference.IMG3))
            assertEquals(2, getInt(SPreference.CUBE_SIZE))
        }
        with(projects.getJSONObject(1)) {
            // Keys that are unset or cleared are written as "" for strings and 0 for ints, for
            // example CUBE_FRAME and CUBE_ROTATION, which were never set.
            assertEquals("" to "", getString(SPreference.BACKGROUND) to getString(SPreference.CUBE_FRAME))
            assertEquals(0, getInt(SPreference.CUBE_ROTATION))
        }
    }

    @Test
    fun viewModelMapsErrorsToMessages() {
        val model = BaseViewModel(app)
        // These four network failures all map to connection_interrupted_msg, a timeout has its own
        // message, and any other exception gives its own message text.
        listOf(UnknownHostException(), SSLHandshakeException("x"), ConnectException(), StreamResetException(ErrorCode.CANCEL))
            .forEach { assertEquals(app.getString(R.string.connection_interrupted_msg), model.getErrorMessage(it)) }
        assertEquals(app.getString(R.string.msg_connection_timeout), model.getErrorMessage(SocketTimeoutException()))
        assertEquals("boom", model.getErrorMessage(IllegalStateException("boom")))

        // The main looper is idled before errorLiveData is read, so any posted update has landed.
        fun errorFor(code: Int, body: String?): String? {
            model.handleErrorResponse(code, body)
            shadowOf(Looper.getMainLooper()).idle()
            return model.errorLiveData().value
        }
        // For 403 the JSON body's message field becomes the error text.
        assertEquals("Denied", errorFor(403, """{"status":0,"message":"Denied"}"""))
        // 404 with no body, or with a body that does not parse, gives invalid_data.
        assertEquals(app.getString(R.string.invalid_data), errorFor(404, null))
        // Malformed JSON: jsonToPOJO gives null.
        assertEquals(app.getString(R.string.invalid_data), errorFor(404, "{message"))
        assertEquals(app.getString(R.string.msg_internal_server_error), errorFor(500, null))
        // Codes with no case of their own, such as 418, fall back to msg_something_went_wrong.
        assertEquals(app.getString(R.string.msg_something_went_wrong), errorFor(418, null))
        assertNull(model.unauthorizedLiveData().value)
        // Only 401 sets unauthorizedLiveData, which was null until then, to true.
        errorFor(401, null)
        assertEquals(true, model.unauthorizedLiveData().value)
    }

    /** Records the adapter's notifications as "kind start count". */
    private fun RecyclerView.Adapter<*>.notifications() = ArrayList<String>().also { log ->
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only full changes, inserts and removes are logged, so any other notification, such
            // as a range change or a move, leaves no entry.
            override fun onChanged() { log.add("all") }
            override fun onItemRangeInserted(start: Int, count: Int) { log.add("ins $start $count") }
            override fun onItemRangeRemoved(start: Int, count: Int) { log.add("rem $start $count") }
        })
    }

    @Test
    fun listAdaptersAddRemoveAndClear() {
        val plain = object : BaseRecyclerViewAdapter<String, RecyclerView.ViewHolder>() {
            // No views are ever created here; the adapter is only used through its data methods.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val plainLog = plain.notifications()
        listOf("a", "b", "c").forEach { plain.add(it) }
        plain.remove(1)
        assertEquals(listOf("a", "c"), (0 until plain.itemCount).map { plain.getItem(it) })
        plain.clear()
        assertEquals(0, plain.itemCount)
        // Each add sends a single insert at the end and remove(1) sends a single remove; clear
        // adds no entry, so it sends none of the logged notifications.
        assertEquals(listOf("ins 0 1", "ins 1 1", "ins 2 1", "rem 1 1"), plainLog)

        class StringAdapter : BaseBindingAdapter<String, BaseBindingViewHolder<ItemRvMainBinding>, ItemRvMainBinding>() {
            override fun bind(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) = ItemRvMainBinding.inflate(inflater, parent, false)
            override fun getHolder(binding: ItemRvMainBinding, viewType: Int) = BaseBindingViewHolder(binding)
            override fun onBindViewHolder(holder: BaseBindingViewHolder<ItemRvMainBinding>, position: Int) {}
            // full exposes the adapter's allItems so the test can read the unfiltered list.
            val full get() = allItems
        }
        val bound = StringAdapter()
        val boundLog = bound.notifications()
        listOf("a", "b", "c").forEach { bound.addItem(it) }
        bound.removeItem(0)
        assertEquals(listOf("b", "c"), bound.items)
        bound.clear()
        bound.clear()
        assertEquals(0, bound.itemCount)
        // Each addItem sends a full change, removeItem(0) sends "rem 0 1", the first clear sends
        // "rem 0 2" for the two items left, and the second clear on an empty list sends nothing.
        assertEquals(listOf("all", "all", "all", "rem 0 1", "rem 0 2"), boundLog)

        // Filterable: allItems keeps the full list while items shows a part of it.
        val filtered = StringAdapter().apply { filterable = true }
        filtered.setItem(arrayListOf("a", "b", "c"))
        filtered.addItem("d")
        filtered.addItems(arrayListOf("e"))
        filtered.addItem(1, "x")
        // addItem(1, "x") inserts at index 1, so the earlier a, b, c, d, e becomes a, x, b, c, d,
        // e in both lists.
        assertEquals(listOf("a", "x", "b", "c", "d", "e"), filtered.items)
        assertEquals(filtered.items, filtered.full)
        filtered.items = arrayListOf("b", "d")
        filtered.setItem(1, "D")
        filtered.removeItem(0)
        assertEquals(listOf("D"), filtered.items)
        // Setting items to b, d leaves allItems alone. setItem(1, "D") then replaces d with D in
        // both lists, and removeItem(0) drops b from both, giving items [D] and full a, x, c, D,
        // e.
        assertEquals(listOf("a", "x", "c", "D", "e"), filtered.full)
    }

    @Test
    fun mainMenuShowsLeftImageAtEvenAndRightAtOddPositions() {
        val adapter = MainRvAdapter()
        // Four menu items; each is bound to a fresh holder with a FrameLayout parent and view type
        // 0.
        assertEquals(4, adapter.itemCount)
        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(FrameLayout(app), 0)
            adapter.bindViewHolder(holder, position)
            holder.binding.executePendingBindings()
            with(holder.binding) {
                // single throws unless exactly one of the two images is visible, and that image
                // must have a drawable.
                assertTrue(listOf(mImgView, mImgView1).single { it.visibility == View.VISIBLE }.drawable != null)
                if (mImgView.visibility == View.VISIBLE) "left" else "right"
            }
        }
        assertEquals(listOf("left", "right", "left", "right"), shown)
    }

    @Test
    fun shareDataSendsAFileAndRefusesAnEmptyMedia() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Sharing TEXT with an empty string throws IllegalArgumentException, which runCatching
        // captures.
        assertTrue(runCatching { activity.shareData(Constants.SHARE_TYPE.TEXT, "") }.exceptionOrNull() is IllegalArgumentException)
        // The file is never created; only its path under the external pictures folder is passed
        // in.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cube.png")
        activity.shareData(Constants.SHARE_TYPE.IMAGE, file.path)
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals("content://com.selritor.cubephotoframe.fileprovider/camera_pictures/cube.png",
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun utilReadsTypedListsAndGalleryUrisWithoutARow() {
        // The JSON array parses into SavedWallpaperData; fields left out of the JSON are allowed.
        val list = """[{"background":"bg.png","cubeSize":1}]""".jsonToTypeList<SavedWallpaperData>()!!
        assertEquals("bg.png", list[0].background)
        // The id has no row in the test content resolver, so the path comes back as an empty
        // string instead of throwing.
        assertEquals("", getGalleryPickFilePath(app.contentResolver, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4040")))
    }
}
