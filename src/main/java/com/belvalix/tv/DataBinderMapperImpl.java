/*
 * Maps layout resource ids and view tags to binding classes for the app's sixteen layouts. A
 * layout id is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a small local number.
 * getDataBinder then switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from such a tag to the layout id, and convertBrIdToString turns a BR number into its
 * property name. The two nested holder classes keep those reverse tables, and collectDependencies
 * hands back one further mapper from the data binding base adapters library.
 */
package com.belvalix.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvalix.tv.databinding.ActivityChannelBindingImpl;
import com.belvalix.tv.databinding.ActivityPlayerBindingImpl;
import com.belvalix.tv.databinding.ActivitySplashBindingImpl;
import com.belvalix.tv.databinding.CustomControlBindingImpl;
import com.belvalix.tv.databinding.FragmentMainCategoriesBindingImpl;
import com.belvalix.tv.databinding.FragmentMainDefault2BindingImpl;
import com.belvalix.tv.databinding.FragmentMainDefaultBindingImpl;
import com.belvalix.tv.databinding.ItemCategoryBindingImpl;
import com.belvalix.tv.databinding.ItemCategoryFragmentBindingImpl;
import com.belvalix.tv.databinding.ItemChannelBindingImpl;
import com.belvalix.tv.databinding.ItemChannelListBindingImpl;
import com.belvalix.tv.databinding.ItemSourceBindingImpl;
import com.belvalix.tv.databinding.SearchDialogBindingImpl;
import com.belvalix.tv.databinding.SettingAppFragmentBindingImpl;
import com.belvalix.tv.databinding.SettingDialogBindingImpl;
import com.belvalix.tv.databinding.SettingSourcesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANNEL = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_CUSTOMCONTROL = 4;

  private static final int LAYOUT_FRAGMENTMAINCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTMAINDEFAULT = 6;

  private static final int LAYOUT_FRAGMENTMAINDEFAULT2 = 7;

  private static final int LAYOUT_ITEMCATEGORY = 8;

  private static final int LAYOUT_ITEMCATEGORYFRAGMENT = 9;

  private static final int LAYOUT_ITEMCHANNEL = 10;

  private static final int LAYOUT_ITEMCHANNELLIST = 11;

  private static final int LAYOUT_ITEMSOURCE = 12;

  private static final int LAYOUT_SEARCHDIALOG = 13;

  private static final int LAYOUT_SETTINGAPPFRAGMENT = 14;

  private static final int LAYOUT_SETTINGDIALOG = 15;

  private static final int LAYOUT_SETTINGSOURCESFRAGMENT = 16;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 16 matches the
   * sixteen entries put in the static block below. A layout added here also needs a case in
   * getDataBinder and a tag in InnerLayoutIdLookup. Without the case, getDataBinder returns null
   * for it; without the tag, getLayoutId returns 0 for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_control, LAYOUT_CUSTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_categories, LAYOUT_FRAGMENTMAINCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_default, LAYOUT_FRAGMENTMAINDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_default2, LAYOUT_FRAGMENTMAINDEFAULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_fragment, LAYOUT_ITEMCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source, LAYOUT_ITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog, LAYOUT_SEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_app_fragment, LAYOUT_SETTINGAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog, LAYOUT_SETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_sources_fragment, LAYOUT_SETTINGSOURCESFRAGMENT);
  }

  /**
   * Builds the binding for one root view. Trace: for R.layout.item_channel the lookup gives 10,
   * the view's tag must then be exactly "layout/item_channel_0", and an ItemChannelBindingImpl is
   * returned. A layout id absent from the table yields 0, and the method returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts require a tag on the root view. A null tag fails with RuntimeException
      // before the switch, so the switch only ever sees non-null tags.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one constant string. Any other tag,
      // including the tag string of a different layout, raises IllegalArgumentException naming the
      // layout and the received tag rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNEL: {
          if ("layout/activity_channel_0".equals(tag)) {
            return new ActivityChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROL: {
          if ("layout/custom_control_0".equals(tag)) {
            return new CustomControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORIES: {
          if ("layout/fragment_main_categories_0".equals(tag)) {
            return new FragmentMainCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDEFAULT: {
          if ("layout/fragment_main_default_0".equals(tag)) {
            return new FragmentMainDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDEFAULT2: {
          if ("layout/fragment_main_default2_0".equals(tag)) {
            return new FragmentMainDefault2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_default2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFRAGMENT: {
          if ("layout/item_category_fragment_0".equals(tag)) {
            return new ItemCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLIST: {
          if ("layout/item_channel_list_0".equals(tag)) {
            return new ItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCE: {
          if ("layout/item_source_0".equals(tag)) {
            return new ItemSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOG: {
          if ("layout/search_dialog_0".equals(tag)) {
            return new SearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGAPPFRAGMENT: {
          if ("layout/setting_app_fragment_0".equals(tag)) {
            return new SettingAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOG: {
          if ("layout/setting_dialog_0".equals(tag)) {
            return new SettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSOURCESFRAGMENT: {
          if ("layout/setting_sources_fragment_0".equals(tag)) {
            return new SettingSourcesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_sources_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the sixteen in the table.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a known layout it only
   * checks that views[0] has a tag, throwing RuntimeException if not. In every case that does not
   * throw it returns null, since no branch here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/search_dialog_0" gives
   * R.layout.search_dialog. A null tag returns 0 before the map is read, and an unknown tag also
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR number in InnerBrLookup: 6 gives "channel" and 0 gives "_all". SparseArray.get
   * returns null for any number outside 0 to 11, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled by Java class initialization only when
   * convertBrIdToString first touches sKeys. Its numbers and names must stay identical to the
   * constants in BR; a BR field without an entry here makes convertBrIdToString return null for
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "catAdapter");
      sKeys.put(2, "catId");
      sKeys.put(3, "category");
      sKeys.put(4, "chAdapter");
      sKeys.put(5, "chId");
      sKeys.put(6, "channel");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "modelSource");
      sKeys.put(9, "position");
      sKeys.put(10, "searchAdapter");
      sKeys.put(11, "sourcesAdapter");
    }
  }

  /**
   * Tag strings follow "layout/" plus the layout name plus "_0". They must match the literals
   * tested in getDataBinder character for character, otherwise getLayoutId and getDataBinder
   * disagree about a layout. Like InnerBrLookup, this class is initialized on first use, here by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/custom_control_0", R.layout.custom_control);
      sKeys.put("layout/fragment_main_categories_0", R.layout.fragment_main_categories);
      sKeys.put("layout/fragment_main_default_0", R.layout.fragment_main_default);
      sKeys.put("layout/fragment_main_default2_0", R.layout.fragment_main_default2);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_fragment_0", R.layout.item_category_fragment);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_channel_list_0", R.layout.item_channel_list);
      sKeys.put("layout/item_source_0", R.layout.item_source);
      sKeys.put("layout/search_dialog_0", R.layout.search_dialog);
      sKeys.put("layout/setting_app_fragment_0", R.layout.setting_app_fragment);
      sKeys.put("layout/setting_dialog_0", R.layout.setting_dialog);
      sKeys.put("layout/setting_sources_fragment_0", R.layout.setting_sources_fragment);
    }
  }
}
