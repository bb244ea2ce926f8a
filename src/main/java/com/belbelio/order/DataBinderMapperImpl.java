/*
 * Maps this module's data-binding layouts to their binding classes and back. A static table turns
 * an R.layout id into a small local number; getDataBinder switches on that number, checks the root
 * view's tag string and builds the matching BindingImpl. getLayoutId goes the other way, from a
 * tag string to the R.layout id, through a map that is built the first time it is used.
 * convertBrIdToString turns a binding variable id into its name, and collectDependencies returns
 * the mappers of two other libraries. The two tables and the switch must list the same layouts;
 * all state is static and is filled in once, during class initialization.
 */
package com.belbelio.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.databinding.ActivityDepotOrderComplateBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderDetailBindingImpl;
import com.belbelio.order.databinding.ActivityDepotOrderListBindingImpl;
import com.belbelio.order.databinding.ActivityOrderFeeListBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationAbormalInfoBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationAddImageBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationOrderDetailBindingImpl;
import com.belbelio.order.databinding.ActivityTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.FragmentChooseAddImageBindingImpl;
import com.belbelio.order.databinding.FragmentDepotOrderListBindingImpl;
import com.belbelio.order.databinding.FragmentTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.ItemAbnormalListBindingImpl;
import com.belbelio.order.databinding.ItemChooseImageListBindingImpl;
import com.belbelio.order.databinding.ItemDepotOrderListBindingImpl;
import com.belbelio.order.databinding.ItemOrderFeeListBindingImpl;
import com.belbelio.order.databinding.ItemTransportationOrderListBindingImpl;
import com.belbelio.order.databinding.LayoutSearchBar2BindingImpl;
import com.belbelio.order.databinding.LayoutSearchBarBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationAbnormalListBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationAddImageBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationContainerInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationEnterImageBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationOrderBaseInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationOutImageBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationPriceInfoBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationnManagerContactBindingImpl;
import com.belbelio.order.databinding.LayoutTransportationnOrderContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and behaves
 * identically. Each overridden method answers only for layouts listed here and returns null or 0
 * for any other layout or tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 28 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a layout of
   * this module". Adding a layout needs four changes: an unused positive number here, a put in the
   * static block, a case in the switch, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDEPOTORDERCOMPLATE = 1;

  private static final int LAYOUT_ACTIVITYDEPOTORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDEPOTORDERLIST = 3;

  private static final int LAYOUT_ACTIVITYORDERFEELIST = 4;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO = 5;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONADDIMAGE = 6;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST = 8;

  private static final int LAYOUT_FRAGMENTCHOOSEADDIMAGE = 9;

  private static final int LAYOUT_FRAGMENTDEPOTORDERLIST = 10;

  private static final int LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST = 11;

  private static final int LAYOUT_ITEMABNORMALLIST = 12;

  private static final int LAYOUT_ITEMCHOOSEIMAGELIST = 13;

  private static final int LAYOUT_ITEMDEPOTORDERLIST = 14;

  private static final int LAYOUT_ITEMORDERFEELIST = 15;

  private static final int LAYOUT_ITEMTRANSPORTATIONORDERLIST = 16;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 17;

  private static final int LAYOUT_LAYOUTSEARCHBAR2 = 18;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONABNORMALLIST = 19;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONADDIMAGE = 20;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO = 21;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE = 22;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONINFO = 23;

  /**
   * This constant and the next hold 27 and 28, although they are declared before the constants
   * holding 24 to 26. Only uniqueness matters, because the values serve as table values and switch
   * labels, never as an order or an index.
   */
  private static final int LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT = 27;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONNORDERCONTACT = 28;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO = 24;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE = 25;

  private static final int LAYOUT_LAYOUTTRANSPORTATIONPRICEINFO = 26;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; SparseIntArray stores
   * both as plain ints, with no Integer boxing. The initial capacity of 28 equals the number of
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. A second put with the same resource id would silently replace the first
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_depot_order_complate, LAYOUT_ACTIVITYDEPOTORDERCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_depot_order_detail, LAYOUT_ACTIVITYDEPOTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_depot_order_list, LAYOUT_ACTIVITYDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_order_fee_list, LAYOUT_ACTIVITYORDERFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_transportation_abormal_info, LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_transportation_add_image, LAYOUT_ACTIVITYTRANSPORTATIONADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_transportation_order_detail, LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.activity_transportation_order_list, LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.fragment_choose_add_image, LAYOUT_FRAGMENTCHOOSEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.fragment_depot_order_list, LAYOUT_FRAGMENTDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.fragment_transportation_order_list, LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.item_abnormal_list, LAYOUT_ITEMABNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.item_choose_image_list, LAYOUT_ITEMCHOOSEIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.item_depot_order_list, LAYOUT_ITEMDEPOTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.item_order_fee_list, LAYOUT_ITEMORDERFEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.item_transportation_order_list, LAYOUT_ITEMTRANSPORTATIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_search_bar2, LAYOUT_LAYOUTSEARCHBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_abnormal_list, LAYOUT_LAYOUTTRANSPORTATIONABNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_add_image, LAYOUT_LAYOUTTRANSPORTATIONADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_container_info, LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_enter_image, LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_info, LAYOUT_LAYOUTTRANSPORTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_order_base_info, LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_out_image, LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportation_price_info, LAYOUT_LAYOUTTRANSPORTATIONPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportationn_manager_contact, LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belbelio.order.R.layout.layout_transportationn_order_contact, LAYOUT_LAYOUTTRANSPORTATIONNORDERCONTACT);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local
   * number, checks the root view's tag and calls the matching BindingImpl constructor with the
   * same component and view it received. It returns null for layouts it does not know and throws
   * if the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_order_fee_list maps to 15 (LAYOUT_ITEMORDERFEELIST). Any id not put
    // in the static block gives 0, and control goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null here, rather than throwing, tells the caller that this mapper does not own
    // the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. For a foreign layout id, a missing tag
      // is never noticed here.
      final Object tag = view.getTag();
      // Without a tag there is nothing to compare against the expected string, so no binding class
      // can be chosen. This throws a RuntimeException instead of returning null, because the
      // layout is known to belong here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<layout name>_0", compared with
      // String.equals, so every character must match. Each of the 28 local numbers in the table
      // has a case that either returns or throws, so a known layout never leaves the switch and no
      // default branch is needed.
      switch(localizedLayoutId) {
        // Trace: layout activity_depot_order_complate gives local 1. The tag must then read
        // "layout/activity_depot_order_complate_0", and only then is
        // ActivityDepotOrderComplateBindingImpl constructed.
        case  LAYOUT_ACTIVITYDEPOTORDERCOMPLATE: {
          if ("layout/activity_depot_order_complate_0".equals(tag)) {
            return new ActivityDepotOrderComplateBindingImpl(component, view);
          }
          // A wrong tag on a known layout ends in an IllegalArgumentException that includes the
          // received tag. The mismatch is reported instead of producing a binding for a view tree
          // it does not describe.
          throw new IllegalArgumentException("The tag for activity_depot_order_complate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOTORDERDETAIL: {
          if ("layout/activity_depot_order_detail_0".equals(tag)) {
            return new ActivityDepotOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depot_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOTORDERLIST: {
          if ("layout/activity_depot_order_list_0".equals(tag)) {
            return new ActivityDepotOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depot_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFEELIST: {
          if ("layout/activity_order_fee_list_0".equals(tag)) {
            return new ActivityOrderFeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_fee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTATIONABORMALINFO: {
          if ("layout/activity_transportation_abormal_info_0".equals(tag)) {
            return new ActivityTransportationAbormalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transportation_abormal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTATIONADDIMAGE: {
          if ("layout/activity_transportation_add_image_0".equals(tag)) {
            return new ActivityTransportationAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transportation_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTATIONORDERDETAIL: {
          if ("layout/activity_transportation_order_detail_0".equals(tag)) {
            return new ActivityTransportationOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transportation_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTATIONORDERLIST: {
          if ("layout/activity_transportation_order_list_0".equals(tag)) {
            return new ActivityTransportationOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transportation_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEADDIMAGE: {
          if ("layout/fragment_choose_add_image_0".equals(tag)) {
            return new FragmentChooseAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOTORDERLIST: {
          if ("layout/fragment_depot_order_list_0".equals(tag)) {
            return new FragmentDepotOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depot_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORTATIONORDERLIST: {
          if ("layout/fragment_transportation_order_list_0".equals(tag)) {
            return new FragmentTransportationOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transportation_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABNORMALLIST: {
          if ("layout/item_abnormal_list_0".equals(tag)) {
            return new ItemAbnormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_abnormal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEIMAGELIST: {
          if ("layout/item_choose_image_list_0".equals(tag)) {
            return new ItemChooseImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOTORDERLIST: {
          if ("layout/item_depot_order_list_0".equals(tag)) {
            return new ItemDepotOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_depot_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERFEELIST: {
          // Completes the trace begun at the lookup: local 15 plus the tag
          // "layout/item_order_fee_list_0" returns a new ItemOrderFeeListBindingImpl. Any other
          // tag, such as one ending in "_1", throws below.
          if ("layout/item_order_fee_list_0".equals(tag)) {
            return new ItemOrderFeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_fee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTATIONORDERLIST: {
          if ("layout/item_transportation_order_list_0".equals(tag)) {
            return new ItemTransportationOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transportation_order_list is invalid. Received: " + tag);
        }
        // layout_search_bar (17) and layout_search_bar2 (18) are separate layouts with distinct
        // tags. A view tagged "layout/layout_search_bar2_0" that is passed with the id of
        // layout_search_bar fails the equals test and throws.
        case  LAYOUT_LAYOUTSEARCHBAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBAR2: {
          if ("layout/layout_search_bar2_0".equals(tag)) {
            return new LayoutSearchBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONABNORMALLIST: {
          if ("layout/layout_transportation_abnormal_list_0".equals(tag)) {
            return new LayoutTransportationAbnormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_abnormal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONADDIMAGE: {
          if ("layout/layout_transportation_add_image_0".equals(tag)) {
            return new LayoutTransportationAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONCONTAINERINFO: {
          if ("layout/layout_transportation_container_info_0".equals(tag)) {
            return new LayoutTransportationContainerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_container_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONENTERIMAGE: {
          if ("layout/layout_transportation_enter_image_0".equals(tag)) {
            return new LayoutTransportationEnterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_enter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONINFO: {
          if ("layout/layout_transportation_info_0".equals(tag)) {
            return new LayoutTransportationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_info is invalid. Received: " + tag);
        }
        // The cases run in numeric order of their labels (24, 25, 26, then 27 and 28), unlike the
        // field declarations above. Matching does not depend on that order.
        case  LAYOUT_LAYOUTTRANSPORTATIONORDERBASEINFO: {
          if ("layout/layout_transportation_order_base_info_0".equals(tag)) {
            return new LayoutTransportationOrderBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_order_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONOUTIMAGE: {
          if ("layout/layout_transportation_out_image_0".equals(tag)) {
            return new LayoutTransportationOutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_out_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONPRICEINFO: {
          if ("layout/layout_transportation_price_info_0".equals(tag)) {
            return new LayoutTransportationPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportation_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONNMANAGERCONTACT: {
          if ("layout/layout_transportationn_manager_contact_0".equals(tag)) {
            return new LayoutTransportationnManagerContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportationn_manager_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSPORTATIONNORDERCONTACT: {
          if ("layout/layout_transportationn_order_contact_0".equals(tag)) {
            return new LayoutTransportationnOrderContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transportationn_order_contact is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every known local number returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. A null or empty array returns null before
   * any lookup. For a known layout, only the first view's tag is checked for null. No branch
   * constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements of the array are never inspected, even for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout id, backed by InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. An unknown tag also returns 0, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the
    // string map is built only when a tag lookup is first needed, not when this class loads. The
    // result stays boxed until the null test, because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/layout_search_bar_0" returns R.layout.layout_search_bar, while
    // "layout/layout_search_bar_1" returns 0 because only keys ending in "_0" exist.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the single-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so id 0 yields "_all" and every other id
    // yields null, which is passed to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the base-adapter library and of com.dalbenix.base. Each call builds a new
    // list with new instances. The capacity of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalbenix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is created only when sKeys is first accessed, which is the
   * first call to convertBrIdToString. Its capacity of 1 matches its single put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The other direction of the first table: keys are the exact tag strings tested in
   * getDataBinder, and values are the R.layout ids. It is built lazily on the same holder rule as
   * InnerBrLookup. A layout given a switch case but no key here makes getLayoutId return 0 for
   * that layout's tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 28 matches the 28 puts below, one for each local layout number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys must match the switch literals character for character, including the "layout/"
      // prefix and the "_0" suffix, because HashMap compares String keys with equals.
      sKeys.put("layout/activity_depot_order_complate_0", com.belbelio.order.R.layout.activity_depot_order_complate);
      sKeys.put("layout/activity_depot_order_detail_0", com.belbelio.order.R.layout.activity_depot_order_detail);
      sKeys.put("layout/activity_depot_order_list_0", com.belbelio.order.R.layout.activity_depot_order_list);
      sKeys.put("layout/activity_order_fee_list_0", com.belbelio.order.R.layout.activity_order_fee_list);
      sKeys.put("layout/activity_transportation_abormal_info_0", com.belbelio.order.R.layout.activity_transportation_abormal_info);
      sKeys.put("layout/activity_transportation_add_image_0", com.belbelio.order.R.layout.activity_transportation_add_image);
      sKeys.put("layout/activity_transportation_order_detail_0", com.belbelio.order.R.layout.activity_transportation_order_detail);
      sKeys.put("layout/activity_transportation_order_list_0", com.belbelio.order.R.layout.activity_transportation_order_list);
      sKeys.put("layout/fragment_choose_add_image_0", com.belbelio.order.R.layout.fragment_choose_add_image);
      sKeys.put("layout/fragment_depot_order_list_0", com.belbelio.order.R.layout.fragment_depot_order_list);
      sKeys.put("layout/fragment_transportation_order_list_0", com.belbelio.order.R.layout.fragment_transportation_order_list);
      sKeys.put("layout/item_abnormal_list_0", com.belbelio.order.R.layout.item_abnormal_list);
      sKeys.put("layout/item_choose_image_list_0", com.belbelio.order.R.layout.item_choose_image_list);
      sKeys.put("layout/item_depot_order_list_0", com.belbelio.order.R.layout.item_depot_order_list);
      sKeys.put("layout/item_order_fee_list_0", com.belbelio.order.R.layout.item_order_fee_list);
      sKeys.put("layout/item_transportation_order_list_0", com.belbelio.order.R.layout.item_transportation_order_list);
      sKeys.put("layout/layout_search_bar_0", com.belbelio.order.R.layout.layout_search_bar);
      sKeys.put("layout/layout_search_bar2_0", com.belbelio.order.R.layout.layout_search_bar2);
      sKeys.put("layout/layout_transportation_abnormal_list_0", com.belbelio.order.R.layout.layout_transportation_abnormal_list);
      sKeys.put("layout/layout_transportation_add_image_0", com.belbelio.order.R.layout.layout_transportation_add_image);
      sKeys.put("layout/layout_transportation_container_info_0", com.belbelio.order.R.layout.layout_transportation_container_info);
      sKeys.put("layout/layout_transportation_enter_image_0", com.belbelio.order.R.layout.layout_transportation_enter_image);
      sKeys.put("layout/layout_transportation_info_0", com.belbelio.order.R.layout.layout_transportation_info);
      sKeys.put("layout/layout_transportation_order_base_info_0", com.belbelio.order.R.layout.layout_transportation_order_base_info);
      sKeys.put("layout/layout_transportation_out_image_0", com.belbelio.order.R.layout.layout_transportation_out_image);
      sKeys.put("layout/layout_transportation_price_info_0", com.belbelio.order.R.layout.layout_transportation_price_info);
      // These two keys belong to the layouts with local numbers 27 and 28. Each string must be
      // spelled exactly like the tag tested in its switch case, otherwise getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/layout_transportationn_manager_contact_0", com.belbelio.order.R.layout.layout_transportationn_manager_contact);
      sKeys.put("layout/layout_transportationn_order_contact_0", com.belbelio.order.R.layout.layout_transportationn_order_contact);
    }
  }
}
