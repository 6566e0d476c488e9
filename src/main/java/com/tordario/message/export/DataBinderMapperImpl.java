/*
 * Maps between layout resource ids, root-view tags and binding instances for four layouts: two
 * referenced through this package's R and two through com.tordario.message.R. getDataBinder first
 * turns a resource id into a small local code through layoutIds. It then checks the root view's
 * tag against that layout's expected tag string before building the matching BindingImpl.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * variable id into its name. Unknown ids give null or 0 rather than an exception.
 */
package com.tordario.message.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.export.databinding.MessageLayoutGroupInputBoxViewBindingImpl;
import com.tordario.message.export.databinding.MessageLayoutInputBoxViewBindingImpl;
import com.tordario.message.export.databinding.MessagePopChatMoreBindingImpl;
import com.tordario.message.export.databinding.MessagePopToMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's four layouts to binding classes. Other layouts are served by the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_GROUP_INPUT_BOX_VIEW = 1;

  private static final int LAYOUT_POP_CHAT_MORE = 2;

  private static final int LAYOUT_INPUT_BOX_VIEW = 3;

  private static final int LAYOUT_POP_TO_MAP = 4;

  /**
   * Keyed by resource id, with one of the local codes above as the value; capacity 4 matches the
   * four entries put in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.message_layout_group_input_box_view, LAYOUT_GROUP_INPUT_BOX_VIEW);
    layoutIds.put(R.layout.message_pop_chat_more, LAYOUT_POP_CHAT_MORE);
    // These two resource ids come from com.tordario.message.R, not this package's R, so the key
    // set spans both modules.
    layoutIds.put(com.tordario.message.R.layout.message_layout_input_box_view, LAYOUT_INPUT_BOX_VIEW);
    layoutIds.put(com.tordario.message.R.layout.message_pop_to_map, LAYOUT_POP_TO_MAP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id outside this table gives 0, so the check below skips it and the method ends
    // with null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required for a known layout; a missing tag is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GROUP_INPUT_BOX_VIEW: {
          // The tag must equal the expected string exactly: for example, a message_pop_chat_more
          // root tagged anything other than layout/message_pop_chat_more_0 throws
          // IllegalArgumentException instead of returning null.
          if ("layout/message_layout_group_input_box_view_0".equals(tag)) {
            return new MessageLayoutGroupInputBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_group_input_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_CHAT_MORE: {
          if ("layout/message_pop_chat_more_0".equals(tag)) {
            return new MessagePopChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_pop_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUT_BOX_VIEW: {
          if ("layout/message_layout_input_box_view_0".equals(tag)) {
            return new MessageLayoutInputBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_layout_input_box_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_TO_MAP: {
          if ("layout/message_pop_to_map_0".equals(tag)) {
            return new MessagePopToMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_pop_to_map is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked; the method still returns null
    // because no case here builds a multi-root binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing a missing key from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As nested holder classes, these tables are built on first use of their lookup method, not when
   * the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/message_layout_group_input_box_view_0", R.layout.message_layout_group_input_box_view);
      sKeys.put("layout/message_pop_chat_more_0", R.layout.message_pop_chat_more);
      sKeys.put("layout/message_layout_input_box_view_0", com.tordario.message.R.layout.message_layout_input_box_view);
      sKeys.put("layout/message_pop_to_map_0", com.tordario.message.R.layout.message_pop_to_map);
    }
  }
}
