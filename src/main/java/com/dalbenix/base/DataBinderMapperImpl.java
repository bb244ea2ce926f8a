/*
 * Maps layout resource ids and view tags to the binding classes of this module's six layouts for
 * the data-binding runtime. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local index
 * from 1 to 6. The root view's tag is then checked against the expected "layout/<name>_0" string
 * before the matching binding is built. The two nested lookup classes work in the other direction,
 * from tag to layout id and from binding id to name. collectDependencies passes on the base
 * adapters mapper for layouts not listed here.
 */
package com.dalbenix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.databinding.ActivityUploadBindingImpl;
import com.dalbenix.base.databinding.FragmentChooseListBindingImpl;
import com.dalbenix.base.databinding.ItemChooseListBindingImpl;
import com.dalbenix.base.databinding.ItemImageListBindingImpl;
import com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBindingImpl;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYUPLOAD = 1;

  private static final int LAYOUT_FRAGMENTCHOOSELIST = 2;

  private static final int LAYOUT_ITEMCHOOSELIST = 3;

  private static final int LAYOUT_ITEMIMAGELIST = 4;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR = 5;

  private static final int LAYOUT_LAYOUTPAGINGRECYCLEVIEW = 6;

  /**
   * Keyed by R layout id. SparseIntArray.get returns 0 for a missing key, which is why the local
   * indexes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.fragment_choose_list, LAYOUT_FRAGMENTCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.item_choose_list, LAYOUT_ITEMCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.layout_common_dialog_titlebar, LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalbenix.base.R.layout.layout_paging_recycleview, LAYOUT_LAYOUTPAGINGRECYCLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_image_list maps to 4, and with the tag "layout/item_image_list_0" an
    // ItemImageListBindingImpl is returned. A layout from another module maps to 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from, and without it no binding can be
      // matched, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUPLOAD: {
          if("layout/activity_upload_0".equals(tag)) {
            return new ActivityUploadBindingImpl(component, view);
          }
          // A known layout whose tag does not match also throws rather than returning null.
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELIST: {
          if("layout/fragment_choose_list_0".equals(tag)) {
            return new FragmentChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSELIST: {
          if("layout/item_choose_list_0".equals(tag)) {
            return new ItemChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELIST: {
          if("layout/item_image_list_0".equals(tag)) {
            return new ItemImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONDIALOGTITLEBAR: {
          if("layout/layout_common_dialog_titlebar_0".equals(tag)) {
            return new LayoutCommonDialogTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINGRECYCLEVIEW: {
          if("layout/layout_paging_recycleview_0".equals(tag)) {
            return new LayoutPagingRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_recycleview is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of this module's six, so the caller can try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every input. For a known layout id it first requires the
    // first view to carry a tag.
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

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: "layout/activity_upload_0" gives R.layout.activity_upload, and an unknown or
    // null tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all", and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data-binding base adapters mapper resolve layouts this module does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises nested holder classes on first access, so each map is built only when its
   * lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_upload_0", com.dalbenix.base.R.layout.activity_upload);
      sKeys.put("layout/fragment_choose_list_0", com.dalbenix.base.R.layout.fragment_choose_list);
      sKeys.put("layout/item_choose_list_0", com.dalbenix.base.R.layout.item_choose_list);
      sKeys.put("layout/item_image_list_0", com.dalbenix.base.R.layout.item_image_list);
      sKeys.put("layout/layout_common_dialog_titlebar_0", com.dalbenix.base.R.layout.layout_common_dialog_titlebar);
      sKeys.put("layout/layout_paging_recycleview_0", com.dalbenix.base.R.layout.layout_paging_recycleview);
    }
  }
}
