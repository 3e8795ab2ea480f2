/*
 * Uses the BaseActivity template to show activity_image_selection, bound as
 * ActivityImageSelectionBinding. Its init, process and setListener hooks are empty, so it only
 * displays that layout.
 */
package com.selritor.cubephotoframe.imageSelection

import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.base.BaseActivity
import com.selritor.cubephotoframe.databinding.ActivityImageSelectionBinding

class ImageSelectionActivity : BaseActivity<ActivityImageSelectionBinding>() {
	override fun getLayout(): Int {
		return R.layout.activity_image_selection
	}
	
	override fun init() {
	}
	
	override fun process() {
	}
	
	override fun setListener() {
	}
	
	override fun setLoading(isLoading: Boolean) {
		TODO("Not yet implemented")
	}
}
