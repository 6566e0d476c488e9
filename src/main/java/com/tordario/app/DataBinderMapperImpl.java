/*
 * Turns an inflated root view into its typed binding for any of fourteen layouts in this module. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from
 * 1 to 14. getDataBinder switches on that code, checks the root view's tag against the one
 * expected string for that layout, and constructs the matching binding class. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString names variable ids through InnerBrLookup. The forward table, the reverse
 * table and the switch cases must stay aligned entry for entry.
 */
package com.tordario.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.databinding.AppActivityEventIdentityGuideBindingImpl;
import com.tordario.app.databinding.AppActivityMainBindingImpl;
import com.tordario.app.databinding.AppActivityQuickChargeBindingImpl;
import com.tordario.app.databinding.AppActivitySplashBindingImpl;
import com.tordario.app.databinding.AppFooterChargeGoldBindingImpl;
import com.tordario.app.databinding.AppFragmentQuickChargeBindingImpl;
import com.tordario.app.databinding.AppItemChargeTypeBindingImpl;
import com.tordario.app.databinding.AppItemQuickChargeBindingImpl;
import com.tordario.app.databinding.AppPopBannerBindingImpl;
import com.tordario.app.databinding.AppPopCheckUpdateBindingImpl;
import com.tordario.app.databinding.AppPopLaunchErrorBindingImpl;
import com.tordario.app.databinding.AppPopPrivacyPolicyBindingImpl;
import com.tordario.app.databinding.AppPopTeenagerModeBindingImpl;
import com.tordario.app.databinding.AppTabBottomLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state: every table is static and filled once during class initialization,
 * then only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local codes run from 1 to 14 and drive the switch in getDataBinder; 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as a layout that
   * does not belong here.
   */
  private static final int LAYOUT_APPACTIVITYEVENTIDENTITYGUIDE = 1;

  private static final int LAYOUT_APPACTIVITYMAIN = 2;

  private static final int LAYOUT_APPACTIVITYQUICKCHARGE = 3;

  private static final int LAYOUT_APPACTIVITYSPLASH = 4;

  private static final int LAYOUT_APPFOOTERCHARGEGOLD = 5;

  private static final int LAYOUT_APPFRAGMENTQUICKCHARGE = 6;

  private static final int LAYOUT_APPITEMCHARGETYPE = 7;

  private static final int LAYOUT_APPITEMQUICKCHARGE = 8;

  private static final int LAYOUT_APPPOPBANNER = 9;

  private static final int LAYOUT_APPPOPCHECKUPDATE = 10;

  private static final int LAYOUT_APPPOPLAUNCHERROR = 11;

  private static final int LAYOUT_APPPOPPRIVACYPOLICY = 12;

  private static final int LAYOUT_APPPOPTEENAGERMODE = 13;

  private static final int LAYOUT_APPTABBOTTOMLAYOUT = 14;

  /**
   * Capacity 14 holds one entry per layout. A new layout needs a constant, a put here, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids and values the local codes; five of the layouts (the quick-charge,
    // charge-gold and charge-type ones) take their ids from com.tordario.sport.R, the rest from
    // this package's R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_event_identity_guide, LAYOUT_APPACTIVITYEVENTIDENTITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.app_activity_quick_charge, LAYOUT_APPACTIVITYQUICKCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.app_footer_charge_gold, LAYOUT_APPFOOTERCHARGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.app_fragment_quick_charge, LAYOUT_APPFRAGMENTQUICKCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.app_item_charge_type, LAYOUT_APPITEMCHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.app_item_quick_charge, LAYOUT_APPITEMQUICKCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_banner, LAYOUT_APPPOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_check_update, LAYOUT_APPPOPCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_launch_error, LAYOUT_APPPOPLAUNCHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_privacy_policy, LAYOUT_APPPOPPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_pop_teenager_mode, LAYOUT_APPPOPTEENAGERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tab_bottom_layout, LAYOUT_APPTABBOTTOMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding 21 mappers, one per module this one depends on,
    // ending with the user export mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.basic.permission.DataBinderMapperImpl());
    result.add(new com.tordario.app.export.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.basic.crash.DataBinderMapperImpl());
    result.add(new com.tordario.basic.live.DataBinderMapperImpl());
    result.add(new com.tordario.basic.log.DataBinderMapperImpl());
    result.add(new com.tordario.basic.pay.DataBinderMapperImpl());
    result.add(new com.tordario.basic.photo.DataBinderMapperImpl());
    result.add(new com.tordario.basic.share.DataBinderMapperImpl());
    result.add(new com.tordario.basic.upload.DataBinderMapperImpl());
    result.add(new com.tordario.login.DataBinderMapperImpl());
    result.add(new com.tordario.login.export.DataBinderMapperImpl());
    result.add(new com.tordario.match.DataBinderMapperImpl());
    result.add(new com.tordario.message.DataBinderMapperImpl());
    result.add(new com.tordario.message.export.DataBinderMapperImpl());
    result.add(new com.tordario.post.DataBinderMapperImpl());
    result.add(new com.tordario.post.export.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the fourteen gives 0 and skips straight to the null return. For example,
    // R.layout.app_pop_banner maps to 9, and case 9 then expects the tag layout/app_pop_banner_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once before the switch, so a view without a tag throws
      // for every known layout and the equals calls below never see null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYEVENTIDENTITYGUIDE: {
          // The expected tag is the layout path plus a _0 suffix; any other value, even a tag of
          // another known layout, throws with the received tag in the message rather than building
          // the wrong binding class.
          if ("layout/app_activity_event_identity_guide_0".equals(tag)) {
            return new AppActivityEventIdentityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_event_identity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAIN: {
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYQUICKCHARGE: {
          if ("layout/app_activity_quick_charge_0".equals(tag)) {
            return new AppActivityQuickChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_quick_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFOOTERCHARGEGOLD: {
          if ("layout/app_footer_charge_gold_0".equals(tag)) {
            return new AppFooterChargeGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_footer_charge_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTQUICKCHARGE: {
          if ("layout/app_fragment_quick_charge_0".equals(tag)) {
            return new AppFragmentQuickChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_quick_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMCHARGETYPE: {
          if ("layout/app_item_charge_type_0".equals(tag)) {
            return new AppItemChargeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_charge_type is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMQUICKCHARGE: {
          if ("layout/app_item_quick_charge_0".equals(tag)) {
            return new AppItemQuickChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_quick_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPBANNER: {
          if ("layout/app_pop_banner_0".equals(tag)) {
            return new AppPopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPCHECKUPDATE: {
          if ("layout/app_pop_check_update_0".equals(tag)) {
            return new AppPopCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPLAUNCHERROR: {
          if ("layout/app_pop_launch_error_0".equals(tag)) {
            return new AppPopLaunchErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_launch_error is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPPRIVACYPOLICY: {
          if ("layout/app_pop_privacy_policy_0".equals(tag)) {
            return new AppPopPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPOPTEENAGERMODE: {
          if ("layout/app_pop_teenager_mode_0".equals(tag)) {
            return new AppPopTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pop_teenager_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTABBOTTOMLAYOUT: {
          if ("layout/app_tab_bottom_layout_0".equals(tag)) {
            return new AppTabBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_tab_bottom_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table; each of the fourteen known codes either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Returns the resource id for a known tag and 0 for a null or unrecognized one, the same
   * not-found value the forward table gives.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps an unknown tag from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0, the allBindingId of BindingVariables, has a name, _all; SparseArray.get returns
   * null for any other id and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout inflated with several root views; it mirrors the single-view checks but
   * never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag still throws just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag also ends in the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Kept in its own nested class so the map is built on first access, through Java class
   * initialization, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its fourteen keys must equal the tag strings tested in getDataBinder and its values the ids
   * used in INTERNAL_LAYOUT_ID_LOOKUP; a tag left out here makes getLayoutId return 0 for that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/app_activity_event_identity_guide_0", R.layout.app_activity_event_identity_guide);
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_quick_charge_0", com.tordario.sport.R.layout.app_activity_quick_charge);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_footer_charge_gold_0", com.tordario.sport.R.layout.app_footer_charge_gold);
      sKeys.put("layout/app_fragment_quick_charge_0", com.tordario.sport.R.layout.app_fragment_quick_charge);
      sKeys.put("layout/app_item_charge_type_0", com.tordario.sport.R.layout.app_item_charge_type);
      sKeys.put("layout/app_item_quick_charge_0", com.tordario.sport.R.layout.app_item_quick_charge);
      sKeys.put("layout/app_pop_banner_0", R.layout.app_pop_banner);
      sKeys.put("layout/app_pop_check_update_0", R.layout.app_pop_check_update);
      sKeys.put("layout/app_pop_launch_error_0", R.layout.app_pop_launch_error);
      sKeys.put("layout/app_pop_privacy_policy_0", R.layout.app_pop_privacy_policy);
      sKeys.put("layout/app_pop_teenager_mode_0", R.layout.app_pop_teenager_mode);
      sKeys.put("layout/app_tab_bottom_layout_0", R.layout.app_tab_bottom_layout);
    }
  }
}
