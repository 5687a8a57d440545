/*
 * Binds a campaign screen whose layout embeds two nested bindings, a side container binding and a
 * campaign form binding, alongside a web view and a toolbar. Setting the campaign records a dirty
 * bit and schedules a rebind; the next executeBindings takes a snapshot of the bits, passes the
 * campaign down to the form only when needed, and then runs both nested bindings. Change notices
 * from the two nested bindings arrive through onFieldChange as local fields 0 and 1, and
 * invalidation, pending checks and the lifecycle owner are all passed on to both children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.campaign.CampaignFragment;
import com.google.android.material.appbar.MaterialToolbar;

public final class CampaignBinding2 extends CampaignBindingBase2  {

    /**
     * Describes a view array of 7 slots, which is the number of views the layout mapping fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views included under slot 2 are the form and finished layouts, and their bindings are
        // placed in slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"view_campaign_form", "view_campaign_finished"},
            new int[] {4, 5},
            new int[] {R.layout.view_campaign_form, R.layout.view_campaign_finished});
        // Gives slot numbers to views that have an id but no expression: the web view gets slot 3
        // and the toolbar gets slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_web_view, 3);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // 0x1: side binding changed, 0x2: form binding changed, 0x4: campaign set, 0x8: everything invalidated
    public long dirtyFlags;

    public CampaignBinding2(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull FrameLayout container,
            @NonNull WebViewRefreshBinding toolbarLayout,
            @NonNull MaterialToolbar toolbar,
            final AbstractContainerBinding sideBinding, final CampaignFormBindingBase formBinding) {
        
        
        super(bindingComponent, root, container, toolbarLayout, toolbar, sideBinding, formBinding);
    }


    @Override
    public void setCampaign(@Nullable CampaignFragment campaign) {
        this.mCampaign = campaign;
        // The flag is updated under the same lock that executeBindings uses to read and clear it,
        // so a change cannot be lost between the read and the reset.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Variable id 7 is the same id that setVariable accepts, which keeps outside observers and
        // the generic setter on one variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock so that changes arriving during this
        // pass set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignFragment campaign = mCampaign;
        // 0xc covers the bits for campaign set (0x4) and full invalidation (0x8). For example,
        // right after invalidateAll the flags are 0x8, and 0x8 & 0xc is not zero, so the form gets
        // the campaign; a change from a nested binding alone (0x1 or 0x2) does not push it again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.formBinding.setCampaign(campaign);
        }
        // Both nested bindings are run on every pass, whatever the flags are, so their own pending
        // changes are applied in the same frame as this binding's.
        executeBindingsOn(formBinding);
        executeBindingsOn(sideBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed, which drops any earlier bits; that is
            // harmless because 0x8 already makes the campaign push happen.
            dirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        formBinding.invalidateAll();
        sideBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding or either nested binding still has work queued. The
        // local flags are checked first and under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        if (sideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 is accepted, and it goes through setCampaign so the dirty bit and
            // the rebind request happen; any other id returns false and nothing is stored.
            if (7 == variableId) {
                setCampaign((CampaignFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the two observed fields declared by the base constructor:
        // 0 is the side binding and 1 is the form binding. Other ids are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeSideBinding((AbstractContainerBinding) object, fieldId);
        case 1 :
            return onChangeFormBinding((CampaignFormBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBinding(AbstractContainerBinding sideBinding, int fieldId) {
        // Only field id 0 from the side binding sets bit 0x1 and reports the change as handled;
        // every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormBinding(CampaignFormBindingBase formBinding, int fieldId) {
        // Same rule as for the side binding, but field id 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings so that lifecycle-aware data in the included
        // layouts follows the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.formBinding.setLifecycleOwner(lifecycleOwner);
        this.sideBinding.setLifecycleOwner(lifecycleOwner);
    }
}
