/*
 * Maps this module's six data-binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected string, and constructs the matching binding. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. Layout ids and tags not in
 * these tables give null or 0 rather than an error, and collectDependencies returns the mappers of
 * other modules.
 */
package com.tordario.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.login.databinding.LoginActivityBindPhoneBindingImpl;
import com.tordario.login.databinding.LoginActivityChooseGenderBindingImpl;
import com.tordario.login.databinding.LoginActivityChooseUrlBindingImpl;
import com.tordario.login.databinding.LoginActivityRegisterAndLoginBindingImpl;
import com.tordario.login.databinding.LoginActivitySetPasswordBindingImpl;
import com.tordario.login.databinding.LoginActivityVerifyPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * lookups below read as "not one of ours".
   */
  private static final int LAYOUT_BIND_PHONE = 1;

  private static final int LAYOUT_CHOOSEGENDER = 2;

  private static final int LAYOUT_CHOOSEURL = 3;

  private static final int LAYOUT_REGISTERANDLOGIN = 4;

  private static final int LAYOUT_SETPASSWORD = 5;

  private static final int LAYOUT_VERIFYPHONE = 6;

  /**
   * Resource layout id to local key, sized for the six layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind_phone, LAYOUT_BIND_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_choose_gender, LAYOUT_CHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_choose_url, LAYOUT_CHOOSEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register_and_login, LAYOUT_REGISTERANDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_set_password, LAYOUT_SETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_verify_phone, LAYOUT_VERIFYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131492981 (login_activity_choose_url) maps to 3 and selects the LAYOUT_CHOOSEURL
    // case; any other id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with a null tag aborts with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIND_PHONE: {
          // Only the "_0" tag string is accepted; a known layout id with any other tag throws
          // IllegalArgumentException.
          if ("layout/login_activity_bind_phone_0".equals(tag)) {
            return new LoginActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEGENDER: {
          if ("layout/login_activity_choose_gender_0".equals(tag)) {
            return new LoginActivityChooseGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_choose_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEURL: {
          if ("layout/login_activity_choose_url_0".equals(tag)) {
            return new LoginActivityChooseUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_choose_url is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERANDLOGIN: {
          if ("layout/login_activity_register_and_login_0".equals(tag)) {
            return new LoginActivityRegisterAndLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register_and_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPASSWORD: {
          if ("layout/login_activity_set_password_0".equals(tag)) {
            return new LoginActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYPHONE: {
          if ("layout/login_activity_verify_phone_0".equals(tag)) {
            return new LoginActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_verify_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each known case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/login_activity_verify_phone_0" gives
    // R.layout.login_activity_verify_phone.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view variant: it returns null on every path, but for a known layout a null tag on the
    // first view still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six dependency mappers: the data-binding base adapters plus five other app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.app.export.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.login.export.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only when this class is first loaded, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also built on first use; its keys must match the tag
   * strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_activity_bind_phone_0", R.layout.login_activity_bind_phone);
      sKeys.put("layout/login_activity_choose_gender_0", R.layout.login_activity_choose_gender);
      sKeys.put("layout/login_activity_choose_url_0", R.layout.login_activity_choose_url);
      sKeys.put("layout/login_activity_register_and_login_0", R.layout.login_activity_register_and_login);
      sKeys.put("layout/login_activity_set_password_0", R.layout.login_activity_set_password);
      sKeys.put("layout/login_activity_verify_phone_0", R.layout.login_activity_verify_phone);
    }
  }
}
