/*
 * Gives each screen a shared base. onCreate marks the window secure, inflates getLayout into
 * binding, then calls the subclass hooks init, setListener and process in that order. A fragment
 * swapped in through replaceFragment becomes currentFragment. A back-stack listener keeps it in
 * step, and onBackPressed asks it first. Alert dialogs go through AppDialog, and one variant sends
 * the user to the app's settings page. Banner ads are sized to the screen width, and a single
 * interstitial ad is held in mInterstitialAd and reloaded after a dismissal or failed show when a
 * listener was passed.
 */
package com.selritor.cubephotoframe.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selritor.cubephotoframe.R
import com.selritor.cubephotoframe.dialog.AppDialog
import android.view.ViewGroup

abstract class BaseActivity<K : ViewDataBinding> : AppCompatActivity() {

    abstract fun getLayout(): Int

    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: K

    /**
     * The fragment that gets the first say on back presses; null sends back presses straight to
     * the activity.
     */
    private var currentFragment: BaseFragment<*>? = null

    private var mInterstitialAd: InterstitialAd? = null

    private var isInterstitialAdLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and blanks the screen in the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = DataBindingUtil.setContentView(this, getLayout())
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        // Registered before the hooks so fragments added in init are already tracked.
        addFragmentTransitionListener()
        init()
        setListener()
        process()
    }

    abstract fun init()

    abstract fun setListener()

    abstract fun process()

    override fun onBackPressed() {
        // The fragment returns true to let the activity handle back as usual, or false when it has
        // consumed the press itself.
        if (currentFragment == null || currentFragment!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    abstract fun setLoading(isLoading: Boolean)

    fun setProgressWindow(isLoading: Boolean) {
        // While loading, the window ignores every touch; clearing the flag gives input back.
        if (isLoading) window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * @param container is the container layout id where you want to add your fragment
     * @param fragment is the fragment class which you want to add on container layout
     * @param isAddToBackStack simply add fragment on backstack
     * @param addToBackStackTag is used to add tag on backstack
     * @param fragmentTransition is type of animation, which you want to perform on add fragment
     * */

    fun replaceFragment(
        container: Int,
        fragment: BaseFragment<*>,
        isAddToBackStack: Boolean = false,
        addToBackStackTag: String = "",
        fragmentTransition: Int = 0,
    ) {
        // Set at once, even without a back-stack entry, because the listener below only runs when
        // the back stack changes.
        currentFragment = fragment
        // Fragments of the same class share this tag.
        val tag = fragment::class.java.simpleName
        val transition = supportFragmentManager.beginTransaction()
        // Zero, the default, or any negative value means no custom animation. Values other than
        // the three FragmentTransition constants pass through animateFragment unchanged.
        if (fragmentTransition > 0)
            animateFragment(transition, fragmentTransition)
        transition.replace(container, fragment, tag)
        // An entry is added even with the empty default tag.
        if (isAddToBackStack) transition.addToBackStack(addToBackStackTag)
        transition.commit()
    }

    /**@param message use for message to show in dialog
     * @param positiveBtnTitle shows title on Positive button
     * @param negativeBtnTitle shows title on Negative button
     * @param isCancelable is true then dialog will be dismissible on click outside of dialog
     * */
    fun showAlertDialog(
        message: String,
        positiveBtnTitle: String = getString(R.string.ok),
        negativeBtnTitle: String = "",
        isCancelable: Boolean = false,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null,
    ) {
        // An empty message shows nothing, so neither listener is ever called.
        if (!TextUtils.isEmpty(message)) {
            val dialog = AppDialog()
            dialog.dialogMessage = message
            dialog.positiveBtnTitle = positiveBtnTitle
            dialog.negativeBtnTitle = negativeBtnTitle
            dialog.isCancelOutOutsideTouch = isCancelable
            dialog.isCancelable = isCancelable
            dialog.negativeClickListener = negativeClickListener
            dialog.positiveClickListener = positiveClickListener
            dialog.show(supportFragmentManager, this::class.java.simpleName)
        }
    }

    open fun animateFragment(ft: FragmentTransaction, transition: Int) {
        when (transition) {
            // The four-argument form also animates the pop when going back. TOP_OPEN_BOTTOM_CLOSE
            // below gives only enter and exit, so its pops use no custom animation.
            FragmentTransition.RIGHT_OPEN_LEFT_CLOSE -> ft.setCustomAnimations(
                R.anim.slideleft_from_x100_to_x0,
                R.anim.slideleft_from_x0_to_x_negative100,
                R.anim.slideright_from_x_negative100_to_x0,
                R.anim.slideright_from_x0_to_x100
            )

            FragmentTransition.TOP_OPEN_BOTTOM_CLOSE -> ft.setCustomAnimations(
                R.anim.slidedown_from_y_negative100_to_y0,
                R.anim.slidedown_from_y0_to_y100
            )

            FragmentTransition.LEFT_OPEN_RIGHT_CLOSE -> ft.setCustomAnimations(
                R.anim.slideright_from_x_negative100_to_x0,
                R.anim.slideright_from_x0_to_x100,
                R.anim.slideleft_from_x100_to_x0,
                R.anim.slideleft_from_x0_to_x_negative100
            )
        }
    }

    open fun showPermissionDenyDialog(message: String, requestCode: Int) {
        val positiveListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Opens the system details page for this app, where the user can grant the denied
            // permission. requestCode returns with the result in onActivityResult.
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri =
                Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, requestCode)
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        }
        // The positive button keeps the default OK title.
        showAlertDialog(
            message,
            negativeBtnTitle = getString(R.string.cancel),
            isCancelable = false,
            positiveClickListener = positiveListener,
            negativeClickListener = negativeListener
        )
    }

    private fun addFragmentTransitionListener() {
        supportFragmentManager.addOnBackStackChangedListener(object :
            FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val mFragmentLength = supportFragmentManager.fragments.size
                // Example: after one replace added to the back stack, there is 1 fragment and 1
                // entry, so that fragment becomes current. After popping back to 0 entries,
                // currentFragment becomes null, even if a root fragment added without the back
                // stack is still shown. A last fragment that isn't a BaseFragment, such as a
                // dialog, leaves currentFragment unchanged.
                if ((mFragmentLength >= supportFragmentManager.backStackEntryCount)) {
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        val fragment =
                            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                        if (fragment is BaseFragment<*>) currentFragment = fragment
                    } else currentFragment = null
                } else currentFragment = null
            }
        })
    }


    fun showBanner(adView: AdView) {
        adView.visibility = View.VISIBLE
        // The anchored adaptive size needs the width in dp, which getAdSize works out.
        adView.setAdSize(getAdSize())
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adView.loadAd(getAdRequest())
    }

    /**
     * Builds a fresh AdView each call and appends it, so repeated calls stack banners in the
     * container.
     */
    fun showBanner(adContainer: ViewGroup) {
        val adView = AdView(this)
        adView.setAdSize(getAdSize())
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        adContainer.addView(adView)
        adView.loadAd(getAdRequest())
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getRealMetrics(outMetrics)
        val density = outMetrics.density
        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    fun loadInterstitialAd(
        tag: String,
        isShowOnLoad: Boolean = false,
        onInterstitialAdListener: ((Boolean) -> Unit)? = null
    ) {
        var adRequest = AdRequest.Builder().build()

        // Loading is asynchronous; one of the callbacks below runs later.
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_ad_unit_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    // A failed load leaves no ad, so a later showInterstitialAd reports false at
                    // once.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    isInterstitialAdLoaded = true
                    if (isShowOnLoad) {
                        // The listener passes through, so it hears the same events as a direct
                        // call.
                        showInterstitialAd(tag, onInterstitialAdListener)
                    }
                }
            })
    }

    fun showInterstitialAd(
        tag: String,
        onInterstitialAdListener: ((Boolean) -> Unit)? = null
    ) {
        // With no loaded ad, a log line is written and the listener hears false at once.
        if (mInterstitialAd != null) {
            // The full-screen callback is attached just after show is called; its events arrive
            // afterward.
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            onInterstitialAdListener?.invoke(false)
        }
        // Without a listener no callback is attached, so a dismissed ad is neither cleared nor
        // reloaded here.
        onInterstitialAdListener?.let {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(tag, "Ad was dismissed.")
                        // A shown ad can't be shown again: the next one is loaded in its place.
                        mInterstitialAd = null
                        // Reloaded without isShowOnLoad, so the next ad waits for another
                        // showInterstitialAd call.
                        loadInterstitialAd(tag)
                        onInterstitialAdListener?.invoke(false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.

                        Log.d(tag, "Ad failed to show.")
                        mInterstitialAd = null
                        loadInterstitialAd(tag)
                        onInterstitialAdListener?.invoke(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(tag, "Ad showed fullscreen content.")
                        // True only on showing; the later dismissal sends false, so a shown ad
                        // gives the listener true and then false.
                        onInterstitialAdListener?.invoke(true)
                    }
                }
        }
    }


    /**
     * Values for replaceFragment's fragmentTransition, each matched by a branch of
     * animateFragment; 0 means none.
     */
    object FragmentTransition {
        const val RIGHT_OPEN_LEFT_CLOSE = 1
        const val TOP_OPEN_BOTTOM_CLOSE = 2
        const val LEFT_OPEN_RIGHT_CLOSE = 3
    }

    enum class ActivityTransition {
        LEFT_OPEN, RIGHT_OPEN, TOP_OPEN, BOTTOM_OPEN,
        LEFT_CLOSE, RIGHT_CLOSE, TOP_CLOSE, BOTTOM_CLOSE, NONE
    }
}
