/*
 * Turns a layout resource id plus a view into the matching ViewDataBinding subclass for the 33
 * layouts listed here, and turns tag strings back into layout resource ids. A static
 * SparseIntArray first translates each R.layout id into a local number from 1 to 33. getDataBinder
 * switches on that number, checks that the view's tag is the exact string expected for that
 * layout, and constructs the binding. getLayoutId works in the opposite direction through a
 * string-keyed HashMap whose keys are those same tag strings, and convertBrIdToString reads a
 * one-entry table. All state is static, filled once in static initializers and only read
 * afterwards, so the methods need no particular call order.
 */
package com.android.inputmethod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.databinding.ActivityMainBindingImpl;
import com.android.inputmethod.databinding.ActivitySplashBindingImpl;
import com.android.inputmethod.databinding.DialogInputTypeVietnameseBindingImpl;
import com.android.inputmethod.databinding.FragmentBaseImageStoreBindingImpl;
import com.android.inputmethod.databinding.FragmentCreateThemeBindingImpl;
import com.android.inputmethod.databinding.FragmentCropImageBindingImpl;
import com.android.inputmethod.databinding.FragmentCustomInputMethodBindingImpl;
import com.android.inputmethod.databinding.FragmentDetailThemeBindingImpl;
import com.android.inputmethod.databinding.FragmentFontKeyboardBindingImpl;
import com.android.inputmethod.databinding.FragmentHomeBindingImpl;
import com.android.inputmethod.databinding.FragmentImageStoreBindingImpl;
import com.android.inputmethod.databinding.FragmentKeyboardLayoutBindingImpl;
import com.android.inputmethod.databinding.FragmentLanguageBindingImpl;
import com.android.inputmethod.databinding.FragmentMoreBindingImpl;
import com.android.inputmethod.databinding.FragmentPagerEditThemeBgBindingImpl;
import com.android.inputmethod.databinding.FragmentPagerEditThemeColorBindingImpl;
import com.android.inputmethod.databinding.FragmentPagerEditThemeEffectBindingImpl;
import com.android.inputmethod.databinding.FragmentPagerEditThemeKeyBindingImpl;
import com.android.inputmethod.databinding.FragmentPagerThemeChildBindingImpl;
import com.android.inputmethod.databinding.FragmentPremiumBindingImpl;
import com.android.inputmethod.databinding.FragmentSettingMainBindingImpl;
import com.android.inputmethod.databinding.FragmentSoundKeyboardBindingImpl;
import com.android.inputmethod.databinding.FragmentSplashBindingImpl;
import com.android.inputmethod.databinding.FragmentThemeMainBindingImpl;
import com.android.inputmethod.databinding.FragmentViewPagerMyThemesBindingImpl;
import com.android.inputmethod.databinding.FragmentWelcomeBindingImpl;
import com.android.inputmethod.databinding.ItemRcvCategoryGifBindingImpl;
import com.android.inputmethod.databinding.ItemRcvGifBindingImpl;
import com.android.inputmethod.databinding.ItemRcvLanguageBindingImpl;
import com.android.inputmethod.databinding.ItemRcvSoundBindingImpl;
import com.android.inputmethod.databinding.ItemSettingBindingImpl;
import com.android.inputmethod.databinding.LayoutHeaderMainBindingImpl;
import com.android.inputmethod.databinding.LayoutNotiInternetBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper callbacks (binding creation, tag-to-layout lookup,
 * id-to-name lookup and the dependency list), all backed by static tables that every instance
 * shares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "layout not handled here"; a layout given the number 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGINPUTTYPEVIETNAMESE = 3;

  private static final int LAYOUT_FRAGMENTBASEIMAGESTORE = 4;

  private static final int LAYOUT_FRAGMENTCREATETHEME = 5;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMINPUTMETHOD = 7;

  private static final int LAYOUT_FRAGMENTDETAILTHEME = 8;

  private static final int LAYOUT_FRAGMENTFONTKEYBOARD = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTIMAGESTORE = 11;

  private static final int LAYOUT_FRAGMENTKEYBOARDLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 13;

  private static final int LAYOUT_FRAGMENTMORE = 14;

  private static final int LAYOUT_FRAGMENTPAGEREDITTHEMEBG = 15;

  private static final int LAYOUT_FRAGMENTPAGEREDITTHEMECOLOR = 16;

  private static final int LAYOUT_FRAGMENTPAGEREDITTHEMEEFFECT = 17;

  private static final int LAYOUT_FRAGMENTPAGEREDITTHEMEKEY = 18;

  private static final int LAYOUT_FRAGMENTPAGERTHEMECHILD = 19;

  private static final int LAYOUT_FRAGMENTPREMIUM = 20;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 21;

  private static final int LAYOUT_FRAGMENTSOUNDKEYBOARD = 22;

  private static final int LAYOUT_FRAGMENTSPLASH = 23;

  private static final int LAYOUT_FRAGMENTTHEMEMAIN = 24;

  private static final int LAYOUT_FRAGMENTVIEWPAGERMYTHEMES = 25;

  private static final int LAYOUT_FRAGMENTWELCOME = 26;

  private static final int LAYOUT_ITEMRCVCATEGORYGIF = 27;

  private static final int LAYOUT_ITEMRCVGIF = 28;

  private static final int LAYOUT_ITEMRCVLANGUAGE = 29;

  private static final int LAYOUT_ITEMRCVSOUND = 30;

  private static final int LAYOUT_ITEMSETTING = 31;

  private static final int LAYOUT_LAYOUTHEADERMAIN = 32;

  /**
   * Highest local number. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number
   * of cases in the single-view switch, so a new layout would take 34.
   */
  private static final int LAYOUT_LAYOUTNOTIINTERNETBOTTOM = 33;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 33
   * matches the number of puts in the static block, so the array is sized for them up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a layout resource with its local number. Adding a layout means adding a
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup;
    // otherwise that layout falls through to a null binding or a 0 layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_type_vietnamese, LAYOUT_DIALOGINPUTTYPEVIETNAMESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_image_store, LAYOUT_FRAGMENTBASEIMAGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_theme, LAYOUT_FRAGMENTCREATETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_input_method, LAYOUT_FRAGMENTCUSTOMINPUTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_theme, LAYOUT_FRAGMENTDETAILTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_keyboard, LAYOUT_FRAGMENTFONTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_store, LAYOUT_FRAGMENTIMAGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard_layout, LAYOUT_FRAGMENTKEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_edit_theme_bg, LAYOUT_FRAGMENTPAGEREDITTHEMEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_edit_theme_color, LAYOUT_FRAGMENTPAGEREDITTHEMECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_edit_theme_effect, LAYOUT_FRAGMENTPAGEREDITTHEMEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_edit_theme_key, LAYOUT_FRAGMENTPAGEREDITTHEMEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_theme_child, LAYOUT_FRAGMENTPAGERTHEMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_keyboard, LAYOUT_FRAGMENTSOUNDKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_main, LAYOUT_FRAGMENTTHEMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager_my_themes, LAYOUT_FRAGMENTVIEWPAGERMYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_category_gif, LAYOUT_ITEMRCVCATEGORYGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_gif, LAYOUT_ITEMRCVGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_language, LAYOUT_ITEMRCVLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_sound, LAYOUT_ITEMRCVSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_main, LAYOUT_LAYOUTHEADERMAIN);
    // The order of these puts does not matter, because SparseIntArray keeps its keys sorted and
    // looks them up by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_noti_internet_bottom, LAYOUT_LAYOUTNOTIINTERNETBOTTOM);
  }

  /**
   * Returns a fresh one-element list on every call, holding a new instance of the androidx base
   * adapters mapper; nothing is cached, so a caller that needs the same list twice must keep its
   * own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads InnerBrLookup, whose only key is 0, so localId 0 yields "_all" and any other id yields
   * null from SparseArray.get; this read is what first loads InnerBrLookup and runs its static
   * initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Single-view variant: layoutId is the R.layout resource id, not the local number, and the
   * view's tag must name that same layout for a binding to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id to its local number: for example, R.layout.fragment_home gives 10
    // and selects the LAYOUT_FRAGMENTHOME case, while an id that was never put in the static block
    // gives 0 and goes straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here. A layout not in the table returns null even
      // if its view has no tag, while a known layout with a null tag fails with RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds the matching binding from
      // bindingComponent and the view. A mismatch throws IllegalArgumentException naming the
      // layout and the received tag, so a view carrying another layout's tag is never bound with
      // this layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal rather than on the tag, so a non-String tag simply
          // compares unequal instead of throwing; a String that differs in case or suffix also
          // fails the check.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // Throwing here instead of breaking out of the switch keeps a wrong tag from reaching
          // the return of null below; the message appends the tag by string concatenation, which
          // uses its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTYPEVIETNAMESE: {
          if ("layout/dialog_input_type_vietnamese_0".equals(tag)) {
            return new DialogInputTypeVietnameseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_type_vietnamese is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEIMAGESTORE: {
          if ("layout/fragment_base_image_store_0".equals(tag)) {
            return new FragmentBaseImageStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_image_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETHEME: {
          if ("layout/fragment_create_theme_0".equals(tag)) {
            return new FragmentCreateThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new FragmentCropImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMINPUTMETHOD: {
          if ("layout/fragment_custom_input_method_0".equals(tag)) {
            return new FragmentCustomInputMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_input_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTHEME: {
          if ("layout/fragment_detail_theme_0".equals(tag)) {
            return new FragmentDetailThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTKEYBOARD: {
          if ("layout/fragment_font_keyboard_0".equals(tag)) {
            return new FragmentFontKeyboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // For R.layout.fragment_home the view must carry the tag "layout/fragment_home_0", and
          // getLayoutId on that same tag returns R.layout.fragment_home, so the two methods agree
          // for this layout.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESTORE: {
          if ("layout/fragment_image_store_0".equals(tag)) {
            return new FragmentImageStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARDLAYOUT: {
          if ("layout/fragment_keyboard_layout_0".equals(tag)) {
            return new FragmentKeyboardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEREDITTHEMEBG: {
          if ("layout/fragment_pager_edit_theme_bg_0".equals(tag)) {
            return new FragmentPagerEditThemeBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_edit_theme_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEREDITTHEMECOLOR: {
          if ("layout/fragment_pager_edit_theme_color_0".equals(tag)) {
            return new FragmentPagerEditThemeColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_edit_theme_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEREDITTHEMEEFFECT: {
          if ("layout/fragment_pager_edit_theme_effect_0".equals(tag)) {
            return new FragmentPagerEditThemeEffectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_edit_theme_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEREDITTHEMEKEY: {
          if ("layout/fragment_pager_edit_theme_key_0".equals(tag)) {
            return new FragmentPagerEditThemeKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_edit_theme_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERTHEMECHILD: {
          if ("layout/fragment_pager_theme_child_0".equals(tag)) {
            return new FragmentPagerThemeChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_theme_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAIN: {
          if ("layout/fragment_setting_main_0".equals(tag)) {
            return new FragmentSettingMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDKEYBOARD: {
          if ("layout/fragment_sound_keyboard_0".equals(tag)) {
            return new FragmentSoundKeyboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMEMAIN: {
          if ("layout/fragment_theme_main_0".equals(tag)) {
            return new FragmentThemeMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERMYTHEMES: {
          if ("layout/fragment_view_pager_my_themes_0".equals(tag)) {
            return new FragmentViewPagerMyThemesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager_my_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVCATEGORYGIF: {
          if ("layout/item_rcv_category_gif_0".equals(tag)) {
            return new ItemRcvCategoryGifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_category_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVGIF: {
          if ("layout/item_rcv_gif_0".equals(tag)) {
            return new ItemRcvGifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVLANGUAGE: {
          if ("layout/item_rcv_language_0".equals(tag)) {
            return new ItemRcvLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRCVSOUND: {
          if ("layout/item_rcv_sound_0".equals(tag)) {
            return new ItemRcvSoundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMAIN: {
          if ("layout/layout_header_main_0".equals(tag)) {
            return new LayoutHeaderMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIINTERNETBOTTOM: {
          if ("layout/layout_noti_internet_bottom_0".equals(tag)) {
            return new LayoutNotiInternetBottomBindingImpl(bindingComponent, view);
          }
          // Last case. The switch needs no default, because a localizedLayoutId that passed the
          // check above can only be 1 to 33, and each of those values has a case that either
          // returns or throws.
          throw new IllegalArgumentException("The tag for layout_noti_internet_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so a layout not listed here
    // gives null rather than an exception.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, backed by InnerLayoutIdLookup;
   * the first call loads that holder class and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also returns 0, so a caller
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, because unboxing a missing entry would throw
    // NullPointerException. For example, "layout/item_setting_0" yields R.layout.item_setting,
    // while "layout/item_setting_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant that receives several views for one layout id; it reads only the tag of
   * views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method; an id missing from the
    // table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on the first view still throws, matching the single-view
      // method, even though the switch that follows has no case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for all 33 layouts known here control leaves the switch and the
      // method returns null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class: under Java's class initialization rules its static table is built on first
   * access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; no other id has a name in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Second holder class, loaded on the first getLayoutId call. Its keys must match the tag
   * literals checked in getDataBinder character for character; otherwise getLayoutId and
   * getDataBinder disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 33, the number of tags put below, so filling the map does not force a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The values are R.layout ids, the same ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. A
      // tag can therefore be turned into a resource id here, and that id into a local number
      // there.
      sKeys.put("layout/activity_main_0", com.android.inputmethod.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.android.inputmethod.R.layout.activity_splash);
      sKeys.put("layout/dialog_input_type_vietnamese_0", com.android.inputmethod.R.layout.dialog_input_type_vietnamese);
      sKeys.put("layout/fragment_base_image_store_0", com.android.inputmethod.R.layout.fragment_base_image_store);
      sKeys.put("layout/fragment_create_theme_0", com.android.inputmethod.R.layout.fragment_create_theme);
      sKeys.put("layout/fragment_crop_image_0", com.android.inputmethod.R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_custom_input_method_0", com.android.inputmethod.R.layout.fragment_custom_input_method);
      sKeys.put("layout/fragment_detail_theme_0", com.android.inputmethod.R.layout.fragment_detail_theme);
      sKeys.put("layout/fragment_font_keyboard_0", com.android.inputmethod.R.layout.fragment_font_keyboard);
      sKeys.put("layout/fragment_home_0", com.android.inputmethod.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_store_0", com.android.inputmethod.R.layout.fragment_image_store);
      sKeys.put("layout/fragment_keyboard_layout_0", com.android.inputmethod.R.layout.fragment_keyboard_layout);
      sKeys.put("layout/fragment_language_0", com.android.inputmethod.R.layout.fragment_language);
      sKeys.put("layout/fragment_more_0", com.android.inputmethod.R.layout.fragment_more);
      sKeys.put("layout/fragment_pager_edit_theme_bg_0", com.android.inputmethod.R.layout.fragment_pager_edit_theme_bg);
      sKeys.put("layout/fragment_pager_edit_theme_color_0", com.android.inputmethod.R.layout.fragment_pager_edit_theme_color);
      sKeys.put("layout/fragment_pager_edit_theme_effect_0", com.android.inputmethod.R.layout.fragment_pager_edit_theme_effect);
      sKeys.put("layout/fragment_pager_edit_theme_key_0", com.android.inputmethod.R.layout.fragment_pager_edit_theme_key);
      sKeys.put("layout/fragment_pager_theme_child_0", com.android.inputmethod.R.layout.fragment_pager_theme_child);
      sKeys.put("layout/fragment_premium_0", com.android.inputmethod.R.layout.fragment_premium);
      sKeys.put("layout/fragment_setting_main_0", com.android.inputmethod.R.layout.fragment_setting_main);
      sKeys.put("layout/fragment_sound_keyboard_0", com.android.inputmethod.R.layout.fragment_sound_keyboard);
      sKeys.put("layout/fragment_splash_0", com.android.inputmethod.R.layout.fragment_splash);
      sKeys.put("layout/fragment_theme_main_0", com.android.inputmethod.R.layout.fragment_theme_main);
      sKeys.put("layout/fragment_view_pager_my_themes_0", com.android.inputmethod.R.layout.fragment_view_pager_my_themes);
      sKeys.put("layout/fragment_welcome_0", com.android.inputmethod.R.layout.fragment_welcome);
      sKeys.put("layout/item_rcv_category_gif_0", com.android.inputmethod.R.layout.item_rcv_category_gif);
      sKeys.put("layout/item_rcv_gif_0", com.android.inputmethod.R.layout.item_rcv_gif);
      sKeys.put("layout/item_rcv_language_0", com.android.inputmethod.R.layout.item_rcv_language);
      sKeys.put("layout/item_rcv_sound_0", com.android.inputmethod.R.layout.item_rcv_sound);
      sKeys.put("layout/item_setting_0", com.android.inputmethod.R.layout.item_setting);
      sKeys.put("layout/layout_header_main_0", com.android.inputmethod.R.layout.layout_header_main);
      // A duplicate key put here would replace the earlier value rather than add a second entry,
      // since HashMap keeps one value per key.
      sKeys.put("layout/layout_noti_internet_bottom_0", com.android.inputmethod.R.layout.layout_noti_internet_bottom);
    }
  }
}
