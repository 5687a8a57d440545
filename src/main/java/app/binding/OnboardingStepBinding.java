/*
 * Concrete binding built on ProgressDialogBindingBase. A description, a message, a progress
 * indicator, a retry button and a title are passed in and forwarded unchanged. Only a dirty flag
 * is kept: invalidateAll sets it and requests a rebind, executeBindings clears it, and no variable
 * or field change is acted on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OnboardingStepBinding extends ProgressDialogBindingBase {
    /**
     * Eight ids in slots 1 to 8, three of them guidelines. The parameter names message,
     * progressBar and retryButton do not match the mapped ids error_annotation, indicator and
     * next_button, so which view each parameter receives cannot be read from this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.title, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.description, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.error_annotation, 3);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.next_button, 4);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.indicator, 5);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.guideline_top, 6);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.guideline_start, 7);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.guideline_end, 8);
    }

    public OnboardingStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            TextView description,
            TextView message,
            LinearProgressIndicator progressBar,
            MaterialButton retryButton,
            TextView title) {
        super(bindingComponent, root, description, message, progressBar, retryButton, title);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single 0x1L bit; from the initial 0, hasPendingBindings is false until the first
            // call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true for any id, so callers cannot detect an unknown variable.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
