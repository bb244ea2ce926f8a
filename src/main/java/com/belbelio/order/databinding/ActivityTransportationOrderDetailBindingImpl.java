/*
 * Binds the transportation order detail screen and keeps nine child bindings in step with it. The
 * root LinearLayout holds one included price section and an inner LinearLayout, which holds the
 * other eight included sections. The constructor maps the inflated views into an 11-slot array and
 * hands the nine child bindings to the parent class. It then links each child as contained, clears
 * view tags and invalidates everything. A long of dirty bits, guarded by this object's lock,
 * records which child reported a full change; executeBindings takes and clears it, then runs each
 * child's pending bindings in turn.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.BR;
import com.belbelio.order.R;

public class ActivityTransportationOrderDetailBindingImpl extends ActivityTransportationOrderDetailBinding  {

    /**
     * Tells mapBindings which layouts are included inside which mapped views, so each child
     * binding is created into the right slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used. Slot 0 is the root, slot 1 the inner container, slots 2 to 9 the
        // includes inside slot 1 and slot 10 the include inside the root. This count must equal
        // the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The price section is included directly in the root view (slot 0) and lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_transportation_price_info"},
            new int[] {10},
            new int[] {R.layout.layout_transportation_price_info});
        // The other eight sections are included inside slot 1 and land in slots 2 to 9 in the
        // listed order. Each name, slot and layout resource is paired by position, so the three
        // arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transportation_order_base_info", "layout_transportation_info", "layout_transportation_container_info", "layout_transportationn_order_contact", "layout_transportationn_manager_contact", "layout_transportation_enter_image", "layout_transportation_out_image", "layout_transportation_abnormal_list"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_transportation_order_base_info, R.layout.layout_transportation_info, R.layout.layout_transportation_container_info, R.layout.layout_transportationn_order_contact, R.layout.layout_transportationn_manager_contact, R.layout.layout_transportation_enter_image, R.layout.layout_transportation_out_image, R.layout.layout_transportation_abnormal_list});
        // No view is looked up by id; every view kept here comes from the include table or is a
        // numbered container.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container holding the eight included sections, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Maps the whole inflated hierarchy into the slot array before delegating, so the private
     * constructor can read views and child bindings by index.
     */
    public ActivityTransportationOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransportationOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field slots, one per child binding, matching dirty bits 0
        // to 8 and the cases of onFieldChange. The children are passed in the order the parent
        // constructor declares, not in slot order: slot 9 comes first, slot 10 seventh.
        super(bindingComponent, root, 9
            , (com.belbelio.order.databinding.LayoutTransportationAbnormalListBinding) bindings[9]
            , (com.belbelio.order.databinding.LayoutTransportationContainerInfoBinding) bindings[4]
            , (com.belbelio.order.databinding.LayoutTransportationEnterImageBinding) bindings[7]
            , (com.belbelio.order.databinding.LayoutTransportationInfoBinding) bindings[3]
            , (com.belbelio.order.databinding.LayoutTransportationOrderBaseInfoBinding) bindings[2]
            , (com.belbelio.order.databinding.LayoutTransportationOutImageBinding) bindings[8]
            , (com.belbelio.order.databinding.LayoutTransportationPriceInfoBinding) bindings[10]
            , (com.belbelio.order.databinding.LayoutTransportationnManagerContactBinding) bindings[6]
            , (com.belbelio.order.databinding.LayoutTransportationnOrderContactBinding) bindings[5]
            );
        // Marking each child as contained makes a child's rebind request go through this parent
        // instead of being scheduled on its own.
        setContainedBinding(this.layoutTransportationAbnormalList);
        setContainedBinding(this.layoutTransportationContainerInfo);
        setContainedBinding(this.layoutTransportationEnterImage);
        setContainedBinding(this.layoutTransportationInfo);
        setContainedBinding(this.layoutTransportationOrderBaseInfo);
        setContainedBinding(this.layoutTransportationOutImage);
        setContainedBinding(this.layoutTransportationPriceInfo);
        setContainedBinding(this.layoutTransportationnManagerContact);
        setContainedBinding(this.layoutTransportationnOrderContact);
        // Clears the tag the layout carried so the binding could locate this view, leaving the tag
        // free for other uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), the bit with no child behind it, so the next pass covers the whole
     * screen. It then invalidates each child, and calls requestRebind last so the pass is
     * scheduled after every flag is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutTransportationAbnormalList.invalidateAll();
        layoutTransportationContainerInfo.invalidateAll();
        layoutTransportationEnterImage.invalidateAll();
        layoutTransportationInfo.invalidateAll();
        layoutTransportationOrderBaseInfo.invalidateAll();
        layoutTransportationOutImage.invalidateAll();
        layoutTransportationPriceInfo.invalidateAll();
        layoutTransportationnManagerContact.invalidateAll();
        layoutTransportationnOrderContact.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has work queued. The parent's own bits are
     * checked under the lock first, then the children in declaration order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTransportationAbnormalList.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationContainerInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationEnterImage.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationOrderBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationOutImage.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationPriceInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationnManagerContact.hasPendingBindings()) {
            return true;
        }
        if (layoutTransportationnOrderContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored for any id; the method reports true whatever variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner, null included, to every child so the included sections observe with
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTransportationAbnormalList.setLifecycleOwner(lifecycleOwner);
        layoutTransportationContainerInfo.setLifecycleOwner(lifecycleOwner);
        layoutTransportationEnterImage.setLifecycleOwner(lifecycleOwner);
        layoutTransportationInfo.setLifecycleOwner(lifecycleOwner);
        layoutTransportationOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutTransportationOutImage.setLifecycleOwner(lifecycleOwner);
        layoutTransportationPriceInfo.setLifecycleOwner(lifecycleOwner);
        layoutTransportationnManagerContact.setLifecycleOwner(lifecycleOwner);
        layoutTransportationnOrderContact.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field slot localFieldId to the handler for that child. Slots 0 to
     * 8 follow the flag mapping at the end of the class; any other slot returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTransportationAbnormalList((com.belbelio.order.databinding.LayoutTransportationAbnormalListBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTransportationContainerInfo((com.belbelio.order.databinding.LayoutTransportationContainerInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTransportationEnterImage((com.belbelio.order.databinding.LayoutTransportationEnterImageBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTransportationInfo((com.belbelio.order.databinding.LayoutTransportationInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutTransportationOrderBaseInfo((com.belbelio.order.databinding.LayoutTransportationOrderBaseInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutTransportationOutImage((com.belbelio.order.databinding.LayoutTransportationOutImageBinding) object, fieldId);
            case 6 :
                return onChangeLayoutTransportationPriceInfo((com.belbelio.order.databinding.LayoutTransportationPriceInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutTransportationnManagerContact((com.belbelio.order.databinding.LayoutTransportationnManagerContactBinding) object, fieldId);
            case 8 :
                return onChangeLayoutTransportationnOrderContact((com.belbelio.order.databinding.LayoutTransportationnOrderContactBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0 and returns true. A change to any single field
     * id returns false and leaves the flags alone. The eight handlers below work the same way on
     * bits 1 to 8.
     */
    private boolean onChangeLayoutTransportationAbnormalList(com.belbelio.order.databinding.LayoutTransportationAbnormalListBinding LayoutTransportationAbnormalList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationContainerInfo(com.belbelio.order.databinding.LayoutTransportationContainerInfoBinding LayoutTransportationContainerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationEnterImage(com.belbelio.order.databinding.LayoutTransportationEnterImageBinding LayoutTransportationEnterImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationInfo(com.belbelio.order.databinding.LayoutTransportationInfoBinding LayoutTransportationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationOrderBaseInfo(com.belbelio.order.databinding.LayoutTransportationOrderBaseInfoBinding LayoutTransportationOrderBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationOutImage(com.belbelio.order.databinding.LayoutTransportationOutImageBinding LayoutTransportationOutImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationPriceInfo(com.belbelio.order.databinding.LayoutTransportationPriceInfoBinding LayoutTransportationPriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationnManagerContact(com.belbelio.order.databinding.LayoutTransportationnManagerContactBinding LayoutTransportationnManagerContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTransportationnOrderContact(com.belbelio.order.databinding.LayoutTransportationnOrderContactBinding LayoutTransportationnOrderContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: flags at 0x0 become 0x100 here; if bit 0 was already set, the
                    // result is 0x101.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost. The copied value does not choose which
     * children run, because every child is executed on each pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Apart from clearing the flags, the parent's pass consists only of these nine child
        // passes, in declaration order.
        executeBindingsOn(layoutTransportationAbnormalList);
        executeBindingsOn(layoutTransportationContainerInfo);
        executeBindingsOn(layoutTransportationEnterImage);
        executeBindingsOn(layoutTransportationInfo);
        executeBindingsOn(layoutTransportationOrderBaseInfo);
        executeBindingsOn(layoutTransportationOutImage);
        executeBindingsOn(layoutTransportationPriceInfo);
        executeBindingsOn(layoutTransportationnManagerContact);
        executeBindingsOn(layoutTransportationnOrderContact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTransportationAbnormalList
        flag 1 (0x2L): layoutTransportationContainerInfo
        flag 2 (0x4L): layoutTransportationEnterImage
        flag 3 (0x8L): layoutTransportationInfo
        flag 4 (0x10L): layoutTransportationOrderBaseInfo
        flag 5 (0x20L): layoutTransportationOutImage
        flag 6 (0x40L): layoutTransportationPriceInfo
        flag 7 (0x80L): layoutTransportationnManagerContact
        flag 8 (0x100L): layoutTransportationnOrderContact
        flag 9 (0x200L): null
    flag mapping end*/
}
