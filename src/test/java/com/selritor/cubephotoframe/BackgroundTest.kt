package com.selritor.cubephotoframe

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.dialog.AppDialog
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.BrowseWallpaperFragment
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperBottomSheetFragment
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The create screen reached the app's way, and the pick flow's system side (permissions, gallery). */
object CreateFlow {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home tvCreateVideo, then the activity its intent names. */
    fun open(): CreateWallpaperActivity {
        // A new process starts FileProvider without the roots (files dirs) of an earlier test's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val home = AndroidStart.launch<MainActivity>().get()
        home.findViewById<View>(R.id.tvCreateVideo)!!.performClick()
        idle()
        return AndroidStart.start<CreateWallpaperActivity>(shadowOf(home).nextStartedActivity).get()
    }

    fun browse(activity: CreateWallpaperActivity) = activity.supportFragmentManager.findFragmentByTag("BrowseWallpaperFragment") as BrowseWallpaperFragment

    fun sheet(activity: CreateWallpaperActivity) = activity.supportFragmentManager.findFragmentByTag("DeviceWallpaperFragment") as DeviceWallpaperBottomSheetFragment?

    fun openSheet(activity: CreateWallpaperActivity): DeviceWallpaperBottomSheetFragment {
        browse(activity).binding.viewWallpaperDefault.btnBrowse.performClick()
        idle()
        return sheet(activity)!!
    }

    fun <T> holder(list: RecyclerView, position: Int): T {
        list.scrollToPosition(position)
        idle()
        @Suppress("UNCHECKED_CAST") return list.findViewHolderForAdapterPosition(position) as T
    }

    fun tapWallpaper(sheet: DeviceWallpaperBottomSheetFragment, position: Int) {
        holder<DeviceWallpaperRvAdapter.DeviceWallpaperHolder>(sheet.binding.rvDeviceWallpaper, position).binding.ivDeviceWallpaper.performClick()
        idle()
    }

    fun library(sheet: DeviceWallpaperBottomSheetFragment) {
        sheet.binding.tvLibrary.performClick()
        idle()
    }

    /** The user answers the last permission request; the system hands the answer back to the activity. */
    fun answerPermissions(activity: Activity, grant: Boolean): List<String> {
        val request = shadowOf(activity).lastRequestedPermission
        val permissions = request.requestedPermissions
        if (grant) shadowOf(activity.application).grantPermissions(*permissions)
        else shadowOf(activity.application).denyPermissions(*permissions)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", permissions.map { activity.checkSelfPermission(it) }.toIntArray())
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        idle()
        return permissions.toList()
    }

    fun grantAll(activity: Activity) =
        shadowOf(activity.application).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    fun dialog(fragment: Fragment, tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun chooserOption(fragment: Fragment, option: Int) {
        dialog(fragment, "PicturePickChooserDialog")!!.dialog!!.findViewById<View>(option)!!.performClick()
        idle()
    }

    /** Gallery in the chooser; it returns (or cancels) the media store uri of a picture, whose path this returns. */
    fun pickFromGallery(activity: Activity, fragment: Fragment, resultCode: Int = Activity.RESULT_OK): String {
        chooserOption(fragment, R.id.tvOptGallery)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        assertEquals(MediaStore.Images.Media.INTERNAL_CONTENT_URI, started.intent.data)
        val picture = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(ImageColumns.DISPLAY_NAME, "IMG_0007.jpg")
            put(ImageColumns.RELATIVE_PATH, "DCIM/Camera/")
        })!!
        shadowOf(activity).receiveResult(started.intent, resultCode, Intent().setData(picture))
        idle()
        return activity.contentResolver.query(picture, arrayOf(ImageColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }.also { assertTrue(it.contains("DCIM/Camera/IMG_0007")) }
    }
}

/** J6 bundled backgrounds and J7 device backgrounds, in the sheet of the create screen. */
class BackgroundTest : AppTest() {

    private fun background() = SPreference.getString(SPreference.BACKGROUND, "")

    @Test
    fun bundledBackgroundIsChosenFromTheSheet() {
        val activity = CreateFlow.open()
        val sheet = CreateFlow.openSheet(activity)
        val adapter = sheet.binding.rvDeviceWallpaper.adapter as DeviceWallpaperRvAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertEquals((1..50).map { "file:///android_asset/imgs/back/Default_bg_$it.png" }, items.filterIsInstance<String>())
        assertTrue(items.take(5).all { it is String } && items[5] is NativeAd && items[10] is NativeAd)
        activity.assets.open("imgs/back/Default_bg_50.png").close()

        CreateFlow.tapWallpaper(sheet, 6)
        val path = "file:///android_asset/imgs/back/Default_bg_6.png"
        assertEquals(path, background())
        val preview = CreateFlow.browse(activity).binding
        assertEquals(path, preview.imageUri)
        assertEquals(View.VISIBLE, preview.ivWallpaper.visibility)
        assertEquals(0, activity.binding.currentStep)
        assertTrue(activity.binding.btnNext.isEnabled)
        assertEquals(View.VISIBLE, activity.binding.tvEditWallpaper.visibility)
        assertNull(CreateFlow.sheet(activity))

        activity.binding.tvEditWallpaper.performClick()
        CreateFlow.idle()
        CreateFlow.sheet(activity)!!.binding.ivClose.performClick()
        CreateFlow.idle()
        assertNull(CreateFlow.sheet(activity))
    }

    @Test
    fun cameraAfterBothPermissionsSavesTheCameraFile() {
        val activity = CreateFlow.open()
        val sheet = CreateFlow.openSheet(activity)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        CreateFlow.library(sheet)
        assertEquals(listOf(CAMERA), CreateFlow.answerPermissions(activity, true))
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), CreateFlow.answerPermissions(activity, true))

        // Cancelled capture saves nothing; with the permissions held, Library opens the chooser at once.
        CreateFlow.chooserOption(sheet, R.id.tvOptCamera)
        var started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        CreateFlow.idle()
        assertEquals("", background())

        CreateFlow.library(sheet)
        CreateFlow.chooserOption(sheet, R.id.tvOptCamera)
        started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.selritor.cubephotoframe.fileprovider", output.authority)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        CreateFlow.idle()
        assertEquals(output.lastPathSegment, File(background()).name)
    }

    @Test
    fun galleryPickSavesTheMediaStorePath() {
        val activity = CreateFlow.open()
        CreateFlow.grantAll(activity)
        val sheet = CreateFlow.openSheet(activity)
        CreateFlow.library(sheet)
        val path = CreateFlow.pickFromGallery(activity, sheet)
        assertEquals(path, background())
        assertEquals(path, CreateFlow.browse(activity).binding.imageUri)
        assertTrue(activity.binding.btnNext.isEnabled)
    }

    @Test
    fun denialWithoutRationaleOffersTheAppSettings() {
        val activity = CreateFlow.open()
        val sheet = CreateFlow.openSheet(activity)
        for (message in listOf(R.string.msg_per_camera_access_require, R.string.msg_per_storage_access_require)) {
            CreateFlow.library(sheet)
            CreateFlow.answerPermissions(activity, false)
            val deny = CreateFlow.dialog(sheet, "DeviceWallpaperBottomSheetFragment") as AppDialog
            assertEquals(activity.getString(message), deny.dialogMessage)
            deny.dialog!!.findViewById<View>(R.id.btnPositive)!!.performClick()
            CreateFlow.idle()
            val settings = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals(Uri.parse("package:com.selritor.cubephotoframe"), settings.data)
            assertNull(CreateFlow.dialog(sheet, "DeviceWallpaperBottomSheetFragment"))
            // The user allows the camera in the settings and comes back.
            shadowOf(activity.application).grantPermissions(CAMERA)
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
            CreateFlow.idle()
        }
        assertNull(CreateFlow.dialog(sheet, "PicturePickChooserDialog"))
    }
}
