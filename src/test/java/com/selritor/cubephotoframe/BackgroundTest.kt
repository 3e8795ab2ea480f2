/*
 * Drives the create screen's background sheet through CreateFlow: bundled asset backgrounds,
 * camera and gallery picks behind runtime permissions, denial that leads to app settings, and
 * cropping. Each test reads the chosen background from SPreference.BACKGROUND, where an empty
 * string means nothing was saved. It then checks the browse fragment, the Next button and whether
 * the sheet or its dialogs are still open. Permissions and activity results are answered by hand
 * through Robolectric shadows.
 */
package com.selritor.cubephotoframe

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.selritor.cubephotoframe.dialog.AppDialog
import com.selritor.cubephotoframe.imageSelection.ImagePickHelper
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperBottomSheetFragment
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File

/** Bundled backgrounds and device backgrounds, in the sheet of the create screen. */
class BackgroundTest : AppTest() {

    /**
     * The "" default lets a test check that nothing was saved by comparing with an empty string.
     */
    private fun background() = SPreference.getString(SPreference.BACKGROUND, "")

    @Test
    fun bundledBackgroundIsChosenFromTheSheet() {
        val activity = CreateFlow.open()
        val sheet = CreateFlow.openSheet(activity)
        val adapter = sheet.binding.rvDeviceWallpaper.adapter as DeviceWallpaperRvAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        // Only the strings are compared, so ads placed between them don't affect the order
        // Default_bg_1 to Default_bg_50.
        assertEquals((1..50).map { "file:///android_asset/imgs/back/Default_bg_$it.png" }, items.filterIsInstance<String>())
        // Positions 0 to 4 hold images, and ads stand at positions 5 and 10.
        assertTrue(items.take(5).all { it is String } && items[5] is NativeAd && items[10] is NativeAd)
        // Each batch of ads is inserted once: no ad stands twice in the list.
        val ads = items.filterIsInstance<NativeAd>()
        assertEquals(ads.size, ads.toSet().size)
        // Opening the 50th asset proves that the last listed path exists; the stream is closed at
        // once.
        activity.assets.open("imgs/back/Default_bg_50.png").close()

        // Position 6 comes after the ad at 5, so it holds the sixth image: 0 to 4 are Default_bg_1
        // to 5, then Default_bg_6.
        CreateFlow.tapWallpaper(sheet, 6)
        val path = "file:///android_asset/imgs/back/Default_bg_6.png"
        assertEquals(path, background())
        val preview = CreateFlow.browse(activity).binding
        assertEquals(path, preview.imageUri)
        assertEquals(View.VISIBLE, preview.ivWallpaper.visibility)
        // Choosing a background keeps the screen at step 0, but it enables Next and shows the edit
        // link.
        assertEquals(0, activity.binding.currentStep)
        assertTrue(activity.binding.btnNext.isEnabled)
        assertEquals(View.VISIBLE, activity.binding.tvEditWallpaper.visibility)
        assertNull(CreateFlow.sheet(activity))

        // Edit reopens the sheet, and its close button dismisses it again.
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
        // A fake camera activity is registered so that ACTION_IMAGE_CAPTURE has something to
        // resolve to.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        CreateFlow.library(sheet)
        // The camera is asked for first, then storage as a pair; each request is granted in turn.
        assertEquals(listOf(CAMERA), CreateFlow.answerPermissions(activity, true))
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), CreateFlow.answerPermissions(activity, true))

        // Cancelled capture saves nothing; with the permissions held, Library opens the chooser at once.
        CreateFlow.chooserOption(sheet, R.id.tvOptCamera)
        var started = shadowOf(activity).nextStartedActivityForResult
        // A cancelled capture leaves the background empty.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        CreateFlow.idle()
        assertEquals("", background())

        CreateFlow.library(sheet)
        CreateFlow.chooserOption(sheet, R.id.tvOptCamera)
        started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri belongs to the app's FileProvider, which
        // AndroidStart.createContentProviders set up.
        assertEquals("com.selritor.cubephotoframe.fileprovider", output.authority)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        CreateFlow.idle()
        // The saved path is the camera file itself, with the same name as the uri's last segment.
        assertEquals(output.lastPathSegment, File(background()).name)
    }

    @Test
    fun galleryPickSavesTheMediaStorePathAndSkipsAPictureWithoutOne() {
        val activity = CreateFlow.open()
        CreateFlow.grantAll(activity)
        val sheet = CreateFlow.openSheet(activity)
        CreateFlow.library(sheet)
        CreateFlow.chooserOption(sheet, R.id.tvOptGallery)
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        // Id 4040 matches no media store row, so no path is found: Next stays disabled and the
        // sheet stays open.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4040")))
        CreateFlow.idle()
        assertFalse(activity.binding.btnNext.isEnabled)
        assertEquals(sheet, CreateFlow.sheet(activity))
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
        // Runs twice. The first pass denies the camera; settings then grants it, so the second
        // Library asks only for storage and shows the storage message.
        for (message in listOf(R.string.msg_per_camera_access_require, R.string.msg_per_storage_access_require)) {
            CreateFlow.library(sheet)
            CreateFlow.answerPermissions(activity, false)
            // The denial dialog lives in the sheet's child fragment manager under this tag.
            val deny = CreateFlow.dialog(sheet, "DeviceWallpaperBottomSheetFragment") as AppDialog
            assertEquals(activity.getString(message), deny.dialogMessage)
            deny.dialog!!.findViewById<View>(R.id.btnPositive)!!.performClick()
            CreateFlow.idle()
            val settings = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            // Settings opens the details page for this app's own package.
            assertEquals(Uri.parse("package:com.selritor.cubephotoframe"), settings.data)
            assertNull(CreateFlow.dialog(sheet, "DeviceWallpaperBottomSheetFragment"))
            // The user allows the camera in the settings and comes back.
            shadowOf(activity.application).grantPermissions(CAMERA)
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
            CreateFlow.idle()
        }
        // Storage is still denied after both passes, so the chooser never opens.
        assertNull(CreateFlow.dialog(sheet, "PicturePickChooserDialog"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropImageReturnsASquareImageToItsFragment() {
        val activity = CreateFlow.open()
        val sheet = CreateFlow.openSheet(activity)
        val photo = File(activity.cacheDir, "photo.png")
        // The source is 200 by 100, wider than it is tall.
        photo.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        ImagePickHelper.cropImage(sheet, Uri.fromFile(photo))
        val started = shadowOf(activity).nextStartedActivityForResult
        // The crop activity runs on the intent that cropImage started; the test expects it to
        // finish with RESULT_OK during setup.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, started.intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val path = ImagePickHelper.onActivityResult(activity, Activity.RESULT_OK, started.requestCode, shadowOf(crop).resultIntent)
        val cropped = BitmapFactory.decodeFile(path)
        // 200 by 100 comes back as 100 by 100, so the square takes the shorter side.
        assertEquals(100, cropped.width)
        assertEquals(100, cropped.height)
    }
}
