/*
 * Runs the image-picking flow for a fragment: it gates on permissions, opens a source chooser,
 * launches the camera or gallery, turns a returned Uri into a file path and starts a square crop.
 * showImagePickerDialog starts the chain by asking for CAMERA and then for both storage
 * permissions, one request at a time. The fragment must pass its permission results to
 * onRequestPermission, which continues the chain until PicturePickChooserDialog opens. Camera and
 * gallery launches report back to the fragment under CAMERA_PICK and GALLERY_PICK. The object
 * keeps no state, so the camera's target file is known only from launchCameraIntent's return
 * value.
 */
package com.selritor.cubephotoframe.imageSelection

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.dialog.PicturePickChooserDialog
import com.selritor.cubephotoframe.dialog.PicturePickChooserDialog.OnPictuerPickOptionClickListener
import com.selritor.cubephotoframe.extension.showPermissionDenyDialog
import com.selritor.cubephotoframe.utils.Constants
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException

object ImagePickHelper {
    fun showImagePickerDialog(
        fragment: Fragment,
        fm: FragmentManager,
        listener: OnPictuerPickOptionClickListener
    ) {
        // When the fragment has no context, the call does nothing: no permission is requested and
        // no dialog appears.
        val context = fragment.context ?: return
        // Camera is checked first. Storage is asked for only after camera is granted, and that
        // continues in the PERMISSION_CAMERA branch of onRequestPermission.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result reaches the fragment, which must hand it to onRequestPermission for the
            // flow to go on.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                Constants.REQUEST_CODE.PERMISSION_CAMERA
            )
            return
        }
        // Storage counts as missing when either WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE is
        // not granted, and both are requested together under one code.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                Constants.REQUEST_CODE.PERMISSION_STORAGE
            )
            return
        }
        // The chooser is reached here only when all three permissions are already granted.
        showPicturePickChooserDialog(fm, listener)
    }

    private fun showPicturePickChooserDialog(
        fm: FragmentManager,
        listener: OnPictuerPickOptionClickListener
    ) {
        val dialog = PicturePickChooserDialog()
        // The listener is set before show, so taps in the chooser go straight to the caller.
        dialog.onPicturePickOptionClickListener = listener
        dialog.show(fm, PicturePickChooserDialog::class.java.simpleName)
    }

    fun onActivityResult(
        context: Context,
        resultCode: Int,
        requestCode: Int, data: Intent?
    ): String? {
        // The Uri is read from the extra "path", so a null intent or a missing extra gives null.
        // resultCode and requestCode are not checked, so the caller must filter them first.
        return getRealFilePath(context, data?.getParcelableExtra("path"))
    }

    fun onRequestPermission(
        fragment: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        fm: FragmentManager,
        listener: OnPictuerPickOptionClickListener
    ) {
        if (requestCode == Constants.REQUEST_CODE.PERMISSION_CAMERA) {
            // An empty grantResults, as when the request is interrupted, ends the flow without a
            // new request or a dialog.
            if (grantResults.isNotEmpty()) {
                // Only the first result is inspected: CAMERA here and WRITE_EXTERNAL_STORAGE under
                // PERMISSION_STORAGE.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // A true rationale means the user denied without choosing never to be asked
                    // again, so the request is repeated. Otherwise a deny dialog is shown with
                    // code PERMISSION_SETTINGS_FOR_CAMERA.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        fragment.requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            Constants.REQUEST_CODE.PERMISSION_CAMERA
                        )
                    } else {
                        fragment.showPermissionDenyDialog(
                            fragment.getString(R.string.msg_per_camera_access_require),
                            Constants.REQUEST_CODE.PERMISSION_SETTINGS_FOR_CAMERA
                        )
                    }
                } else {
                    // Storage is requested here when either storage permission is missing;
                    // otherwise the chooser opens.
                    if (ContextCompat.checkSelfPermission(
                            fragment.context!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                            fragment.context!!,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Constants.REQUEST_CODE.PERMISSION_STORAGE
                        )
                    } else {
                        showPicturePickChooserDialog(fm, listener)
                    }
                }
            }
        } else if (requestCode == Constants.REQUEST_CODE.PERMISSION_STORAGE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The rationale is checked for WRITE_EXTERNAL_STORAGE only, so the state of
                    // READ does not steer this choice.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        fragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Constants.REQUEST_CODE.PERMISSION_STORAGE
                        )
                    } else {
                        fragment.showPermissionDenyDialog(
                            fragment.getString(R.string.msg_per_storage_access_require),
                            Constants.REQUEST_CODE.PERMISSION_SETTINGS_FOR_STORAGE
                        )
                    }
                } else {
                    // Camera is checked again rather than assumed, so the chooser opens only with
                    // all three permissions. A missing camera permission sends the chain back to
                    // the PERMISSION_CAMERA request.
                    if (ContextCompat.checkSelfPermission(
                            fragment.context!!,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        showPicturePickChooserDialog(fm, listener)
                    } else {
                        fragment.requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            Constants.REQUEST_CODE.PERMISSION_CAMERA
                        )
                    }
                }
            }
        }
    }

    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data =
            uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // Only the DATA column is projected, and only the first row is read.
            val cursor: Cursor? = context.contentResolver.query(
                uri,
                arrayOf<String>(MediaStore.Images.ImageColumns.DATA), null, null, null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // getColumnIndex returns -1 when the provider has no DATA column, and then
                    // data stays null.
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        // Any other scheme, such as http, falls through and returns null.
        return data
    }

    fun launchCameraIntent(fragment: Fragment): String {
        var photoFile: File? = null
        try {
            // activity!! throws when the fragment is detached. An IOException leaves photoFile
            // null instead.
            photoFile = createImageFile(fragment.activity!!)
        } catch (ex: IOException) {
        }
        dispatchTakePictureIntent(fragment, photoFile)
        // An empty string means the file could not be created, and in that case no camera was
        // launched.
        return if (photoFile != null) photoFile.path else ""
    }

    fun launchGalleryIntent(fragment: Fragment) {
        // The picked image comes back under request code GALLERY_PICK.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(galleryIntent, Constants.REQUEST_CODE.GALLERY_PICK)
    }

    private fun dispatchTakePictureIntent(fragment: Fragment, photoFile: File?) {
        val activity = fragment.activity
        if (activity != null) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // When no app handles ACTION_IMAGE_CAPTURE, nothing starts, but launchCameraIntent
            // still returns the created file's path.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                if (photoFile != null) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover this file. Otherwise getUriForFile throws IllegalArgumentException.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        "com.selritor.cubephotoframe.fileprovider",
                        photoFile
                    )
                    // With EXTRA_OUTPUT set, the camera app writes the full image into this file
                    // instead of returning a thumbnail in the result intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    fragment.startActivityForResult(takePictureIntent, Constants.REQUEST_CODE.CAMERA_PICK)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File {
        // Create an image file name
        val timeStamp = (System.currentTimeMillis()).toString()
        val imageFileName = "profile_$timeStamp"
        val storageDir =
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between the prefix and the suffix, so
        // "profile_123" becomes profile_123<random>.jpg. A null storageDir, when external storage
        // is unavailable, falls back to the default temp directory.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    fun cropImage(fragment: Fragment, uri: Uri?) {
        try {
            // A fixed 4:4 ratio is a 1:1 square. Flipping and rotation are off, and the cropped
            // result returns to the fragment's onActivityResult.
            CropImage.activity(uri)
				.setAspectRatio(4, 4)
				.setActivityTitle(fragment.getString(R.string.crop_image))
				.setFixAspectRatio(true)
				.setAllowFlipping(false)
				.setAllowRotation(false)
				.setCropShape(CropImageView.CropShape.RECTANGLE)
				.setCropMenuCropButtonTitle(fragment.getString(R.string.done))
				.start(fragment.context!!, fragment)
        } catch (e: ActivityNotFoundException) {
            // When the crop activity cannot be found, only the stack trace is printed and no crop
            // screen opens.
            e.printStackTrace()
        }
    }
}
