/*
 * Opens the system live-wallpaper preview for LWPService as soon as the activity initialises,
 * under request code 4128. When that screen returns, the current project is saved if the wallpaper
 * was set and the project counts as saved. The app then goes back to MainActivity in a fresh task.
 */
package com.selritor.cubephotoframe.preview

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent

import com.selritor.cubephotoframe.BuildConfig
import com.selritor.cubephotoframe.LWP.LWPService
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.databinding.ActivityMainBinding
import com.selritor.cubephotoframe.extension.startActivity
import com.selritor.cubephotoframe.home.MainActivity
import com.selritor.cubephotoframe.utils.Constants
import com.selritor.cubephotoframe.utils.SPreference

class PreviewActivity : BaseActivity<ActivityMainBinding> () {
	private var isSavedProject=true
	
	override fun init() {
		// When the extra is missing, the project counts as saved, which is the default of true.
		isSavedProject=intent.getBooleanExtra(Constants.INTENT_KEY.IS_SAVED_PROJECT,true)
		val intent = Intent()
		intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
		val serviceName = LWPService::class.java.canonicalName
		intent.putExtra(
			WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
			ComponentName(BuildConfig.APPLICATION_ID, serviceName ?: "")
		)
		startActivityForResult(intent, 4128)
	}
	
	override fun setLoading(isLoading: Boolean) {
	
	}
	
	override fun process() {
	
	}
	
	override fun setListener() {
	}
	
	override fun getLayout(): Int {
		return R.layout.activity_main
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 4128) {
			// Whatever the result code, the user is sent home; the save alone depends on
			// RESULT_OK.
			if (resultCode == Activity.RESULT_OK && isSavedProject) SPreference.saveCurrentProject()
			val homeIntent = Intent(this, MainActivity::class.java)
			// CLEAR_TASK together with NEW_TASK wipes the task's back stack, so MainActivity
			// becomes its only activity.
			homeIntent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			)
			startActivity(
				homeIntent,
				BaseActivity.ActivityTransition.RIGHT_CLOSE
			)
			onBackPressed()
		}
	}
}
