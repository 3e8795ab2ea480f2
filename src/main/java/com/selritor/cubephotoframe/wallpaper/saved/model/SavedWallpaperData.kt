/*
 * Holds one saved wallpaper's settings as a Gson-mapped record: a background string, six image
 * strings, a cube frame string, and integer cube size, cube rotation and background rotation.
 */
package com.selritor.cubephotoframe.wallpaper.saved.model

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the SerializedName keys rather than the property names, so image1 to image6 map to
 * img1 to img6. Renaming a key means JSON written with the old key no longer fills that field.
 */
data class SavedWallpaperData(
    @SerializedName("background")
    val background: String,
    @SerializedName("img1")
    val image1: String,
    @SerializedName("img2")
    val image2: String,
    @SerializedName("img3")
    val image3: String,
    @SerializedName("img4")
    val image4: String,
    @SerializedName("img5")
    val image5: String,
    @SerializedName("img6")
    val image6: String,
    @SerializedName("cubeFrame")
    val cubeFrame: String,
    @SerializedName("cubeSize")
    val cubeSize: Int,
    @SerializedName("cubeRotation")
    val cubeRotation: Int,
    @SerializedName("bgRotation")
    val bgRotation: Int
)
