/*
 * Base view model that turns thrown network exceptions and HTTP error codes into user-facing
 * strings and exposes error, loading and unauthorized state as LiveData that the UI observes.
 * getErrorMessage maps an exception to a message, while handleErrorResponse posts the outcome of a
 * failed response to errorLiveData or unauthorizedLiveData.
 */
package com.selritor.cubephotoframe.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.extension.jsonToPOJO
import com.selritor.cubephotoframe.extension.showException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.StreamResetException

open class BaseViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Handed out as MutableLiveData by the accessors below, so both subclasses and observers can
     * set the values.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<String>()
    private val unauthorizedLiveData = MutableLiveData<Boolean>()

    fun errorLiveData(): MutableLiveData<String> {
        return errorLiveData
    }

    fun loadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun unauthorizedLiveData(): MutableLiveData<Boolean> {
        return unauthorizedLiveData
    }

    fun getString(string: Int): String {
        return app.getString(string)
    }

    fun getContext(): Application {
        return app
    }

    /**
     * Checked in order after showException: connection exceptions give connection_interrupted_msg;
     * SocketTimeoutException, not a SocketException subclass, gets msg_connection_timeout;
     * anything else falls back to localizedMessage, which can be null.
     */
    fun getErrorMessage(throwable: Throwable): String? {
        throwable.showException()
        return if (throwable is UnknownHostException || throwable is SocketException) {
            app.getString(R.string.connection_interrupted_msg)
        } else if (throwable is SSLHandshakeException || throwable is StreamResetException
            || throwable is SSLException || throwable is ConnectException
        ) {
            app.getString(R.string.connection_interrupted_msg)
        } else if (throwable is SocketTimeoutException) {
            app.getString(R.string.msg_connection_timeout)
        } else {
            throwable.localizedMessage
        }
    }

    fun handleErrorResponse(responseCode: Int, errorResponse: String? = null, url: String = "") {

        // postValue allows calls off the main thread, but when several values are posted before it
        // runs, observers see only the last. Example: 401 posts true, 404 posts the body's
        // message, 502 falls to else.
        when (responseCode) {
            // Unauthorized
            401 -> {
                unauthorizedLiveData().postValue(true)
            }
            //Forbidden
            // Not Found
            403, 404 -> {
                errorLiveData().postValue(getErrorMessage(errorResponse))
            }
            //Internal Server Error
            500 -> {
                errorLiveData().postValue(getString(R.string.msg_internal_server_error))
            }
            else -> {
                errorLiveData().postValue(getString(R.string.msg_something_went_wrong))
            }
        }
    }

    private fun getErrorMessage(errorResponse: String?): String {
        // A null body, or null from jsonToPOJO, gives invalid_data instead of the parsed message.
        return errorResponse?.jsonToPOJO(BaseResponse::class.java)?.message ?: getString(R.string.invalid_data)
    }
}
