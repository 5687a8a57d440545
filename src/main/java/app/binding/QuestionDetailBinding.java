/*
 * Binds a question detail screen made of an app bar, a toolbar and a content frame, all stored by
 * the app bar base class. It binds no data: invalidateAll sets one dirty bit and schedules a pass,
 * and executeBindings clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class QuestionDetailBinding extends AppBarBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar, the toolbar and the content frame take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.question_detail_content, 3);
    }

    /**
     * Only 0x1 and 0 are ever written here.
     */
    public long dirtyFlags;

    public QuestionDetailBinding(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout container,
            @NonNull MaterialToolbar toolbar) {
        
        
        // The content frame becomes the base class's container field.
        super(bindingComponent, root, appBar, container, toolbar);
    }
    @Override
    public void executeBindings() {
        // The pass clears the flag without touching any view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings reports true from here until the scheduled pass has run.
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
        // No variables exist, so any id returns true and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
}
