/*
 * Integer ids for data-binding properties, numbered consecutively from 0. Binding code passes them
 * to change notifications to name which property of a bound object changed.
 */
package com.selritor.cubephotoframe;

public class BR {
  /**
   * Id 0 stands for every property at once, so notifying it refreshes all bindings of an object.
   */
  public static final int _all = 0;

  public static final int bgWallpaper = 1;

  public static final int corner = 2;

  public static final int cornerRadius = 3;

  public static final int currentStep = 4;

  public static final int drawableRes = 5;

  public static final int framePath = 6;

  public static final int icon = 7;

  public static final int imagePath = 8;

  public static final int imageUri = 9;

  public static final int imgPath = 10;

  public static final int isFrameSelected = 11;

  public static final int isImagePicked = 12;

  public static final int isLoading = 13;

  public static final int isSelected = 14;

  public static final int message = 15;

  public static final int negativeTitle = 16;

  public static final int path = 17;

  public static final int placeHolder = 18;

  public static final int position = 19;

  public static final int positiveTitle = 20;

  public static final int title = 21;

  public static final int unifiedNativeAd = 22;
}
