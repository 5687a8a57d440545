/*
 * Binds a premium guide layout whose only typed field is the buy button, kept by the base class as
 * button. The guidelines, icon, title, description and more-info views get slots in the view array
 * but have no fields here. There are no variables or observed fields, so a bind pass only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PremiumGuideBinding extends ButtonBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the four guidelines, and slots 5 to 8 are the icon, title, description
        // and more-info views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 1);
        sViewsWithIds.put(R.id.bottom_guide, 2);
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.premium_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.more_info, 8);
    }

    /**
     * 0x1 while a bind pass is pending, 0 once it has run.
     */
    public long dirtyFlags;

    public PremiumGuideBinding(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull Button buyButton) {
        
        
        // The buy button is stored in the base class field named button.
        super(bindingComponent, root, buyButton);
    }
    @Override
    public void executeBindings() {
        // The views hold static content, so the pass only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true: no variables exist, so every id is reported as accepted and nothing is
        // changed.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
