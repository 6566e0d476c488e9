/*
 * Resolves this module's four layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the exact tag string for that
 * layout, and only then constructs the matching BindingImpl. getLayoutId runs the other way, from
 * a tag string to the layout id, using InnerLayoutIdLookup. Layouts outside this table return null
 * or 0, and collectDependencies lists three further mappers this one depends on.
 */
package com.tordario.user.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.export.databinding.MatchExportPopChooseTimeBindingImpl;
import com.tordario.user.export.databinding.UserExportPopChooseDateBindingImpl;
import com.tordario.user.export.databinding.UserItemAlbumBindingImpl;
import com.tordario.user.export.databinding.UserItemAlbumAddBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the user export module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not this module's layout.
   */
  private static final int LAYOUT_USEREXPORTPOPCHOOSEDATE = 1;

  private static final int LAYOUT_USERITEMALBUM = 2;

  private static final int LAYOUT_USERITEMALBUMADD = 3;

  private static final int LAYOUT_MATCHEXPORTPOPCHOOSETIME = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_export_pop_choose_date, LAYOUT_USEREXPORTPOPCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_album, LAYOUT_USERITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_album_add, LAYOUT_USERITEMALBUMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_export_pop_choose_time, LAYOUT_MATCHEXPORTPOPCHOOSETIME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error, not a miss: null only comes back for layouts outside the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USEREXPORTPOPCHOOSEDATE: {
          // A tag belonging to another layout, or of another type, fails equals and throws with
          // the received tag in the message.
          if ("layout/user_export_pop_choose_date_0".equals(tag)) {
            return new UserExportPopChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_export_pop_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMALBUM: {
          if ("layout/user_item_album_0".equals(tag)) {
            return new UserItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMALBUMADD: {
          if ("layout/user_item_album_add_0".equals(tag)) {
            return new UserItemAlbumAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_album_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHEXPORTPOPCHOOSETIME: {
          if ("layout/match_export_pop_choose_time_0".equals(tag)) {
            return new MatchExportPopChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_export_pop_choose_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the switch below has no cases, so a known layout
      // still ends in null once a tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both lookups agree on each
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/user_export_pop_choose_date_0", R.layout.user_export_pop_choose_date);
      sKeys.put("layout/user_item_album_0", R.layout.user_item_album);
      sKeys.put("layout/user_item_album_add_0", R.layout.user_item_album_add);
      sKeys.put("layout/match_export_pop_choose_time_0", R.layout.match_export_pop_choose_time);
    }
  }
}
