/*
 * Runs a fixed order of hooks for a bottom sheet that inflates its layout through data binding.
 * Subclasses supply the binding from setView and set it up in init, setListener and process. A
 * configuration change is passed on to handleOnConfigurationChanged.
 */
package com.selritor.cubephotoframe.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * BaseFragment's hooks on a bottom sheet: initViewModel in onCreate, setView in onCreateView, then
 * init, setListener and process once the view exists.
 */
abstract class BaseBottomSheetFragment<K : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it in initViewModel, before the view exists, throws.
     */
    lateinit var binding: K

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    abstract fun initViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = setView(inflater, container)
        // With the fragment as lifecycle owner, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): K

    /**
     * The hooks run after onCreateView, so binding is ready in all three.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        process()
    }

    abstract fun init()
    abstract fun setListener()
    abstract fun process()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleOnConfigurationChanged()
    }

    abstract fun handleOnConfigurationChanged()

    /**
     * Forwards to the host BaseActivity, as BaseFragment does; other hosts do nothing.
     */
    fun setLoading(isLoading: Boolean) {
        (activity as? BaseActivity<*>)?.setLoading(isLoading)
    }

    /**
     * Does nothing when the host is not a BaseActivity, so the sheet can be shown from any
     * activity.
     */
    fun showBanner(adContainer: ViewGroup) {
        (activity as? BaseActivity<*>)?.showBanner(adContainer)
    }
}
