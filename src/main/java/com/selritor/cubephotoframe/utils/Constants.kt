/*
 * Holds app-wide constant values: intent extra keys, request codes, document kinds, share MIME
 * types, a resend time, a price and the numeric id of the customer role.
 */
package com.selritor.cubephotoframe.utils

object Constants {
    const val KEY_ID = "YOUR_KEY_ID"
    const val SECRET_KEY = "YOUR_SECRET_KEY"
    const val RESEND_TIME = 60
    const val PRICE = 3000

    /**
     * Each role carries a numeric id, and CUSTOMER maps to 5.
     */
    enum class UserRole(val id: Int) {
        CUSTOMER(5)
    }


    /**
     * Keys under which extras are put into and read from intents, so the sending and receiving
     * screens must use the same constant.
     */
    object INTENT_KEY {
        const val TITLE = "title"
        const val DATA = "data"
        const val CATEGORY_DATA = "CATEGORY_DATA"
        const val SUB_CATEGORY = "SUB_CATEGORY"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val SUBCATEGORY_ID = "SUBCATEGORY_ID"
        const val MOBILE = "mobile"
        const val MPIN = "mpin"
        const val TOKEN = "TOKEN"
        const val VERIFICATION_ID = "VERIFICATION_ID"
        const val URL = "url"
        const val USER_NAME = "user_name"
        const val FULL_NAME = "FULL_NAME"
        const val TERMS_OF_SERVICE = "termsOfService"
        const val SCREEN_SHOW_FOR = "SCREEN_SHOW_FOR"
        const val IS_SAVED_PROJECT = "IS_SAVED_PROJECT"
        const val EMAIL = "EMAIL"
        const val PWD = "PWD"
        const val FORGOT_PWD_DATA = "FORGOT_PWD_DATA"
        const val POST_DATA = "POST_DATA"
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
    }

    object REQUEST_CODE {
        /**
         * Integer codes that tag a started request so that its result or permission callback can
         * match it.
         */
        const val CAMERA_PICK: Int = 1001
        const val GALLERY_PICK: Int = 1002
        const val CHANGE_MOBILE: Int = 1003
        const val PERMISSION_STORAGE = 1004
        const val PERMISSION_SETTINGS = 1005
        const val NOTIFICATION = 1006
        const val PERMISSION_CAMERA = 1006
        const val PERMISSION_SETTINGS_FOR_CAMERA = 1010
        const val PERMISSION_SETTINGS_FOR_STORAGE = 1011
        const val CROP = 1012
    }

    /**
     * Labels that tell a logo document apart from any other kind.
     */
    object DOCUMENT_TYPE {
        const val LOGO = "logo"
        const val OTHER = "other"
    }

    /**
     * MIME type patterns for share intents; they are declared var, so unlike the const values
     * above they can be reassigned at runtime.
     */
    object SHARE_TYPE {
        var IMAGE = "image/*"
        var VIDEO = "video/*"
        var TEXT = "text/*"
    }
}
