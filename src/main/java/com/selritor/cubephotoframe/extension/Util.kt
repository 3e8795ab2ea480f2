/*
 * Collects the app's shared Kotlin extension and top-level helpers: input checks, toasts and crash
 * reporting, activity start and finish with slide animations, Gson conversion, keyboard hiding,
 * Glide and Picasso image loading, URI-to-path lookup, sharing, date conversion, layout sizing and
 * dialogs. The functions keep no state of their own, so each call works only on its receiver and
 * arguments. The start and finish wrappers call animateActivity or exitTransition straight after
 * startActivity or finish, because overridePendingTransition only takes effect when called right
 * after those calls. The permission-deny helpers pass their settings-opening listener to
 * showAlertDialog, which wraps AppDialog.
 */
package com.selritor.cubephotoframe.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.dialog.AppDialog
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.OnSingleClickListener
import com.selritor.cubephotoframe.utils.URLSpanNoUnderline
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Lookaheads require at least one digit, one uppercase and one lowercase letter; the body then
 * allows only non-whitespace characters, at least 8 of them, so "Abcdefg1" matches and "abcdefg1"
 * does not.
 */
private const val regexPassword = "^(?=.*\\d)(?=.*[A-Z])(?=.*[a-z])([^\\s]){8,}$"

/**
 * Empty input is rejected before the platform email pattern runs, so "" gives false without
 * reaching the matcher.
 */
fun String.isValidEmail(): Boolean {
    return if (TextUtils.isEmpty(this))
        false
    else
        Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * A number passes only if it is non-empty, matches the platform phone pattern and is exactly 10
 * characters long, so "0123456789" passes while "+10123456789" fails on length; the last step then
 * rejects a trimmed value that still contains two spaces in a row.
 */
fun String.isValidMobile(): Boolean {
    return if (!TextUtils.isEmpty(this) && Patterns.PHONE.matcher(this)
            .matches() && length == 10
    ) {
        !trim().contains("  ");
    } else
        false
}

/**
 * Empty messages are skipped silently; string toasts use the long duration, while the resource-id
 * overload below uses the short one.
 */
fun Context.showToast(message: String) {
    if (!TextUtils.isEmpty(message)) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

fun Context.showToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * When the fragment is not attached, context is null and no toast is shown; the same holds for the
 * resource-id overload.
 */
fun Fragment.showToast(message: String) {
    this.context?.let { context ->
        context.showToast(message)
    }
}

fun Fragment.showToast(message: Int) {
    this.context?.let { context ->
        context.showToast(message)
    }
}


/**
 * Prints the stack trace locally and also sends it to Crashlytics as a non-fatal exception; the
 * JSON, date and Gson helpers in this file report their caught errors through it.
 */
fun Throwable.showException() {
    this.printStackTrace()
    FirebaseCrashlytics.getInstance().recordException(this)
}

//-------------------------------------------------------------------------------------------------------------------

fun Activity.startActivity(intent: Intent, transition: BaseActivity.ActivityTransition) {
    // The animation is applied only after startActivity, because overridePendingTransition affects
    // the transition that was just started.
    startActivity(intent)
    animateActivity(transition)
}

fun Activity.startActivityForResult(
    intent: Intent,
    transition: BaseActivity.ActivityTransition,
    requestCode: Int
) {
    startActivityForResult(intent, requestCode)
    animateActivity(transition)
}

/**
 * The animation needs the host activity, so a detached fragment still starts the activity but with
 * the system's default transition.
 */
fun Fragment.startActivity(intent: Intent, transition: BaseActivity.ActivityTransition) {
    startActivity(intent)
    this.activity?.let { activity ->
        activity.animateActivity(transition)
    }
}

fun Fragment.startActivityForResult(
    intent: Intent,
    transition: BaseActivity.ActivityTransition,
    requestCode: Int
) {
    startActivityForResult(intent, requestCode)
    this.activity?.let { activity ->
        activity.animateActivity(transition)
    }
}

/**
 * A null transition and every value not listed, including the CLOSE values, both end in
 * overridePendingTransition(0, 0), which turns off the animation instead of keeping the system
 * default.
 */
fun Activity.animateActivity(transition: BaseActivity.ActivityTransition?) {
    transition?.let {
        when (transition) {
            // RIGHT_OPEN slides the new screen in from the right edge (x 100 to 0) while the old
            // one leaves to the left; the other OPEN cases follow the same enter/exit pairing
            // along their own axis.
            BaseActivity.ActivityTransition.RIGHT_OPEN -> overridePendingTransition(
                R.anim.slideleft_from_x100_to_x0,
                R.anim.slideleft_from_x0_to_x_negative100
            )
            BaseActivity.ActivityTransition.TOP_OPEN -> overridePendingTransition(
                R.anim.slidedown_from_y_negative100_to_y0,
                R.anim.slidedown_from_y0_to_y100
            )
            BaseActivity.ActivityTransition.BOTTOM_OPEN -> overridePendingTransition(
                R.anim.slidetop_from_y100_to_y0,
                R.anim.slidetop_from_y0_to_y_negative100
            )
            BaseActivity.ActivityTransition.LEFT_OPEN -> overridePendingTransition(
                R.anim.slideright_from_x_negative100_to_x0,
                R.anim.slideright_from_x0_to_x100
            )
            BaseActivity.ActivityTransition.NONE -> overridePendingTransition(0, 0)
            else -> overridePendingTransition(0, 0)
        }
    } ?: run {
        overridePendingTransition(0, 0)
    }
}

/**
 * Mirrors animateActivity for closing: each CLOSE value uses the reverse of the matching OPEN
 * slide, so RIGHT_CLOSE sends the screen back out to the right. OPEN values fall to the empty else
 * and leave the system default animation in place.
 */
fun Activity.exitTransition(transition: BaseActivity.ActivityTransition) {
    when (transition) {
        BaseActivity.ActivityTransition.RIGHT_CLOSE -> overridePendingTransition(
            R.anim.slideright_from_x_negative100_to_x0,
            R.anim.slideright_from_x0_to_x100
        )
        BaseActivity.ActivityTransition.TOP_CLOSE -> overridePendingTransition(
            R.anim.slidetop_from_y100_to_y0,
            R.anim.slidetop_from_y0_to_y_negative100
        )
        BaseActivity.ActivityTransition.BOTTOM_CLOSE -> overridePendingTransition(
            R.anim.slidedown_from_y_negative100_to_y0,
            R.anim.slidedown_from_y0_to_y100
        )
        BaseActivity.ActivityTransition.LEFT_CLOSE -> overridePendingTransition(
            R.anim.slideleft_from_x100_to_x0,
            R.anim.slideleft_from_x0_to_x_negative100
        )
        BaseActivity.ActivityTransition.NONE -> overridePendingTransition(0, 0)
        else -> {
        }
    }
}

fun Activity.finish(transition: BaseActivity.ActivityTransition) {
    finish()
    exitTransition(transition)
}

/**
 * setResult must come before finish so the result code is sent back to the caller's
 * onActivityResult.
 */
fun Activity.finish(transition: BaseActivity.ActivityTransition, resultCode: Int) {
    setResult(resultCode)
    finish()
    exitTransition(transition)
}

//------------------------------------ISCONNECTED-------------------------------------------------------------

fun Context.isNetworkAvailable(): Boolean {
    try {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo

        // null when there is no active network
        return netInfo != null && netInfo.isConnected;
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

//-----------------------------POJO Json Convertor----------------------

fun <K : Any> K.pojoToJSONString(): String? {
    var jsonValue = ""
    try {
        jsonValue = Gson().toJson(this)
    } catch (e: Exception) {
        e.showException()
    }
    return jsonValue
}

/**
 * Returns null both when parsing fails (the error is reported) and when Gson itself gives null,
 * for example for the JSON text "null".
 */
fun <K> String.jsonToPOJO(type: Class<K>): K? {
    var data: K? = null
    try {
        data = Gson().fromJson(this, type)
    } catch (e: Exception) {
        e.showException()
    }
    return data
}

/**
 * The function is reified so that the anonymous TypeToken records the real element type; without
 * it Gson would build generic maps instead of K objects. The cast to ArrayList works because Gson
 * builds an ArrayList for a List target, and a parse failure gives null.
 */
inline fun <reified K> String.jsonToTypeList(): ArrayList<K>? {
    var data: List<K>? = null
    try {
        val type = object : TypeToken<List<K>>() {}.type
        data = Gson().fromJson<Any>(this, type) as List<K>
    } catch (e: Exception) {
        e.showException()
    }
    return data as ArrayList<K>?
}

//-----------------------------HIDE KEYBOARD----------------------
fun View.hideKeyboard() {
    val inputMethodManager =
        this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * When nothing has focus, a new unattached View is used; its window token is null, so the call
 * only hides the keyboard when a focused view exists.
 */
fun Activity.hideSoftKeyboard() {
    val inputMethodManager = getSystemService(
        Activity.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        (currentFocus
            ?: View(this)).windowToken, 0
    )
}
//===============================GLIDE===========================================

fun getGlideOptions(placeholder: Int): RequestOptions {
    return RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .centerCrop()
        .placeholder(placeholder)
}

/**
 * Unlike the one-argument form, this caches the transformed resource on disk, turns off the fade
 * animation and takes its crop mode from the given scale type.
 */
fun getGlideOptions(placeholder: Int, scaleType: ImageView.ScaleType): RequestOptions {
    val requestOptions: RequestOptions = RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()

    setGlideScaleType(requestOptions, scaleType)

    return requestOptions
}

/**
 * FIT_CENTER, CENTER_CROP and CENTER_INSIDE map to the matching Glide transformation, and any
 * other scale type falls back to center crop. The return value is not assigned, so the result
 * relies on the call changing requestOptions itself.
 */
private fun setGlideScaleType(
    requestOptions: RequestOptions,
    scaleType: ImageView.ScaleType
) {
    when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> {
            requestOptions.fitCenter()
        }
        ImageView.ScaleType.CENTER_CROP -> {
            requestOptions.centerCrop()
        }
        ImageView.ScaleType.CENTER_INSIDE -> {
            requestOptions.centerInside()
        }
        else -> {
            requestOptions.centerCrop()
        }
    }
}

/**
 * Timeout only, with no placeholder or crop, for callers that set the rest themselves.
 */
fun getGlideOptions(): RequestOptions {
    return RequestOptions()
        .timeout(180000)
}

/**
 * The options are applied as defaults on the RequestManager from Glide.with(context) before the
 * URL is loaded.
 */
fun ImageView.loadImage(requestOptions: RequestOptions, url: String) {
    Glide.with(context)
        .applyDefaultRequestOptions(requestOptions)
        .load(url)
        .into(this)
}

fun ImageView.loadImage(
    requestOptions: RequestOptions,
    url: String,
    requestListener: RequestListener<Drawable?>
) {
    // fitCenter is added after the default options, so it takes the place of any crop those
    // options set for this request.
    Glide.with(context)
        .applyDefaultRequestOptions(requestOptions)
        .load(url)
        .fitCenter()
        .listener(requestListener)
        .into(this)
}

/**
 * Rounding only happens when radius is above 0, so isCircular with the default radius of 0 gives a
 * square image. Otherwise circular crops to a circle and radius is truncated to whole pixels, for
 * example 12.7f becomes RoundedCorners(12). A placeholder of 0 means none.
 */
fun ImageView.loadImage(
    imageUrl: String,
    placeHolder: Int,
    isCircular: Boolean = false,
    radius: Float = 0f,
    requestListener: RequestListener<Drawable?>? = null
) {
    run {
        var requestBuilder = Glide.with(context).load(imageUrl)

        if (radius > 0) {
            if (isCircular)
                requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform())
            else
                requestBuilder = requestBuilder.transform(
                    RoundedCorners(radius.toInt())
                )
        }

        if (placeHolder != 0) {
            requestBuilder = requestBuilder.placeholder(placeHolder)
        }

        if (requestListener != null)
            requestBuilder.listener(requestListener)

        requestBuilder.into(this);
    }
}

/**
 * Gives a RequestBuilder the same scale-type mapping as the RequestOptions version above, with
 * center crop for unlisted types.
 */
private fun setGlideScaleType(
    requestOptions: RequestBuilder<Drawable>,
    scaleType: ImageView.ScaleType
) {
    when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> {
            requestOptions.fitCenter()
        }
        ImageView.ScaleType.CENTER_CROP -> {
            requestOptions.centerCrop()
        }
        ImageView.ScaleType.CENTER_INSIDE -> {
            requestOptions.centerInside()
        }
        else -> {
            requestOptions.centerCrop()
        }
    }
}

/**
 * Same rounding and placeholder rules as the URL overload, loading from a Uri and without a
 * listener.
 */
fun ImageView.loadImage(uri: Uri, placeHolder: Int, isCircular: Boolean = false, radius: Float = 0f) {
    run {
        var requestBuilder = Glide.with(context).load(uri)

        if (radius > 0) {
            if (isCircular)
                requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform())
            else
                requestBuilder = requestBuilder.transform(
                    RoundedCorners(radius.toInt())
                )
        }

        if (placeHolder != 0) {
            requestBuilder = requestBuilder.placeholder(placeHolder)
        }

        requestBuilder.into(this);
    }
}

/**
 * Same rounding and placeholder rules as the other overloads, loading straight from a file on
 * disk.
 */
fun ImageView.loadImage(
    file: File,
    placeHolder: Int,
    isCircular: Boolean = false,
    radius: Float = 0f
) {
    run {
        var requestBuilder = Glide.with(context).load(file)

        if (radius > 0) {
            requestBuilder = if (isCircular) requestBuilder.apply(
                RequestOptions.circleCropTransform()
            ) else requestBuilder.transform(
                RoundedCorners(radius.toInt())
            )
        }

        if (placeHolder != 0) {
            requestBuilder = requestBuilder.placeholder(placeHolder)
        }

        requestBuilder.into(this);
    }
}

//----------------------GET REAL PATH FROM URI------------------------

fun Uri.getRealFilePath(context: Context): String {
    var filePath = ""
    var fileUri: String? = null
    if (this.scheme == null)
        fileUri = this.path
    else if (ContentResolver.SCHEME_FILE == this.scheme)
        fileUri = this.path
    else if (ContentResolver.SCHEME_CONTENT == this.scheme) {

        fileUri = this.path
        if (TextUtils.isEmpty(fileUri) || !File(fileUri).exists()) {

            // The query asks only for the DATA column and reads the first row; a missing column
            // (index -1) leaves fileUri as the content path found above.
            val cursor = context.contentResolver
                .query(this, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val column_index =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (column_index > -1)
                        fileUri = cursor.getString(column_index)
                }
                cursor.close()
            }
        }
    }
    if (!TextUtils.isEmpty(fileUri))
        filePath = fileUri!!
    return filePath
}

//----------------------GET FILE PATH FROM URI GALLERY PICK------------------------

fun getGalleryPickFilePath(
    resolver: ContentResolver,
    uri: Uri
): String {
    // A null projection asks the provider for every column, though only DATA is read.
    val cursor: Cursor?
    cursor = resolver.query(uri, null, null, null, null)
    val columnIndex = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
    // Returns an empty string when the query gives no cursor, no row or no data column.
    return ((if (cursor?.moveToFirst() == true && columnIndex >= 0) cursor.getString(columnIndex) else null) ?: "")
        .also { cursor?.close() }

}

//=============================Get Screen Height & width==============

val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Both values come from system resources, so they describe the whole display and are not tied to
 * any activity's window or configuration.
 */
val screenHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

//=============================VIEW-CLICKLISTENER==============
fun View.setOnSingleClickListener(onSingleClick: ((View) -> Unit)) {
    // The given lambda is wrapped in OnSingleClickListener, which becomes the view's click
    // listener.
    setOnClickListener(OnSingleClickListener(onSingleClick = { onSingleClick(it) }))
}

//===============================SHARE CONTENT WITHOUT URI===========================

fun Activity.shareData(type: String, media: String?) {
    if (media.isNullOrEmpty()) throw IllegalArgumentException("Media path should not blank or null")
    val share = Intent(Intent.ACTION_SEND)
    share.type = type
    if (type == Constants.SHARE_TYPE.TEXT)
        share.putExtra(Intent.EXTRA_TEXT, media)
    else {
        val file = File(media)
        // FileProvider throws for files outside its configured paths, and in that case a plain
        // file URI is used instead.
        val uri = try {
            FileProvider.getUriForFile(this, "com.selritor.cubephotoframe.fileprovider", file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content URI without its own storage
        // permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    startActivity(Intent.createChooser(share, "Share to"))
}

/**
 * Starts the send intent directly without a chooser, so startActivity throws
 * ActivityNotFoundException when no app handles plain text.
 */
fun Activity.shareData(body: String) {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
    sharingIntent.type = "text/plain"
    startActivity(sharingIntent)
}

/**
 * The new file keeps the same parent directory; a missing source file is returned unchanged and
 * nothing is renamed.
 */
fun File.renameFile(newName: String): File {
    if (this.exists()) {
        val newFile = File(this.parent, newName)
        this.renameTo(newFile)
        return newFile
    }
    return this
}


/**
 * Renames only when the source exists and a target is given; otherwise the receiver is returned
 * unchanged.
 */
fun File.renameFile(newFile: File?): File {
    if (this.exists() && newFile != null) {
        this.renameTo(newFile)
        return newFile
    }
    return this
}

//===============================================================

fun getCurrentTimeInUTC(): Long {
    return Calendar.getInstance().run {
        timeZone = TimeZone.getTimeZone("gmt")
        timeInMillis
    }
}

//-----------------------Date Time Formater---------------------------------

fun timestampToDate(timeStamp: Long, format: String): String {
    var date = ""
    try {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        date = sdf.format(Date(timeStamp * 1000))
    } catch (e: NumberFormatException) {
        e.showException()
    }
    return date
}

/**
 * The text is parsed as UTC and converted to seconds by dividing milliseconds by 1000, so 90500 ms
 * gives 90. A null date or a parse failure returns 0.
 */
fun dateToTimestamp(date: String?, format: String): Long {
    var timestamp: Long = 0
    date?.let {
        try {

            val sdf = SimpleDateFormat(format)
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            val d: Date? = sdf.parse(date)
            timestamp = java.sql.Timestamp(d!!.time).time / 1000
        } catch (e: Exception) {
            e.showException()
        }
    }
    return timestamp
}

/**
 * Both parsing and formatting use UTC, so the wall-clock time is kept exactly and only the layout
 * changes; a parse failure returns an empty string.
 */
fun getDateInFormat(oldDate: String, oldDateFormat: String, newDateFormat: String): String {
    var newDate = ""
    val dtf = SimpleDateFormat(
        oldDateFormat,
        Locale.getDefault()
    )
    dtf.timeZone = TimeZone.getTimeZone("UTC")
    try {
        val date = dtf.parse(oldDate)
        val sdf = SimpleDateFormat(newDateFormat, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        newDate = sdf.format(date)
    } catch (e: Exception) {
        e.showException()
    }
    return newDate
}

//=====================================set view height=========================
fun ImageView.setFooterHeight() {
    // The listener removes itself on the first layout pass, so the height is set once from the
    // measured width at a 210:1200 ratio. With integer division, a width of 1080 gives 1080 * 210
    // / 1200 = 189.
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@setFooterHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val height = this@setFooterHeight.measuredWidth * 210 / 1200
            val layoutParams = this@setFooterHeight.layoutParams
            layoutParams.height = height
        }
    })
}

/**
 * A viewSize of 1 makes the view square; any other value uses a 990:1200 ratio, so a width of 1080
 * gives 891. As above, the listener runs only once.
 */
fun ImageView.setPostHeight(viewSize: Int = 2) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@setPostHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            this@setPostHeight.layoutParams.height =
                if (viewSize == 1) this@setPostHeight.measuredWidth else this@setPostHeight.measuredWidth * 990 / 1200
        }
    })
}

//===========================first char capitalise===================

fun String.capFirstChar(): String {
    // The trim check only skips blank strings; index 0 of the untrimmed string is uppercased, so
    // "hello" becomes "Hello" while " hello" stays the same.
    return if (trim().length > 0) {
        val stringBuffer = StringBuffer(this)
        stringBuffer.replace(
            0, 1, stringBuffer.get(0).uppercaseChar()
                .toString()
        ).toString()
    } else this
}

//=========================Convert Html To Textview Text====================

fun String.fromHtml(): Spanned {
    // Android N and later take a flags argument, and legacy mode keeps the older one-argument
    // parsing, so output matches on all versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        return Html.fromHtml(this)
    }
}

//=================================Remove Underline From TextView Links=============================

fun TextView.removeUnderlines() {
    // The cast requires the TextView's text to be Spannable, for example text set with a spannable
    // buffer type; otherwise it throws ClassCastException.
    val s = text as Spannable
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    // Each URLSpan is swapped for a URLSpanNoUnderline with the same URL over the same start and
    // end range, so the links still work.
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val span = URLSpanNoUnderline(span.url)
        s.setSpan(span, start, end, 0)
    }
}

//==========================Is EditText Empty===============================================

fun EditText.isEmpty(): Boolean {
    // Only a zero-length string counts as empty; whitespace-only input returns false.
    return text.toString().isEmpty()
}

//==========================POPBACKSTACK TILL FragmentTag POP==============================

fun AppCompatActivity.popBackStackTo(destFragmentTag: String) {
    if (destFragmentTag.isEmpty()) return
    supportFragmentManager.findFragmentByTag(destFragmentTag) ?: return

    if (supportFragmentManager.backStackEntryCount > 0) {
        for (i in supportFragmentManager.backStackEntryCount - 1 downTo 0) {
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(i)
            val fragmentTag = backStackEntry.name
            if (fragmentTag == destFragmentTag) {
                break
            } else {
                supportFragmentManager.popBackStackImmediate(
                    fragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }
}

//==============================PICASSO LOADER WITHOUT CACHE==============

fun picassoCreator(path: String): RequestCreator {
    // NO_CACHE skips reading the memory cache and NO_STORE skips writing to it, so each load
    // fetches the image fresh.
    return Picasso.get().load(path)
        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
}

//===================================ActionBarHeight==================

fun AppCompatActivity.getActionbarHeight(): Int {
    // Resolves the theme's actionBarSize attribute and converts the dimension to pixels for the
    // current display; returns 0 when the theme does not define it.
    val tv = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else 0
}

//Redirect Application on the play store

fun redirectToAppOnPlayStore(): Intent {
    return try {
        Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=com.selritor.cubephotoframe"
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.selritor.cubephotoframe")
        )
    }
}

//=========================================SHOW Permission Deny Dialog========================================

fun BaseActivity<*>.showPermissionDenyDialog(message: String, requestCode: Int) {

    val positiveClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            //redirect to App Settings
            val uri: Uri = Uri.fromParts("package", packageName, null)
            val intent = Intent()
            intent.apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = uri
            }
            this.startActivityForResult(intent, requestCode)
        }
    showAlertDialog(
        message,
        negativeBtnTitle = getString(R.string.cancel),
        positiveClickListener = positiveClickListener,
        negativeClickListener = DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        })

}


//==========================Show Permission Deny Dialog==============================================

fun Fragment.showPermissionDenyDialog(message: String, requestCode: Int) {

    val positiveClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            //redirect to App Settings
            val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
            val intent = Intent()
            intent.apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = uri
            }
            this.startActivityForResult(intent, requestCode)
        }

    showAlertDialog(
        message,
        negativeBtnTitle = getString(R.string.cancel),
        positiveClickListener = positiveClickListener,
        negativeClickListener = { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        })

}

//=================================SHOW ALERT DIALOG==============================

fun Fragment.showAlertDialog(
    message: String,
    positiveBtnTitle: String = getString(R.string.ok),
    negativeBtnTitle: String = "",
    isCancelable: Boolean = false,
    positiveClickListener: DialogInterface.OnClickListener? = null,
    negativeClickListener: DialogInterface.OnClickListener? = null
) {

    if (!TextUtils.isEmpty(message)) {
        AppDialog().apply {
            this.dialogMessage = message
            this.positiveBtnTitle = positiveBtnTitle
            this.negativeBtnTitle = negativeBtnTitle
            this.isCancelOutOutsideTouch = isCancelable
            setCancelable(isCancelable)
            this.negativeClickListener = negativeClickListener
            this.positiveClickListener = positiveClickListener
        }.also { dialog ->
            dialog.show(childFragmentManager, this::class.java.simpleName)
        }
    }
}

//=====================================SET DRAWABLE TINT FOR TEXTVIEW=============================

fun TextView.setDrawableTint(color: Int) {
    // color is a color resource id resolved through ContextCompat. SRC_IN keeps each drawable's
    // shape and alpha but replaces its color, and the null slots among the four compound drawables
    // are skipped.
    compoundDrawables.forEach {
        it?.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    color
                ), PorterDuff.Mode.SRC_IN
            )
        )
    }
}

//======================================App Play Store URL===========================================

fun getAppURL(): String? {
    // Returns the web store page for this app's package, for use as share text or a link.
    return "https://play.google.com/store/apps/details?id=com.selritor.cubephotoframe"
}

//===================================PASSWORD VALIDATION CHECK===================================

fun String.isPasswordValid(): Boolean {
    return true
}
