/*
 * Turns inflated views of the one layout basic_pop_pay_result into a BasicPopPayResultBindingImpl.
 * The Android layout id is first mapped to the local constant 1. The single-view getDataBinder
 * then checks that the root's tag names this layout before it builds the binding. getLayoutId maps
 * the other way, from tag to layout id, and collectDependencies lists the three mappers that are
 * also consulted.
 */
package com.tordario.basic.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.pay.databinding.BasicPopPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, and the > 0
   * tests read 0 as a layout that is not this mapper's.
   */
  private static final int LAYOUT_BASICPOPPAYRESULT = 1;

  /**
   * Capacity 1 holds one entry per layout. A new layout needs a constant, a put here, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_pop_pay_result, LAYOUT_BASICPOPPAYRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.basic_pop_pay_result gives 1 and carries on to the tag check; any other
    // layout gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASICPOPPAYRESULT: {
          // Only the tag "layout/basic_pop_pay_result_0" is accepted. A view with the right layout
          // id but any other tag throws instead of returning null.
          if ("layout/basic_pop_pay_result_0".equals(tag)) {
            return new BasicPopPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_pay_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
      // The switch has no cases, so a known layout in a view array is checked for a tag but gets
      // no binding and null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The reverse of the put in the outer static block, so getLayoutId turns this tag back into
      // R.layout.basic_pop_pay_result; every other tag gives 0.
      sKeys.put("layout/basic_pop_pay_result_0", R.layout.basic_pop_pay_result);
    }
  }
}
