package com.selritor.cubephotoframe

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app the way Android does, with Robolectric as the host: Robolectric has already made
 * the manifest's Application; this creates the manifest's content providers (which Robolectric
 * skips) and starts the launcher activity that the manifest names.
 */
object AndroidStart {

    private val started = ArrayList<ActivityController<*>>()

    /**
     * Each test is a new process to the app, but androidx.startup's AppInitializer and
     * FileProvider's roots are statics of the sandbox: they are dropped first, so the providers
     * serve this test's Application and its files.
     */
    @Suppress("UNCHECKED_CAST")
    fun createContentProviders() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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
        started.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Closes every activity a test started, so the process lifecycle (a static of the sandbox
     * that tests share) is back to stopped, and drops this app's observer from it.
     */
    fun closeAll() {
        started.asReversed().forEach { it.close() }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ProcessLifecycleOwner.get().lifecycle.removeObserver(ApplicationClass.INSTANCE.appOpenManager)
    }

    fun <T : Activity> launch(): ActivityController<T> {
        createContentProviders()
        return start(launcherIntent())
    }
}
