/*
 * Holds typed references to the nineteen id-bearing views of the reimbursement info layout and
 * provides static factories that either inflate that layout or bind to an already inflated root
 * view. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_reimbursement_info, which builds the concrete binding and returns it as this
 * type. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the overload that takes one, so the layout id appears in only three calls. The
 * view fields are final and are set once by the protected constructor, which only a subclass can
 * call.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;

public abstract class ActivityReimbursementInfoBinding extends ViewDataBinding {
  /**
   * Seven edit fields, four text views, six LinearLayout containers and two RecyclerViews follow,
   * each assigned exactly once in the constructor; adding a view to the layout needs both a field
   * here and a constructor parameter.
   */
  @NonNull
  public final AppCompatEditText aetReimbursementMileage;

  @NonNull
  public final AppCompatEditText aetReimbursementMoney;

  @NonNull
  public final AppCompatEditText aetReimbursementRefuelBulk;

  @NonNull
  public final AppCompatEditText aetReimbursementRefuse;

  @NonNull
  public final AppCompatEditText aetReimbursementStatus;

  @NonNull
  public final AppCompatEditText aetReimbursementTime;

  @NonNull
  public final AppCompatEditText aetRemarkInfo;

  @NonNull
  public final AppCompatTextView atvReimbursementCarNumber;

  @NonNull
  public final AppCompatTextView atvReimbursementTime;

  @NonNull
  public final AppCompatTextView atvReimbursementType;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final LinearLayout llReimbursementMileage;

  @NonNull
  public final LinearLayout llReimbursementMileageImageList;

  @NonNull
  public final LinearLayout llReimbursementRefuelBulk;

  @NonNull
  public final LinearLayout llReimbursementRefuse;

  @NonNull
  public final LinearLayout llReimbursementStatus;

  @NonNull
  public final LinearLayout llReimbursementTime;

  @NonNull
  public final RecyclerView rvReimbursementMileageImageList;

  @NonNull
  public final RecyclerView rvReimbursementVoucherImageList;

  /**
   * Parameters follow field order, and the subclass passes them by position, so reordering them
   * here without reordering the caller would put one view behind another field of the same type
   * with no compile error.
   */
  protected ActivityReimbursementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetReimbursementMileage,
      AppCompatEditText aetReimbursementMoney, AppCompatEditText aetReimbursementRefuelBulk,
      AppCompatEditText aetReimbursementRefuse, AppCompatEditText aetReimbursementStatus,
      AppCompatEditText aetReimbursementTime, AppCompatEditText aetRemarkInfo,
      AppCompatTextView atvReimbursementCarNumber, AppCompatTextView atvReimbursementTime,
      AppCompatTextView atvReimbursementType, AppCompatTextView atvSubmit,
      LinearLayout llReimbursementMileage, LinearLayout llReimbursementMileageImageList,
      LinearLayout llReimbursementRefuelBulk, LinearLayout llReimbursementRefuse,
      LinearLayout llReimbursementStatus, LinearLayout llReimbursementTime,
      RecyclerView rvReimbursementMileageImageList,
      RecyclerView rvReimbursementVoucherImageList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActivityReimbursementInfoBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetReimbursementMileage = aetReimbursementMileage;
    this.aetReimbursementMoney = aetReimbursementMoney;
    this.aetReimbursementRefuelBulk = aetReimbursementRefuelBulk;
    this.aetReimbursementRefuse = aetReimbursementRefuse;
    this.aetReimbursementStatus = aetReimbursementStatus;
    this.aetReimbursementTime = aetReimbursementTime;
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvReimbursementCarNumber = atvReimbursementCarNumber;
    this.atvReimbursementTime = atvReimbursementTime;
    this.atvReimbursementType = atvReimbursementType;
    this.atvSubmit = atvSubmit;
    this.llReimbursementMileage = llReimbursementMileage;
    this.llReimbursementMileageImageList = llReimbursementMileageImageList;
    this.llReimbursementRefuelBulk = llReimbursementRefuelBulk;
    this.llReimbursementRefuse = llReimbursementRefuse;
    this.llReimbursementStatus = llReimbursementStatus;
    this.llReimbursementTime = llReimbursementTime;
    this.rvReimbursementMileageImageList = rvReimbursementMileageImageList;
    this.rvReimbursementVoucherImageList = rvReimbursementVoucherImageList;
  }

  /**
   * Fills in the default component and defers to the four-argument overload; with attachToRoot
   * true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityReimbursementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it; the explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<ActivityReimbursementInfoBinding>inflateInternal(inflater, R.layout.activity_reimbursement_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by supplying the default component to the two-argument overload.
   */
  @NonNull
  public static ActivityReimbursementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not added to any
    // ViewGroup; the caller must place it.
    return ViewDataBinding.<ActivityReimbursementInfoBinding>inflateInternal(inflater, R.layout.activity_reimbursement_info, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ActivityReimbursementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReimbursementInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to
    // this class.
    return (ActivityReimbursementInfoBinding)bind(component, view, R.layout.activity_reimbursement_info);
  }
}
