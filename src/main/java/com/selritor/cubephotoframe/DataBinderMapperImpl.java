/*
 * Maps this app's 27 layout resource ids and root-view tag strings to their binding classes under
 * the data binding library's DataBinderMapper contract. A static SparseIntArray turns each
 * R.layout id into a dense local id from 1 to 27. getDataBinder switches on that local id, checks
 * the root view's tag string and constructs the matching binding class. getLayoutId goes the other
 * way, from tag string back to R.layout id, through a HashMap, and convertBrIdToString turns a
 * numeric variable id into its name. A layout added to one table needs matching entries in the
 * constants, both lookups and the switch, with identical tag strings, or its lookups fall through
 * to 0 or null.
 */
package com.selritor.cubephotoframe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritor.cubephotoframe.databinding.ActivityCreateWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.ActivityImageSelectionBindingImpl;
import com.selritor.cubephotoframe.databinding.ActivityMainBindingImpl;
import com.selritor.cubephotoframe.databinding.ActivityPrivacyPolicyBindingImpl;
import com.selritor.cubephotoframe.databinding.ActivitySplashBindingImpl;
import com.selritor.cubephotoframe.databinding.AppProgressBarBindingImpl;
import com.selritor.cubephotoframe.databinding.DialogCommonBindingImpl;
import com.selritor.cubephotoframe.databinding.DialogDeleteBindingImpl;
import com.selritor.cubephotoframe.databinding.DialogDeleteSaveBindingImpl;
import com.selritor.cubephotoframe.databinding.DialogPicturePickChooserBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentCreateWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentCubeSideImagesBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentCubeWallpeperSettingsBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentFrameBottomSheetBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentNewWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.FragmentWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvCubeFrameBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvCubeSideImageBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvDeviceWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvGridNativeAdBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvMainBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvNativeAdUnitBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemRvSavedWallpaperBindingImpl;
import com.selritor.cubephotoframe.databinding.ItemTabBindingImpl;
import com.selritor.cubephotoframe.databinding.LayoutBottomSheetModalBindingImpl;
import com.selritor.cubephotoframe.databinding.LayoutWallpaperDefaultBindingImpl;
import com.selritor.cubephotoframe.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 has to mean "not one of this module's layouts"; the 27 values are consecutive and each is
   * used by exactly one switch case below.
   */
  private static final int LAYOUT_ACTIVITYCREATEWALLPAPER = 1;

  private static final int LAYOUT_ACTIVITYIMAGESELECTION = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_APPPROGRESSBAR = 6;

  private static final int LAYOUT_DIALOGCOMMON = 7;

  private static final int LAYOUT_DIALOGDELETE = 8;

  private static final int LAYOUT_DIALOGDELETESAVE = 9;

  private static final int LAYOUT_DIALOGPICTUREPICKCHOOSER = 10;

  private static final int LAYOUT_FRAGMENTCREATEWALLPAPER = 11;

  private static final int LAYOUT_FRAGMENTCUBESIDEIMAGES = 12;

  private static final int LAYOUT_FRAGMENTCUBEWALLPEPERSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTFRAMEBOTTOMSHEET = 14;

  private static final int LAYOUT_FRAGMENTNEWWALLPAPER = 15;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 16;

  private static final int LAYOUT_ITEMRVCUBEFRAME = 17;

  private static final int LAYOUT_ITEMRVCUBESIDEIMAGE = 18;

  private static final int LAYOUT_ITEMRVDEVICEWALLPAPER = 19;

  private static final int LAYOUT_ITEMRVGRIDNATIVEAD = 20;

  private static final int LAYOUT_ITEMRVMAIN = 21;

  private static final int LAYOUT_ITEMRVNATIVEADUNIT = 22;

  private static final int LAYOUT_ITEMRVSAVEDWALLPAPER = 23;

  private static final int LAYOUT_ITEMTAB = 24;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETMODAL = 25;

  private static final int LAYOUT_LAYOUTWALLPAPERDEFAULT = 26;

  private static final int LAYOUT_TOOLBAR = 27;

  /**
   * Keyed by R.layout id with the local id as value; the initial capacity of 27 matches the number
   * of entries put in the static block, so filling it should not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each R.layout id is paired with its own constant; two layouts sharing one local id would
    // send both to the same case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wallpaper, LAYOUT_ACTIVITYCREATEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_selection, LAYOUT_ACTIVITYIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_progress_bar, LAYOUT_APPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_save, LAYOUT_DIALOGDELETESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_pick_chooser, LAYOUT_DIALOGPICTUREPICKCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_wallpaper, LAYOUT_FRAGMENTCREATEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cube_side_images, LAYOUT_FRAGMENTCUBESIDEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cube_wallpeper_settings, LAYOUT_FRAGMENTCUBEWALLPEPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frame_bottom_sheet, LAYOUT_FRAGMENTFRAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_wallpaper, LAYOUT_FRAGMENTNEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cube_frame, LAYOUT_ITEMRVCUBEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cube_side_image, LAYOUT_ITEMRVCUBESIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_device_wallpaper, LAYOUT_ITEMRVDEVICEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_grid_native_ad, LAYOUT_ITEMRVGRIDNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_main, LAYOUT_ITEMRVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_native_ad_unit, LAYOUT_ITEMRVNATIVEADUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_saved_wallpaper, LAYOUT_ITEMRVSAVEDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_modal, LAYOUT_LAYOUTBOTTOMSHEETMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallpaper_default, LAYOUT_LAYOUTWALLPAPERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view: the R.layout id picks the case, and the view's tag
   * must equal that layout's tag string or the call throws, so a view inflated from another layout
   * cannot be bound as this one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, which skips the whole block and ends in null instead
    // of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case checks it; a null tag is a hard
      // failure for any known layout, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.item_tab gives local id 24, and a tag of
      // "layout/item_tab_0" returns a new ItemTabBindingImpl, while a tag of "layout/item_tab_1"
      // reaches the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEWALLPAPER: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, simply fails the comparison and leads to the IllegalArgumentException rather
          // than a ClassCastException.
          if ("layout/activity_create_wallpaper_0".equals(tag)) {
            return new ActivityCreateWallpaperBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually found, which tells a
          // mismatched view apart from a missing one.
          throw new IllegalArgumentException("The tag for activity_create_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESELECTION: {
          if ("layout/activity_image_selection_0".equals(tag)) {
            return new ActivityImageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPROGRESSBAR: {
          if ("layout/app_progress_bar_0".equals(tag)) {
            return new AppProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESAVE: {
          if ("layout/dialog_delete_save_0".equals(tag)) {
            return new DialogDeleteSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTUREPICKCHOOSER: {
          if ("layout/dialog_picture_pick_chooser_0".equals(tag)) {
            return new DialogPicturePickChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_pick_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWALLPAPER: {
          if ("layout/fragment_create_wallpaper_0".equals(tag)) {
            return new FragmentCreateWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUBESIDEIMAGES: {
          if ("layout/fragment_cube_side_images_0".equals(tag)) {
            return new FragmentCubeSideImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cube_side_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUBEWALLPEPERSETTINGS: {
          if ("layout/fragment_cube_wallpeper_settings_0".equals(tag)) {
            return new FragmentCubeWallpeperSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cube_wallpeper_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAMEBOTTOMSHEET: {
          if ("layout/fragment_frame_bottom_sheet_0".equals(tag)) {
            return new FragmentFrameBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frame_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWWALLPAPER: {
          if ("layout/fragment_new_wallpaper_0".equals(tag)) {
            return new FragmentNewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCUBEFRAME: {
          if ("layout/item_rv_cube_frame_0".equals(tag)) {
            return new ItemRvCubeFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_cube_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCUBESIDEIMAGE: {
          if ("layout/item_rv_cube_side_image_0".equals(tag)) {
            return new ItemRvCubeSideImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_cube_side_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVDEVICEWALLPAPER: {
          if ("layout/item_rv_device_wallpaper_0".equals(tag)) {
            return new ItemRvDeviceWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_device_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVGRIDNATIVEAD: {
          if ("layout/item_rv_grid_native_ad_0".equals(tag)) {
            return new ItemRvGridNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_grid_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVMAIN: {
          if ("layout/item_rv_main_0".equals(tag)) {
            return new ItemRvMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVNATIVEADUNIT: {
          if ("layout/item_rv_native_ad_unit_0".equals(tag)) {
            return new ItemRvNativeAdUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_native_ad_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVSAVEDWALLPAPER: {
          if ("layout/item_rv_saved_wallpaper_0".equals(tag)) {
            return new ItemRvSavedWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_saved_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETMODAL: {
          if ("layout/layout_bottom_sheet_modal_0".equals(tag)) {
            return new LayoutBottomSheetModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERDEFAULT: {
          if ("layout/layout_wallpaper_default_0".equals(tag)) {
            return new LayoutWallpaperDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_default is invalid. Received: " + tag);
        }
        // Last case; every case either returns or throws, so no case falls through into another.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each matched case
    // returns or throws first.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local id table as the single-view overload; an unknown layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws just as in the single-view
      // case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is built from a view array, so every path that does not throw
    // returns null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same strings the
   * switch above compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the result for any tag that is
    // not listed.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/toolbar_0" yields R.layout.toolbar, while "layout/toolbar_1" or "toolbar_0"
    // finds no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException from unboxing a missing Integer into the int
    // return value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name; SparseArray.get returns null for an id with
   * no entry, so any id outside 0 to 22 comes back as null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper alongside this one, an instance of the data binding library's
   * baseAdapters DataBinderMapperImpl, in a list sized for exactly that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its static block runs only when the class is first used, by the
   * first convertBrIdToString call, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches ids 0 through 22, which are consecutive and each mapped to one distinct
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is mapped to "_all"; the other names follow in alphabetical order, so
      // convertBrIdToString(13) returns "isLoading" and convertBrIdToString(22) returns
      // "unifiedNativeAd".
      sKeys.put(0, "_all");
      sKeys.put(1, "bgWallpaper");
      sKeys.put(2, "corner");
      sKeys.put(3, "cornerRadius");
      sKeys.put(4, "currentStep");
      sKeys.put(5, "drawableRes");
      sKeys.put(6, "framePath");
      sKeys.put(7, "icon");
      sKeys.put(8, "imagePath");
      sKeys.put(9, "imageUri");
      sKeys.put(10, "imgPath");
      sKeys.put(11, "isFrameSelected");
      sKeys.put(12, "isImagePicked");
      sKeys.put(13, "isLoading");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "message");
      sKeys.put(16, "negativeTitle");
      sKeys.put(17, "path");
      sKeys.put(18, "placeHolder");
      sKeys.put(19, "position");
      sKeys.put(20, "positiveTitle");
      sKeys.put(21, "title");
      sKeys.put(22, "unifiedNativeAd");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, keyed by the exact tag strings; it sits in its own
   * nested class so the map is built on the first getLayoutId call rather than with the outer
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(27) sets the initial table capacity, not a size limit, so the 27 entries below may
     * still make it resize under the default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares, and each value is the R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_create_wallpaper_0", R.layout.activity_create_wallpaper);
      sKeys.put("layout/activity_image_selection_0", R.layout.activity_image_selection);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_progress_bar_0", R.layout.app_progress_bar);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_save_0", R.layout.dialog_delete_save);
      sKeys.put("layout/dialog_picture_pick_chooser_0", R.layout.dialog_picture_pick_chooser);
      sKeys.put("layout/fragment_create_wallpaper_0", R.layout.fragment_create_wallpaper);
      sKeys.put("layout/fragment_cube_side_images_0", R.layout.fragment_cube_side_images);
      sKeys.put("layout/fragment_cube_wallpeper_settings_0", R.layout.fragment_cube_wallpeper_settings);
      sKeys.put("layout/fragment_frame_bottom_sheet_0", R.layout.fragment_frame_bottom_sheet);
      sKeys.put("layout/fragment_new_wallpaper_0", R.layout.fragment_new_wallpaper);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/item_rv_cube_frame_0", R.layout.item_rv_cube_frame);
      sKeys.put("layout/item_rv_cube_side_image_0", R.layout.item_rv_cube_side_image);
      sKeys.put("layout/item_rv_device_wallpaper_0", R.layout.item_rv_device_wallpaper);
      sKeys.put("layout/item_rv_grid_native_ad_0", R.layout.item_rv_grid_native_ad);
      sKeys.put("layout/item_rv_main_0", R.layout.item_rv_main);
      sKeys.put("layout/item_rv_native_ad_unit_0", R.layout.item_rv_native_ad_unit);
      sKeys.put("layout/item_rv_saved_wallpaper_0", R.layout.item_rv_saved_wallpaper);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/layout_bottom_sheet_modal_0", R.layout.layout_bottom_sheet_modal);
      sKeys.put("layout/layout_wallpaper_default_0", R.layout.layout_wallpaper_default);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
