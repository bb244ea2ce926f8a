/*
 * Declares the handles of the activity_transportation_order_detail layout, whose exposed parts are
 * nine included layouts. Each include is available as its own binding rather than as plain views.
 * The constructor stores the child bindings passed in by the generated subclass. The static
 * inflate and bind overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Typed view handles for activity_transportation_order_detail.
 */
public abstract class ActivityTransportationOrderDetailBinding extends ViewDataBinding {
  /**
   * Each field is the binding of an included layout, so its views are reached one level down,
   * through that child binding.
   */
  @NonNull
  public final LayoutTransportationAbnormalListBinding layoutTransportationAbnormalList;

  @NonNull
  public final LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo;

  @NonNull
  public final LayoutTransportationEnterImageBinding layoutTransportationEnterImage;

  @NonNull
  public final LayoutTransportationInfoBinding layoutTransportationInfo;

  @NonNull
  public final LayoutTransportationOrderBaseInfoBinding layoutTransportationOrderBaseInfo;

  @NonNull
  public final LayoutTransportationOutImageBinding layoutTransportationOutImage;

  @NonNull
  public final LayoutTransportationPriceInfoBinding layoutTransportationPriceInfo;

  @NonNull
  public final LayoutTransportationnManagerContactBinding layoutTransportationnManagerContact;

  @NonNull
  public final LayoutTransportationnOrderContactBinding layoutTransportationnOrderContact;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass must cast
   * each slot to the matching child binding type in this sequence.
   */
  protected ActivityTransportationOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutTransportationAbnormalListBinding layoutTransportationAbnormalList,
      LayoutTransportationContainerInfoBinding layoutTransportationContainerInfo,
      LayoutTransportationEnterImageBinding layoutTransportationEnterImage,
      LayoutTransportationInfoBinding layoutTransportationInfo,
      LayoutTransportationOrderBaseInfoBinding layoutTransportationOrderBaseInfo,
      LayoutTransportationOutImageBinding layoutTransportationOutImage,
      LayoutTransportationPriceInfoBinding layoutTransportationPriceInfo,
      LayoutTransportationnManagerContactBinding layoutTransportationnManagerContact,
      LayoutTransportationnOrderContactBinding layoutTransportationnOrderContact) {
    // _localFieldCount goes straight to ViewDataBinding, where it sets how many observed-field
    // slots are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTransportationAbnormalList = layoutTransportationAbnormalList;
    this.layoutTransportationContainerInfo = layoutTransportationContainerInfo;
    this.layoutTransportationEnterImage = layoutTransportationEnterImage;
    this.layoutTransportationInfo = layoutTransportationInfo;
    this.layoutTransportationOrderBaseInfo = layoutTransportationOrderBaseInfo;
    this.layoutTransportationOutImage = layoutTransportationOutImage;
    this.layoutTransportationPriceInfo = layoutTransportationPriceInfo;
    this.layoutTransportationnManagerContact = layoutTransportationnManagerContact;
    this.layoutTransportationnOrderContact = layoutTransportationnOrderContact;
  }

  @NonNull
  public static ActivityTransportationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. It is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the mapper builds the concrete subclass
    // for this layout id and the type argument casts it.
    return ViewDataBinding.<ActivityTransportationOrderDetailBinding>inflateInternal(inflater, R.layout.activity_transportation_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportationOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root's declared layout params are not applied until the
    // caller places the view.
    return ViewDataBinding.<ActivityTransportationOrderDetailBinding>inflateInternal(inflater, R.layout.activity_transportation_order_detail, null, false, component);
  }

  public static ActivityTransportationOrderDetailBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportationOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the mapper decides which concrete class backs it.
    return (ActivityTransportationOrderDetailBinding)bind(component, view, R.layout.activity_transportation_order_detail);
  }
}
