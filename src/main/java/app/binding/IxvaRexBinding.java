/*
 * Binds a campaign form layout to a CampaignFragment. setCampaign, or setVariable with id 7,
 * stores the fragment, sets dirty bit 1 and asks for a rebind; executeBindings later wires click
 * listeners that carry that fragment. The views come from mapBindings over an 8-slot array, where
 * viewIdMap places the id-bearing views in slots 3 to 7 and the rest fill slots 0 to 2. dirtyFlags
 * is guarded by this object's lock: bit 1 means the campaign changed and bit 2 means everything
 * was invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.campaign.CampaignFragment;
import com.google.android.material.button.MaterialButton;

public final class IxvaRexBinding extends CampaignFormBindingBase {
    /**
     * Maps layout view ids to their slots in the array mapBindings returns; the static block fills
     * it before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public CampaignClickListener addPhotoListener;
    public long dirtyFlags;
    public final ImageView photoImage;
    public CampaignClickListener sendListener;

    static {
        viewIdMap.put(R.id.campaign_entry_period, 3);
        viewIdMap.put(R.id.campaign_comment_edit, 4);
        viewIdMap.put(R.id.photo_preview_layout, 5);
        viewIdMap.put(R.id.photo_preview, 6);
        viewIdMap.put(R.id.campaign_send_button, 7);
    }

    public IxvaRexBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, bindingViews(bindingComponent, root));
    }

    // The views are mapped once and then handed on, since nothing may run before super().
    private IxvaRexBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each index must match the slot mapBindings fills, for example the send button at 7 and
        // the photo preview at 6.
        super(bindingComponent, root, (MaterialButton) views[1], (EditText) views[4], (TextView) views[3], (LinearLayout) views[0], (MaterialButton) views[7], (ImageView) views[6], (LinearLayout) views[5]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.formContainer.setTag(null);
        this.photoImage = (ImageView) views[2];
        this.photoImage.setTag(null);
        // invalidateAll sets bit 2 and requests a rebind, so the first executeBindings sets the
        // click listeners, which stay null while no campaign is set.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindingViews(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask-3 test in executeBindings, so a full invalidate
            // rewires both listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setCampaign(CampaignFragment value) {
        this.campaign = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property id 7 is the same id that setVariable accepts for the campaign.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CampaignClickListener campaignSubmitCommentKt;
        CampaignClickListener campaignSubmitCommentKt2;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding
            // leaves a fresh dirty bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignFragment campaignFragment = this.campaign;
        // With neither bit 1 nor bit 2 set, or with no fragment, both listeners stay null.
        if ((dirtyFlags & 3) == 0 || campaignFragment == null) {
            campaignSubmitCommentKt = null;
            campaignSubmitCommentKt2 = null;
        } else {
            // Each listener is created once, kind 1 for adding a photo and kind 0 for sending, and
            // then reused; only its fragment field changes on each rebind.
            campaignSubmitCommentKt2 = this.addPhotoListener;
            if (campaignSubmitCommentKt2 == null) {
                campaignSubmitCommentKt2 = new CampaignClickListener(1);
                this.addPhotoListener = campaignSubmitCommentKt2;
            }
            campaignSubmitCommentKt2.fragment = campaignFragment;
            campaignSubmitCommentKt = this.sendListener;
            if (campaignSubmitCommentKt == null) {
                campaignSubmitCommentKt = new CampaignClickListener(0);
                this.sendListener = campaignSubmitCommentKt;
            }
            campaignSubmitCommentKt.fragment = campaignFragment;
        }
        // A null listener here removes any earlier click handling from the submit button and the
        // photo.
        if ((dirtyFlags & 3) != 0) {
            this.submitButton.setOnClickListener(campaignSubmitCommentKt);
            this.photoImage.setOnClickListener(campaignSubmitCommentKt2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; any other id returns false, which tells the caller it
        // was not handled.
        if (7 != variableId) {
            return false;
        }
        setCampaign((CampaignFragment) variable);
        return true;
    }
}
