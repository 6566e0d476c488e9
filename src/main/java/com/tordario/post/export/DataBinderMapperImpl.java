/*
 * Maps data-binding layouts and binding ids, and lists three other mappers as dependencies. Its
 * own tables are small, with one id name and no layout tags. So getLayoutId yields 0 for any tag,
 * and both getDataBinder overloads return null after a tag check.
 */
package com.tordario.post.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only id 0 yields a name here.
    return BrIdNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped layout id, so a tag is demanded only for
    // layouts flagged with a positive value.
    if(tagFlags.get(layoutId) > 0 && view.getTag() == null)//has tagFlag, but have no tag.
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null)
      return 0;
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
        return null;
    }

    if(tagFlags.get(layoutId) > 0 && views[0].getTag() == null)//has tagFlag, but have no tag.
      throw new RuntimeException("view must have a tag");
    return null;
  }

  private static class BrIdNames {
			static final SparseArray<String> names = new SparseArray<String>(1);

			static {
				names.put(0, "_all");
			}
  }

  private static class LayoutIds {
			static final HashMap<String, java.lang.Integer> layoutIds = new HashMap<String, java.lang.Integer>(0);
  }
}
