/*
 * Gson model for the status, message and response_code fields; absent fields keep the defaults 0
 * or empty.
 */
package com.selritor.cubephotoframe.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @Expose
    @SerializedName("status")
    val status: Int = 0,
    @Expose
    @SerializedName("message")
    val message: String = "",
    @Expose
    @SerializedName("response_code")
    val responseCode: Int = 0
)
