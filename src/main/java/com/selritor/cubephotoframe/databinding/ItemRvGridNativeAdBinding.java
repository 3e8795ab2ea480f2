/*
 * Holds references to the views of the item_rv_grid_native_ad layout and one bindable Google
 * Mobile Ads NativeAd. The views are a NativeAdView, a card, a MediaView, a RatingBar, an icon, a
 * call-to-action button and six text views. Callers create the binding through an inflate or bind
 * overload, all of which resolve through ViewDataBinding with this layout id. The ad is stored by
 * an implementation of the abstract setter and read back by the getter. Each view reference is
 * final and set only in the constructor.
 */
package com.selritor.cubephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selritor.cubephotoframe.R;

public abstract class ItemRvGridNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final AppCompatTextView adStore;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardAd;

  /**
   * Holds whatever ad was last passed to setUnifiedNativeAd, and stays null until then.
   */
  @Bindable
  protected NativeAd mUnifiedNativeAd;

  /**
   * Takes all twelve views in a fixed order, and the caller must pass them in exactly this order,
   * because parameters of the same type, such as the six text views, cannot be told apart by type.
   */
  protected ItemRvGridNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adAdvertiser, AppCompatTextView adAttribution, AppCompatTextView adBody,
      AppCompatButton adCallToAction, AppCompatTextView adHeadline, AppCompatImageView adIcon,
      MediaView adMedia, AppCompatTextView adPrice, RatingBar adStars, AppCompatTextView adStore,
      NativeAdView adView, CardView cardAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.cardAd = cardAd;
  }

  /**
   * Implementations are expected to store the ad so that getUnifiedNativeAd can return it.
   */
  public abstract void setUnifiedNativeAd(@Nullable NativeAd unifiedNativeAd);

  @Nullable
  public NativeAd getUnifiedNativeAd() {
    return mUnifiedNativeAd;
  }

  /**
   * Inflates with the default binding component; attachToRoot has its usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ItemRvGridNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemRvGridNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvGridNativeAdBinding>inflateInternal(inflater, R.layout.item_rv_grid_native_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the layout's root layout params are not resolved against
   * one.
   */
  @NonNull
  public static ItemRvGridNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvGridNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvGridNativeAdBinding>inflateInternal(inflater, R.layout.item_rv_grid_native_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rv_grid_native_ad layout.
   */
  public static ItemRvGridNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind lookup for this layout id to this binding type.
   */
  @Deprecated
  public static ItemRvGridNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvGridNativeAdBinding)bind(component, view, R.layout.item_rv_grid_native_ad);
  }
}
