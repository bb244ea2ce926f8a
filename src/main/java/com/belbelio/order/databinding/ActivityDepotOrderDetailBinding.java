/*
 * Holds typed references to the views of the activity_depot_order_detail layout: twenty-four
 * AppCompatEditText fields, six AppCompatTextView fields, six LinearLayout groups and three
 * RecyclerView lists. Their names fall into allocate, send, enter and out groups, plus order and
 * container contact fields. Static inflate and bind factories create an instance for that layout
 * or attach one to a view already inflated from it. The one- and three-argument forms fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads that take an
 * explicit component. The protected constructor only assigns the final fields, so the views stay
 * fixed for the life of the binding.
 */
package com.belbelio.order.databinding;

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

import com.belbelio.order.R;

public abstract class ActivityDepotOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetAllocateAssignTime;

  @NonNull
  public final AppCompatEditText aetAllocateContainerNumber;

  @NonNull
  public final AppCompatEditText aetAllocateContainerSealNumber;

  @NonNull
  public final AppCompatEditText aetAllocateContainerWeight;

  @NonNull
  public final AppCompatEditText aetAllocatePhoneNumber;

  @NonNull
  public final AppCompatEditText aetAllocateReceiveTime;

  @NonNull
  public final AppCompatEditText aetAllocateTime;

  @NonNull
  public final AppCompatEditText aetContainerContactName;

  @NonNull
  public final AppCompatEditText aetContainerContactPhoneNumber;

  @NonNull
  public final AppCompatEditText aetContainnerManagerEnterRemarkInfo;

  @NonNull
  public final AppCompatEditText aetContainnerManagerOutRemarkInfo;

  @NonNull
  public final AppCompatEditText aetEnterReceiverTime;

  @NonNull
  public final AppCompatEditText aetOrderContactName;

  @NonNull
  public final AppCompatEditText aetOrderContactPhoneNumber;

  @NonNull
  public final AppCompatEditText aetOutReceiverTime;

  @NonNull
  public final AppCompatEditText aetRealEnterTime;

  @NonNull
  public final AppCompatEditText aetRealOutTime;

  @NonNull
  public final AppCompatEditText aetReceiverPhoneNumber;

  @NonNull
  public final AppCompatEditText aetSendAssignTime;

  @NonNull
  public final AppCompatEditText aetSendContainerNumber;

  @NonNull
  public final AppCompatEditText aetSendContainerSealNumber;

  @NonNull
  public final AppCompatEditText aetSendContainerWeight;

  @NonNull
  public final AppCompatEditText aetSendReceiveTime;

  @NonNull
  public final AppCompatEditText aetSendTime;

  /**
   * These are text views rather than edit texts, so they show text set by the caller but take no
   * typed input.
   */
  @NonNull
  public final AppCompatTextView atvAllocateContainerType;

  @NonNull
  public final AppCompatTextView atvAllocateDepotAddress;

  @NonNull
  public final AppCompatTextView atvBtn1;

  @NonNull
  public final AppCompatTextView atvPrice;

  @NonNull
  public final AppCompatTextView atvSendContainerType;

  @NonNull
  public final AppCompatTextView atvSendDepotAddress;

  /**
   * A LinearLayout field gives access to a whole container as one view, so its visibility or
   * children can be handled as a group rather than field by field.
   */
  @NonNull
  public final LinearLayout llAllocateReceiveTime;

  @NonNull
  public final LinearLayout llDepotAllocateInfo;

  @NonNull
  public final LinearLayout llDepotSendInfo;

  @NonNull
  public final LinearLayout llEnterInfo;

  @NonNull
  public final LinearLayout llOutInfo;

  @NonNull
  public final LinearLayout llSendReceiveTime;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvAllocateImageList;

  @NonNull
  public final RecyclerView rvEnterImageList;

  @NonNull
  public final RecyclerView rvOutImageList;

  /**
   * Parameters come in the same order as the fields, and each is assigned to the field of the same
   * name. A subclass must pass views in exactly this order: many share a type, so a swap would
   * still compile but bind the wrong view.
   */
  protected ActivityDepotOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAllocateAssignTime,
      AppCompatEditText aetAllocateContainerNumber, AppCompatEditText aetAllocateContainerSealNumber,
      AppCompatEditText aetAllocateContainerWeight, AppCompatEditText aetAllocatePhoneNumber,
      AppCompatEditText aetAllocateReceiveTime, AppCompatEditText aetAllocateTime,
      AppCompatEditText aetContainerContactName, AppCompatEditText aetContainerContactPhoneNumber,
      AppCompatEditText aetContainnerManagerEnterRemarkInfo,
      AppCompatEditText aetContainnerManagerOutRemarkInfo, AppCompatEditText aetEnterReceiverTime,
      AppCompatEditText aetOrderContactName, AppCompatEditText aetOrderContactPhoneNumber,
      AppCompatEditText aetOutReceiverTime, AppCompatEditText aetRealEnterTime,
      AppCompatEditText aetRealOutTime, AppCompatEditText aetReceiverPhoneNumber,
      AppCompatEditText aetSendAssignTime, AppCompatEditText aetSendContainerNumber,
      AppCompatEditText aetSendContainerSealNumber, AppCompatEditText aetSendContainerWeight,
      AppCompatEditText aetSendReceiveTime, AppCompatEditText aetSendTime,
      AppCompatTextView atvAllocateContainerType, AppCompatTextView atvAllocateDepotAddress,
      AppCompatTextView atvBtn1, AppCompatTextView atvPrice, AppCompatTextView atvSendContainerType,
      AppCompatTextView atvSendDepotAddress, LinearLayout llAllocateReceiveTime,
      LinearLayout llDepotAllocateInfo, LinearLayout llDepotSendInfo, LinearLayout llEnterInfo,
      LinearLayout llOutInfo, LinearLayout llSendReceiveTime, RecyclerView rvAllocateImageList,
      RecyclerView rvEnterImageList, RecyclerView rvOutImageList) {
    // ViewDataBinding records the component and root, and sizes its local field listener storage
    // from _localFieldCount, before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAllocateAssignTime = aetAllocateAssignTime;
    this.aetAllocateContainerNumber = aetAllocateContainerNumber;
    this.aetAllocateContainerSealNumber = aetAllocateContainerSealNumber;
    this.aetAllocateContainerWeight = aetAllocateContainerWeight;
    this.aetAllocatePhoneNumber = aetAllocatePhoneNumber;
    this.aetAllocateReceiveTime = aetAllocateReceiveTime;
    this.aetAllocateTime = aetAllocateTime;
    this.aetContainerContactName = aetContainerContactName;
    this.aetContainerContactPhoneNumber = aetContainerContactPhoneNumber;
    this.aetContainnerManagerEnterRemarkInfo = aetContainnerManagerEnterRemarkInfo;
    this.aetContainnerManagerOutRemarkInfo = aetContainnerManagerOutRemarkInfo;
    this.aetEnterReceiverTime = aetEnterReceiverTime;
    this.aetOrderContactName = aetOrderContactName;
    this.aetOrderContactPhoneNumber = aetOrderContactPhoneNumber;
    this.aetOutReceiverTime = aetOutReceiverTime;
    this.aetRealEnterTime = aetRealEnterTime;
    this.aetRealOutTime = aetRealOutTime;
    this.aetReceiverPhoneNumber = aetReceiverPhoneNumber;
    this.aetSendAssignTime = aetSendAssignTime;
    this.aetSendContainerNumber = aetSendContainerNumber;
    this.aetSendContainerSealNumber = aetSendContainerSealNumber;
    this.aetSendContainerWeight = aetSendContainerWeight;
    this.aetSendReceiveTime = aetSendReceiveTime;
    this.aetSendTime = aetSendTime;
    this.atvAllocateContainerType = atvAllocateContainerType;
    this.atvAllocateDepotAddress = atvAllocateDepotAddress;
    this.atvBtn1 = atvBtn1;
    this.atvPrice = atvPrice;
    this.atvSendContainerType = atvSendContainerType;
    this.atvSendDepotAddress = atvSendDepotAddress;
    this.llAllocateReceiveTime = llAllocateReceiveTime;
    this.llDepotAllocateInfo = llDepotAllocateInfo;
    this.llDepotSendInfo = llDepotSendInfo;
    this.llEnterInfo = llEnterInfo;
    this.llOutInfo = llOutInfo;
    this.llSendReceiveTime = llSendReceiveTime;
    this.rvAllocateImageList = rvAllocateImageList;
    this.rvEnterImageList = rvEnterImageList;
    this.rvOutImageList = rvOutImageList;
  }

  @NonNull
  public static ActivityDepotOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and layout params that a
    // parent would supply are not applied.
    return ViewDataBinding.<ActivityDepotOrderDetailBinding>inflateInternal(inflater, R.layout.activity_depot_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityDepotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if non-null, only
    // supplies layout params for the returned view.
    return ViewDataBinding.<ActivityDepotOrderDetailBinding>inflateInternal(inflater, R.layout.activity_depot_order_detail, root, attachToRoot, component);
  }

  public static ActivityDepotOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_depot_order_detail; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepotOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the view, and the result is cast
    // to this abstract type.
    return (ActivityDepotOrderDetailBinding)bind(component, view, R.layout.activity_depot_order_detail);
  }
}
