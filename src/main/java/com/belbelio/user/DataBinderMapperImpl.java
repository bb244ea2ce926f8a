/*
 * Resolves Android layout resources to data binding objects for this package's 24 layouts. A
 * layout resource id enters getDataBinder and is translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 24. That number selects the binding class to build, after the root view's
 * tag is checked against the one string expected for that layout. getLayoutId works the other way,
 * from a tag string back to a resource id, through InnerLayoutIdLookup. The table, the switch and
 * InnerLayoutIdLookup have to be kept in step, or a layout missing from one of them is not
 * resolved in that direction.
 */
package com.belbelio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.databinding.ActivityAboutBindingImpl;
import com.belbelio.user.databinding.ActivityHelpListBindingImpl;
import com.belbelio.user.databinding.ActivityLicenseInfoBindingImpl;
import com.belbelio.user.databinding.ActivityLicenseListBindingImpl;
import com.belbelio.user.databinding.ActivityLoginBindingImpl;
import com.belbelio.user.databinding.ActivityMessageListBindingImpl;
import com.belbelio.user.databinding.ActivityReimbursementInfoBindingImpl;
import com.belbelio.user.databinding.ActivityReimbursementListBindingImpl;
import com.belbelio.user.databinding.ActivityResetPassWordBindingImpl;
import com.belbelio.user.databinding.ActivityResetPhoneNumberBindingImpl;
import com.belbelio.user.databinding.ActivitySettingBindingImpl;
import com.belbelio.user.databinding.ActivityUserBindingImpl;
import com.belbelio.user.databinding.ActivityWebBindingImpl;
import com.belbelio.user.databinding.ActivityWelcomeBindingImpl;
import com.belbelio.user.databinding.FragmentChooseCarBindingImpl;
import com.belbelio.user.databinding.FragmentPushMessageListBindingImpl;
import com.belbelio.user.databinding.FragmentReimbursementListBindingImpl;
import com.belbelio.user.databinding.FragmentSystemMessageListBindingImpl;
import com.belbelio.user.databinding.ItemChooseCarListBindingImpl;
import com.belbelio.user.databinding.ItemHelpListBindingImpl;
import com.belbelio.user.databinding.ItemLicenseListBindingImpl;
import com.belbelio.user.databinding.ItemPushMessageListBindingImpl;
import com.belbelio.user.databinding.ItemReimbursementListBindingImpl;
import com.belbelio.user.databinding.ItemSystemMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYHELPLIST = 2;

  private static final int LAYOUT_ACTIVITYLICENSEINFO = 3;

  private static final int LAYOUT_ACTIVITYLICENSELIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 6;

  private static final int LAYOUT_ACTIVITYREIMBURSEMENTINFO = 7;

  private static final int LAYOUT_ACTIVITYREIMBURSEMENTLIST = 8;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYRESETPHONENUMBER = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYUSER = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_ACTIVITYWELCOME = 14;

  private static final int LAYOUT_FRAGMENTCHOOSECAR = 15;

  private static final int LAYOUT_FRAGMENTPUSHMESSAGELIST = 16;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTLIST = 17;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGELIST = 18;

  private static final int LAYOUT_ITEMCHOOSECARLIST = 19;

  private static final int LAYOUT_ITEMHELPLIST = 20;

  private static final int LAYOUT_ITEMLICENSELIST = 21;

  private static final int LAYOUT_ITEMPUSHMESSAGELIST = 22;

  private static final int LAYOUT_ITEMREIMBURSEMENTLIST = 23;

  /**
   * Highest local number. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized for
   * this count of 24.
   */
  private static final int LAYOUT_ITEMSYSTEMMESSAGELIST = 24;

  /**
   * Maps each R.layout id to its local number, and the capacity of 24 matches the entries put
   * below. The switch in getDataBinder works on these local numbers rather than on the resource
   * ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each entry pairs a layout with the constant of the same name. A layout left out here gets
    // local number 0 and so never reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_info, LAYOUT_ACTIVITYLICENSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_list, LAYOUT_ACTIVITYLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reimbursement_info, LAYOUT_ACTIVITYREIMBURSEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reimbursement_list, LAYOUT_ACTIVITYREIMBURSEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass_word, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone_number, LAYOUT_ACTIVITYRESETPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_car, LAYOUT_FRAGMENTCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_message_list, LAYOUT_FRAGMENTPUSHMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reimbursement_list, LAYOUT_FRAGMENTREIMBURSEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message_list, LAYOUT_FRAGMENTSYSTEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_car_list, LAYOUT_ITEMCHOOSECARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_list, LAYOUT_ITEMHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_list, LAYOUT_ITEMLICENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_message_list, LAYOUT_ITEMPUSHMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reimbursement_list, LAYOUT_ITEMREIMBURSEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message_list, LAYOUT_ITEMSYSTEMMESSAGELIST);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this mapper's layouts, and throws when the layout is known but the view has no tag or the
   * wrong tag. Example: a layoutId equal to R.layout.activity_web is looked up as 13, the root tag
   * must then be exactly "layout/activity_web_0", and an ActivityWebBindingImpl wrapping component
   * and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may be untagged without
      // any error from this method.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException, which is distinct from the IllegalArgumentException
      // thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, build the matching
      // binding class if they are equal, and otherwise throw with the received tag in the message.
      // Calling equals on the literal means a tag that is not a String simply fails the match
      // instead of causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // This string must equal the key used for the same layout in InnerLayoutIdLookup, since
          // getLayoutId maps that string back to this layout.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLIST: {
          if ("layout/activity_help_list_0".equals(tag)) {
            return new ActivityHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSEINFO: {
          if ("layout/activity_license_info_0".equals(tag)) {
            return new ActivityLicenseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSELIST: {
          if ("layout/activity_license_list_0".equals(tag)) {
            return new ActivityLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSEMENTINFO: {
          if ("layout/activity_reimbursement_info_0".equals(tag)) {
            return new ActivityReimbursementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimbursement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSEMENTLIST: {
          if ("layout/activity_reimbursement_list_0".equals(tag)) {
            return new ActivityReimbursementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimbursement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_pass_word_0".equals(tag)) {
            return new ActivityResetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPHONENUMBER: {
          if ("layout/activity_reset_phone_number_0".equals(tag)) {
            return new ActivityResetPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECAR: {
          if ("layout/fragment_choose_car_0".equals(tag)) {
            return new FragmentChooseCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHMESSAGELIST: {
          if ("layout/fragment_push_message_list_0".equals(tag)) {
            return new FragmentPushMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREIMBURSEMENTLIST: {
          if ("layout/fragment_reimbursement_list_0".equals(tag)) {
            return new FragmentReimbursementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reimbursement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGELIST: {
          if ("layout/fragment_system_message_list_0".equals(tag)) {
            return new FragmentSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECARLIST: {
          if ("layout/item_choose_car_list_0".equals(tag)) {
            return new ItemChooseCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPLIST: {
          if ("layout/item_help_list_0".equals(tag)) {
            return new ItemHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLICENSELIST: {
          if ("layout/item_license_list_0".equals(tag)) {
            return new ItemLicenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_license_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHMESSAGELIST: {
          if ("layout/item_push_message_list_0".equals(tag)) {
            return new ItemPushMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREIMBURSEMENTLIST: {
          if ("layout/item_reimbursement_list_0".equals(tag)) {
            return new ItemReimbursementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reimbursement_list is invalid. Received: " + tag);
        }
        // Last case. A local number outside 1 to 24 cannot come from the table, and if one did,
        // the switch would fall through to return null.
        case  LAYOUT_ITEMSYSTEMMESSAGELIST: {
          if ("layout/item_system_message_list_0".equals(tag)) {
            return new ItemSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, because every known layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views. It returns null for a null or
   * empty array. For a known layout it first requires views[0] to have a tag and throws
   * RuntimeException if it does not; after that check it also returns null, as it builds no
   * binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. Only the first view's tag is examined, and the
    // rest of the array is not read.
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
   * Converts a root view's tag string into a layout resource id, the inverse of the tag check in
   * getDataBinder. It returns 0 for a null tag and for any string not in InnerLayoutIdLookup. For
   * example, "layout/item_help_list_0" yields R.layout.item_help_list, while
   * "layout/item_help_list_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns an Integer that is unboxed on return. The null test has to come first, or an
    // unknown tag would throw NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding variable id to its name through InnerBrLookup. Id 0 gives "_all", and any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three other mappers, one from the data binding base adapters library and two from
   * other packages of the program, in a new list on each call. The initial capacity of 3 matches
   * the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belbelio.order.DataBinderMapperImpl());
    result.add(new com.dalbenix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the only id-to-name pair this mapper knows. As a nested class, its table is built on the
   * first use of convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table, read only by getLayoutId and, like InnerBrLookup, initialised on first
   * access. Its 24 keys are the same strings the switch in getDataBinder accepts, each paired with
   * the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0". A tag that differs in
      // any character is not found, and getLayoutId then returns 0.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_help_list_0", R.layout.activity_help_list);
      sKeys.put("layout/activity_license_info_0", R.layout.activity_license_info);
      sKeys.put("layout/activity_license_list_0", R.layout.activity_license_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_reimbursement_info_0", R.layout.activity_reimbursement_info);
      sKeys.put("layout/activity_reimbursement_list_0", R.layout.activity_reimbursement_list);
      sKeys.put("layout/activity_reset_pass_word_0", R.layout.activity_reset_pass_word);
      sKeys.put("layout/activity_reset_phone_number_0", R.layout.activity_reset_phone_number);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_choose_car_0", R.layout.fragment_choose_car);
      sKeys.put("layout/fragment_push_message_list_0", R.layout.fragment_push_message_list);
      sKeys.put("layout/fragment_reimbursement_list_0", R.layout.fragment_reimbursement_list);
      sKeys.put("layout/fragment_system_message_list_0", R.layout.fragment_system_message_list);
      sKeys.put("layout/item_choose_car_list_0", R.layout.item_choose_car_list);
      sKeys.put("layout/item_help_list_0", R.layout.item_help_list);
      sKeys.put("layout/item_license_list_0", R.layout.item_license_list);
      sKeys.put("layout/item_push_message_list_0", R.layout.item_push_message_list);
      sKeys.put("layout/item_reimbursement_list_0", R.layout.item_reimbursement_list);
      sKeys.put("layout/item_system_message_list_0", R.layout.item_system_message_list);
    }
  }
}
