/*
 * Reaches the create screen the way a user would and plays the system's part in the pick flow.
 * open launches home, clicks tvCreateVideo and starts the activity that home requested. The sheet
 * helpers click btnBrowse or tvLibrary and find fragments by tag. Permission answers and gallery
 * results are fed back through Robolectric shadows. Each click is followed by idle() so that
 * posted work and fragment transactions finish before the next lookup. stepOne and stepTwo chain
 * these helpers to reach later steps.
 */
package com.selritor.cubephotoframe

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.settings.CubeSettingsFragment
import com.selritor.cubephotoframe.utils.SPreference
import com.selritor.cubephotoframe.wallpaper.BrowseWallpaperFragment
import com.selritor.cubephotoframe.wallpaper.CreateWallpaperActivity
import com.selritor.cubephotoframe.wallpaper.devicewallpaper.DeviceWallpaperBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The create screen reached the app's way, and the pick flow's system side (permissions, gallery). */
object CreateFlow {
    /**
     * Runs every task on the main looper that is due now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home tvCreateVideo, then the activity its intent names. */
    fun open(): CreateWallpaperActivity {
        val home = AndroidStart.launch<MainActivity>().get()
        home.findViewById<View>(R.id.tvCreateVideo)!!.performClick()
        idle()
        // nextStartedActivity is the intent that home fired; AndroidStart.start builds that
        // activity and resumes it.
        return AndroidStart.start<CreateWallpaperActivity>(shadowOf(home).nextStartedActivity).get()
    }

    /**
     * A non-null cast, so it throws if the browse fragment is missing.
     */
    fun browse(activity: CreateWallpaperActivity) = activity.supportFragmentManager.findFragmentByTag("BrowseWallpaperFragment") as BrowseWallpaperFragment

    /**
     * A nullable cast, so tests can assert that the sheet has closed.
     */
    fun sheet(activity: CreateWallpaperActivity) = activity.supportFragmentManager.findFragmentByTag("DeviceWallpaperFragment") as DeviceWallpaperBottomSheetFragment?

    fun openSheet(activity: CreateWallpaperActivity): DeviceWallpaperBottomSheetFragment {
        browse(activity).binding.viewWallpaperDefault.btnBrowse.performClick()
        idle()
        return sheet(activity)!!
    }

    fun <T> holder(list: RecyclerView, position: Int): T {
        // Scrolls first and idles so the holder gets laid out; findViewHolderForAdapterPosition
        // gives null for positions that are not laid out.
        list.scrollToPosition(position)
        idle()
        @Suppress("UNCHECKED_CAST") return list.findViewHolderForAdapterPosition(position) as T
    }

    /** Taps the item at position, or the view [id] inside it. */
    fun tap(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        val item = holder<RecyclerView.ViewHolder>(list, position).itemView
        (if (id == View.NO_ID) item else item.findViewById<View>(id)!!).performClick()
        idle()
    }

    fun tapWallpaper(sheet: DeviceWallpaperBottomSheetFragment, position: Int) =
        tap(sheet.binding.rvDeviceWallpaper, position, R.id.ivDeviceWallpaper)

    fun library(sheet: DeviceWallpaperBottomSheetFragment) {
        sheet.binding.tvLibrary.performClick()
        idle()
    }

    /** The user answers the last permission request; the system hands the answer back to the activity. */
    fun answerPermissions(activity: Activity, grant: Boolean): List<String> {
        // Only the most recent request is answered, so each call must follow the request it means
        // to answer.
        val request = shadowOf(activity).lastRequestedPermission
        val permissions = request.requestedPermissions
        if (grant) shadowOf(activity.application).grantPermissions(*permissions)
        else shadowOf(activity.application).denyPermissions(*permissions)
        // The extras carry the requested names and each permission's state read back through
        // checkSelfPermission: 0 when granted, -1 when denied.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", permissions.map { activity.checkSelfPermission(it) }.toIntArray())
        // The "@android:requestPermissions:" target routes this result to the activity's
        // permission callback instead of onActivityResult.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        idle()
        return permissions.toList()
    }

    fun grantAll(activity: Activity) =
        shadowOf(activity.application).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    fun dialog(fragment: Fragment, tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun chooserOption(fragment: Fragment, option: Int) {
        // The chooser dialog lives in the fragment's child manager under
        // "PicturePickChooserDialog".
        dialog(fragment, "PicturePickChooserDialog")!!.dialog!!.findViewById<View>(option)!!.performClick()
        idle()
    }

    /**
     * Gallery in the chooser; it returns (or cancels) the media store uri of a picture, whose path this
     * returns; with [color], the picture's file is a PNG of that colour (native graphics).
     */
    fun pickFromGallery(activity: Activity, fragment: Fragment, resultCode: Int = Activity.RESULT_OK, color: Int? = null): String {
        chooserOption(fragment, R.id.tvOptGallery)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Checks that the gallery intent is a pick from the external images collection.
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.data)
        // Inserting a row makes the media store assign a file path in DATA under DCIM/Camera/.
        val picture = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(ImageColumns.DISPLAY_NAME, "IMG_0007.jpg")
            put(ImageColumns.RELATIVE_PATH, "DCIM/Camera/")
        })!!
        val path = activity.contentResolver.query(picture, arrayOf(ImageColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }.also { assertTrue(it.contains("DCIM/Camera/IMG_0007")) }
        // Without color no file is written, so the path names a file that may not exist.
        if (color != null) writePng(File(path), color)
        // The same uri is returned with the chosen resultCode, so a caller can pass a cancel.
        shadowOf(activity).receiveResult(started.intent, resultCode, Intent().setData(picture))
        idle()
        return path
    }

    /** A 200x300 PNG of one colour at [file] (native graphics). */
    fun writePng(file: File, color: Int): File {
        // Creates the parent folders, since the path from the media store may not exist yet.
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * BG and SIDE are the first two bundled backgrounds; frame(3), for example, gives
     * ".../frame/frame3.png".
     */
    const val BG = "file:///android_asset/imgs/back/Default_bg_1.png"
    const val SIDE = "file:///android_asset/imgs/back/Default_bg_2.png"
    fun frame(n: Int) = "file:///android_asset/imgs/frame/frame$n.png"

    /** Step 0 (the first bundled background from the sheet), then Next to step 1; [side] is stored as img1. */
    fun stepOne(side: String?): CreateWallpaperActivity {
        val activity = open()
        // Position 0 is Default_bg_1, the same path as BG.
        tapWallpaper(openSheet(activity), 0)
        // img1 is written straight into preferences rather than chosen through the UI; with null
        // it is left unset.
        if (side != null) SPreference.putString(SPreference.IMG1, side)
        activity.binding.btnNext.performClick()
        idle()
        return activity
    }

    /** Step 1 with a side image, then Next to the cube settings (step 2). */
    fun stepTwo(): CreateWallpaperActivity {
        // Step one gets SIDE as its side image before Next is clicked again.
        val activity = stepOne(SIDE)
        activity.binding.btnNext.performClick()
        idle()
        return activity
    }

    /**
     * A nullable cast, so tests can check whether the settings fragment is shown.
     */
    fun settings(activity: CreateWallpaperActivity) =
        activity.supportFragmentManager.findFragmentByTag("CubeSettingsFragment") as CubeSettingsFragment?
}
