/*
 * Stores the app's settings, account data and current cube editor state in one private
 * SharedPreferences file, behind typed put and get helpers. The file is opened once, when the
 * object is first used. Every write goes through apply(), so changes show in reads right away but
 * reach disk later. The reads fall back to the caller's default when the file is missing or the
 * key is absent. Grouped removals clear either the editor images or the account fields.
 * saveCurrentProject copies the current editor keys into a JSON object and appends it to a JSON
 * array kept as text under SAVED_PROJECT.
 */
package com.selritor.cubephotoframe.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.selritor.cubephotoframe.ApplicationClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SPreference {

    const val PREF_NAME = "app_preference"
    const val USER_NAME = "userName"
    const val EMAIL = "email"
    const val USER_ID = "user_id"
    const val LOGIN_DATA = "loginData"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val MOBILE = "mobile"
    const val PWD = "pwd"
    const val REMEMBER_ME = "remember_me"
    const val INTRO_SHOWN = "intro_shown"
    const val BACKGROUND = "background"
    const val IMG = "img"
    const val IMG1 = "img1"
    const val IMG2 = "img2"
    const val IMG3 = "img3"
    const val IMG4 = "img4"
    const val IMG5 = "img5"
    const val IMG6 = "img6"
    const val CUBE_FRAME = "cubeFrame"
    const val CUBE_SIZE = "cubeSize"
    const val BG_ROTATION = "bgRotation"
    const val CUBE_ROTATION = "cubeRotation"
    const val BOX_CHANGE = "box_change"
    const val IS_ACCOUNT_VERIFIED = "IS_ACCOUNT_VERIFIED"
    const val SAVED_PROJECT = "savedProjects"
    const val AUTHORIZATION = "authorization"
    const val APP_UPDATE_IS_FORCE_UPDATE = "isForceUpdate"
    const val APP_UPDATE_NEW_VERSION = "newVersion"
    const val APP_UPDATE_NEW_CODE = "newCode"
    const val FIREBASE_TOKEN = "firebase_token"

    /**
     * Set up when the object is first touched, so ApplicationClass.INSTANCE must already exist by
     * then.
     */
    private val preference: SharedPreferences? = ApplicationClass.INSTANCE.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        preference?.edit()?.putString(key, value)?.apply()
    }
    fun putInt(key: String, value: Int) {
        preference?.edit()?.putInt(key, value)?.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preference?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * True only if the key exists and reads as a non-empty string. SharedPreferences throws
     * ClassCastException if the key holds a non-string value, such as an Int.
     */
    fun hasValue(key: String): Boolean {
        return preference?.let {
            it.contains(key) && !TextUtils.isEmpty(it.getString(key, ""))
        } ?: false
    }

    fun getString(key: String, default: String): String {
        return preference?.let {
            // The inner Elvis turns a null from getString into the caller's default.
            it.getString(key, default) ?: default
        } ?: default
    }

    fun getInt(key: String, default: Int): Int {
        return preference?.let {
            it.getInt(key, default)
        } ?: default
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return preference?.let {
            it.getBoolean(key, default)
        } ?: default
    }
    fun clearAll() {
        preference?.edit()?.clear()?.apply()
    }

    /**
     * Removes the background, the six cube images, the frame, the size and both rotations in one
     * edit. Account keys are left untouched.
     */
    fun clearAllImages() {
        preference?.edit()?.apply {
            remove(BACKGROUND)
            remove(IMG1)
            remove(IMG2)
            remove(IMG3)
            remove(IMG4)
            remove(IMG5)
            remove(IMG6)
            remove(CUBE_FRAME)
            remove(CUBE_SIZE)
            remove(BG_ROTATION)
            remove(CUBE_ROTATION)
        }?.apply()
    }

    /**
     * Drops identity, login data and the Firebase token. It keeps mobile, password and
     * remember-me, the reverse of clearAllExceptFCMToken for those fields.
     */
    fun logout() {
        preference?.edit()?.apply {
            remove(USER_NAME)
            remove(USER_ID)
            remove(EMAIL)
            remove(LOGIN_DATA)
            remove(FIREBASE_TOKEN)
        }?.apply()
    }

    /**
     * Clears identity and the saved login credentials but keeps FIREBASE_TOKEN.
     */
    fun clearAllExceptFCMToken() {
        preference?.edit()?.apply {
            remove(USER_NAME)
            remove(USER_ID)
            remove(EMAIL)
            remove(LOGIN_DATA)
            remove(MOBILE)
            remove(PWD)
            remove(REMEMBER_ME)
        }?.apply()
    }
    fun setIntroShown(isShown: Boolean) {
        putBoolean(INTRO_SHOWN, isShown)
    }

    fun isIntroShown(): Boolean {
        return getBoolean(INTRO_SHOWN, false)
    }
    fun getMobile(): String {
        return getString(MOBILE, "")
    }
    fun getPWD(): String {
        return getString(PWD, "")
    }
    fun isRememberMe(): Boolean {
        return getBoolean(REMEMBER_ME, false)
    }
    fun getUserId(): Int {
        return getInt(USER_ID, 0)
    }
    fun getUserName(): String {
        return getString(USER_NAME, "")
    }

    /**
     * Reads the stored array, builds one object from the current values and appends it. Absent
     * strings become "" and absent ints become 0. The whole array is then written back. For
     * example, with two projects saved, the stored text holds three objects afterwards. A
     * JSONException from getProjects propagates to the caller.
     */
    fun saveCurrentProject() {
        val projectArray = getProjects()
        val data = JSONObject()
        data.put(BACKGROUND, getString(BACKGROUND, ""))
        data.put(IMG1, getString(IMG1, ""))
        data.put(IMG2, getString(IMG2, ""))
        data.put(IMG3, getString(IMG3, ""))
        data.put(IMG4, getString(IMG4, ""))
        data.put(IMG5, getString(IMG5, ""))
        data.put(IMG6, getString(IMG6, ""))
        data.put(CUBE_FRAME, getString(CUBE_FRAME, ""))
        data.put(CUBE_SIZE, getInt(CUBE_SIZE, 0))
        data.put(CUBE_ROTATION, getInt(CUBE_ROTATION, 0))
        data.put(BG_ROTATION, getInt(BG_ROTATION, 0))
        projectArray.put(data)
        putString(SAVED_PROJECT, projectArray.toString())
    }

    @Throws(JSONException::class)
    fun getProjects(): JSONArray {
        // The hasValue check avoids parsing an empty string, which the JSONArray constructor would
        // reject.
        return if (hasValue(SAVED_PROJECT)) JSONArray(getString(SAVED_PROJECT,"")) else JSONArray()
    }
}
