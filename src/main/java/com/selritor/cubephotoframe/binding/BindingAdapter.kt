package com.selritor.cubephotoframe.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.home.MainRvAdapter

/** The wallpaper is made in three steps: 0 background, 1 side images, 2 cube settings. */
private const val WALLPAPER_STEPS = 3

/**
 * Next moves on through the steps and Create, on the last one, finishes the wallpaper: the two
 * are told apart by colour.
 */
@BindingAdapter("nextButton")
fun setNextButton(button: AppCompatButton, currentStep: Int) {
    val color = if (currentStep == WALLPAPER_STEPS - 1) R.color.pink else R.color.purple
    ViewCompat.setBackgroundTintList(button, ContextCompat.getColorStateList(button.context, color))
}

/**
 * Shows how many of the three steps have been reached; before the first (-1) it is empty.
 */
@BindingAdapter("stepProgress")
fun setProgress(progressIndicator: LinearProgressIndicator, currentStep: Int) {
    progressIndicator.max = WALLPAPER_STEPS
    progressIndicator.progress = (currentStep + 1).coerceIn(0, WALLPAPER_STEPS)
}

/**
 * A step label is coloured once its step is reached and bold while it is the current one.
 */
@BindingAdapter("step", "currentStep")
fun setWallpaperStepProgress(textView: AppCompatTextView, step: Int, currentStep: Int) {
    val color = if (step <= currentStep) R.color.purple else R.color.dark_gray
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
    textView.setTypeface(null, if (step == currentStep) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter(value = ["imageUrl", "placeHolder", "cornerRadius", "scaleType"], requireAll = false)
fun loadImage(imageView: ImageView, url: String?, placeHolder: Drawable?, radius: Float, scaleType: ImageView.ScaleType?) {
    loadModel(imageView, url, placeHolder, radius, scaleType)
}

@BindingAdapter(value = ["imageUri", "placeHolder", "cornerRadius", "scaleType"], requireAll = false)
fun loadImage(imageView: ImageView, uri: Uri?, placeHolder: Drawable?, radius: Float, scaleType: ImageView.ScaleType?) {
    loadModel(imageView, uri, placeHolder, radius, scaleType)
}

/**
 * Loads with Glide as Util.kt's loadImage does: the scale type's transformation first, then
 * rounded corners when radius > 0. A null or failing source shows the placeholder.
 */
private fun loadModel(imageView: ImageView, model: Any?, placeHolder: Drawable?, radius: Float, scaleType: ImageView.ScaleType?) {
    val transformations = ArrayList<Transformation<android.graphics.Bitmap>>()
    when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> transformations.add(FitCenter())
        ImageView.ScaleType.CENTER_INSIDE -> transformations.add(CenterInside())
        ImageView.ScaleType.CENTER_CROP -> transformations.add(CenterCrop())
        else -> {}
    }
    if (radius > 0) transformations.add(RoundedCorners(radius.toInt()))
    var requestBuilder = Glide.with(imageView.context).load(model)
    if (transformations.isNotEmpty()) requestBuilder = requestBuilder.transform(*transformations.toTypedArray())
    if (placeHolder != null) requestBuilder = requestBuilder.placeholder(placeHolder).error(placeHolder)
    requestBuilder.into(imageView)
}

/** MainRvAdapter's rule for the home menu's two image columns. */
private val mainMenu = MainRvAdapter()

/**
 * The left image shows at even positions, where the right one is hidden.
 */
@BindingAdapter("mainMenuPosition", "mainMenuLeftRes")
fun setMainMenuLeftItem(imgView: ImageView, position: Int, leftSideRes: Int) {
    mainMenu.setMainMenuRightItem(imgView, position + 1, leftSideRes)
}

@BindingAdapter("mainMenuPosition", "mainMenuRightRes")
fun setMainMenuRightItem(imgView: ImageView, position: Int, rightSideRes: Int) {
    mainMenu.setMainMenuRightItem(imgView, position, rightSideRes)
}
