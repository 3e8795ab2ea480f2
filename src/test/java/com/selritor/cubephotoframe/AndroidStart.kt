package com.selritor.cubephotoframe

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way Android does, with Robolectric as the host: Robolectric has already made
 * the manifest's Application; this creates the manifest's content providers (which Robolectric
 * skips) and starts the launcher activity that the manifest names.
 */
object AndroidStart {

    @Suppress("UNCHECKED_CAST")
    fun createContentProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers?.forEach { provider ->
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Starts the activity an intent names, runs it to resumed and lets the main looper settle. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        val activityClass = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    fun <T : Activity> launch(): ActivityController<T> {
        createContentProviders()
        return start(launcherIntent())
    }
}
