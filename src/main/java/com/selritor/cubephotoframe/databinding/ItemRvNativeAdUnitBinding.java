/*
 * Declares the twelve views of the item_rv_native_ad_unit layout and one bindable NativeAd. Static
 * factories inflate that layout or attach to an already inflated view. The constructor only stores
 * the views it is given. ItemRvNativeAdUnitBindingImpl finds those views, implements the setter
 * and writes the ad's body and call-to-action text. The other views are public fields with nothing
 * bound to them here.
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

public abstract class ItemRvNativeAdUnitBinding extends ViewDataBinding {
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

  /**
   * MediaView and NativeAdView come from the Google Mobile Ads library. adView holds the
   * NativeAdView container found in the layout.
   */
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

  /**
   * The root of the layout; the implementation takes it from slot 0.
   */
  @NonNull
  public final CardView cardAd;

  /**
   * Null until setUnifiedNativeAd is called. ItemRvNativeAdUnitBindingImpl then shows empty text
   * in adBody and adCallToAction while it stays null.
   */
  @Bindable
  protected NativeAd mUnifiedNativeAd;

  /**
   * Views arrive in field declaration order, so the subclass must cast each bindings slot to the
   * matching type.
   */
  protected ItemRvNativeAdUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * ItemRvNativeAdUnitBindingImpl stores the ad, marks it dirty, notifies observers of property 22
   * and requests a rebind.
   */
  public abstract void setUnifiedNativeAd(@Nullable NativeAd unifiedNativeAd);

  @Nullable
  public NativeAd getUnifiedNativeAd() {
    return mUnifiedNativeAd;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root
   * at once.
   */
  @NonNull
  public static ItemRvNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvNativeAdUnitBinding>inflateInternal(inflater, R.layout.item_rv_native_ad_unit, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached.
   */
  @NonNull
  public static ItemRvNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvNativeAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvNativeAdUnitBinding>inflateInternal(inflater, R.layout.item_rv_native_ad_unit, null, false, component);
  }

  /**
   * The view must already come from the item_rv_native_ad_unit layout for the cast in the overload
   * below to succeed.
   */
  public static ItemRvNativeAdUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvNativeAdUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvNativeAdUnitBinding)bind(component, view, R.layout.item_rv_native_ad_unit);
  }
}
