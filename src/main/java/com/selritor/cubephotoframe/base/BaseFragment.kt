/*
 * Base for data-bound fragments that fixes the order of setup hooks, forwards loading, dialogs and
 * navigation to a BaseActivity host, and loads AdMob banner and interstitial ads. Android drives
 * the hooks: onCreate calls initViewModel, onCreateView gets the binding from setView, then
 * onViewCreated runs init, setListener and process in that order. The forwarding helpers do
 * nothing when the fragment has no activity or its host is not a BaseActivity. mInterstitialAd
 * carries the loaded ad from loadInterstitialAd, which fills it asynchronously, to
 * showInterstitialAd, which shows it and, when given a listener, clears it and loads the next once
 * the ad closes or fails to show.
 */
package com.selritor.cubephotoframe.base

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selritor.cubephotoframe.R

/**
 * K is the generated binding class of the subclass's layout; a subclass implements the six
 * abstract hooks: initViewModel, setView, init, setListener, process and
 * handleOnConfigurationChanged.
 */
abstract class BaseFragment<K : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier, for example from initViewModel, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: K

    /**
     * Null until a load succeeds; set back to null when a load fails, or when a shown ad with an
     * attached callback closes or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var isInterstitialAdLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    abstract fun initViewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setView must return a view not yet attached to container, because the fragment manager
        // adds the returned root itself.
        binding = setView(inflater, container)
        // LiveData in layout expressions is observed against the view's lifecycle, so a view
        // destroyed on the back stack is let go.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): K

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the binding and view exist; process comes last, so listeners from setListener
        // are already in place when its work starts.
        init()
        setListener()
        process()
    }

    abstract fun init()
    abstract fun setListener()

    abstract fun process()

    //handle configuration changes
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android delivers this only for changes the host activity declares it handles itself;
        // other changes recreate the fragment and rerun the setup hooks instead.
        handleOnConfigurationChanged()
    }

    abstract fun handleOnConfigurationChanged()

    /**
     * Always returns true, and as a final member a subclass cannot change that.
     */
    fun onBackPressed(): Boolean {
        return true
    }

    fun setLoading(isLoading: Boolean) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).setLoading(isLoading)
        }
    }

    /**
     * The default positive title is read with getString when the call is made, which throws
     * IllegalStateException if the fragment is not attached.
     */
    fun showAlertDialog(
        message: String,
        positiveBtnTitle: String = getString(R.string.ok),
        negativeBtnTitle: String = "",
        isCancelable: Boolean = false,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showAlertDialog(
                message, positiveBtnTitle, negativeBtnTitle, isCancelable, positiveClickListener, negativeClickListener
            )
        }
    }

    /**
     * Resource ids are resolved here, so every getString needs an attached fragment; -1 for
     * negativeBtnTitle becomes the same empty title the String overload uses as its default.
     */
    fun showAlertDialog(
        message: Int,
        positiveBtnTitle: Int = R.string.ok,
        negativeBtnTitle: Int = -1,
        isCancelable: Boolean = false,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showAlertDialog(
                getString(message),
                getString(positiveBtnTitle),
                if (negativeBtnTitle != -1) getString(negativeBtnTitle) else "",
                isCancelable, positiveClickListener, negativeClickListener
            )
        }
    }

    fun replaceFragment(
        container: Int,
        fragment: BaseFragment<*>,
        isAddToBackStack: Boolean = false,
        addToBackStackTag: String = "",
        fragmentTransition: Int = 0
    ) {
        // The host builds and commits the transaction; nothing happens unless the host is a
        // BaseActivity.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).replaceFragment(
                container, fragment, isAddToBackStack, addToBackStackTag, fragmentTransition
            )
        }
    }

    fun showPermissionDenyDialog(message: String, requestCode: Int) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showPermissionDenyDialog(message, requestCode)
        }
    }

    fun showBanner(adView: AdView) {
        // Reuses an AdView from the layout: it is made visible and its size and unit id are set
        // before loadAd, as the Mobile Ads SDK requires.
        adView.visibility = View.VISIBLE
        adView.adSize = getAdSize()
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adView.loadAd(getAdRequest())
    }

    fun showBanner(adContainer: ViewGroup) {
        // Creates a new AdView on each call and appends it to adContainer, so repeated calls add
        // more banners.
        val adView = AdView(context)
        adView.adSize = getAdSize()
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adContainer.addView(adView)
        adView.loadAd(getAdRequest())
    }

    fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner: 1080 px at density
     * 2.75 gives 392.7, truncated to 392. With no activity the metrics stay zero, 0f/0f is NaN and
     * toInt turns it into 0.
     */
    private fun getAdSize(): AdSize {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadInterstitialAd(
        tag: String,
        isShowOnLoad: Boolean = false,
        onInterstitialAdListener: ((Boolean) -> Unit)? = null
    ) {
        // The result arrives later in the callback; with isShowOnLoad the ad is shown on arrival
        // and onInterstitialAdListener goes to showInterstitialAd, otherwise that listener is
        // never called, and a failed load is only logged.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            getString(R.string.interstitial_ad_unit_id),
            adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    isInterstitialAdLoaded = true
                    if (isShowOnLoad) showInterstitialAd(tag,onInterstitialAdListener)
                }
            })
    }

    fun showInterstitialAd(tag: String, onInterstitialAdListener: ((Boolean) -> Unit)? = null) {
        // With no loaded ad the listener hears false at once; the callback block below then has no
        // ad to attach to.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            onInterstitialAdListener?.invoke(false)
        }
        // The callback is attached after show() is called. The listener gets true when the ad
        // appears and false when it is dismissed, fails to show or none was loaded.
        onInterstitialAdListener?.let {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(tag, "Ad was dismissed.")
                    // A shown ad can't be shown again: the next one is loaded in its place.
                    mInterstitialAd = null
                    // The next ad is loaded without isShowOnLoad or a listener, so it waits in
                    // mInterstitialAd for a later showInterstitialAd call.
                    loadInterstitialAd(tag)
                    it(false)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d(tag, "Ad failed to show.")
                    mInterstitialAd = null
                    loadInterstitialAd(tag)
                    it(false)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is showed.
                    Log.d(tag, "Ad showed fullscreen content.")
                    it(true)
                }
            }
        }
    }
}
