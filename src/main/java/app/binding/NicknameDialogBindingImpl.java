/*
 * Concrete binding over ConfirmFormBaseBinding for a dialog layout with a title, a description, a
 * nickname input and its text layout, and cancel and update buttons. It hands a button, the text
 * input and a second button to the base and tracks one dirty bit, with no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class NicknameDialogBindingImpl extends ConfirmFormBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.description, 2);
        viewIds.put(R.id.nickname_text_layout, 3);
        viewIds.put(R.id.nickname, 4);
        viewIds.put(R.id.cancel_button, 5);
        viewIds.put(R.id.update_button, 6);
    }

    /**
     * The two MaterialButton parameters share a type, so position alone decides which base field
     * receives each; the text input sits between them.
     */
    public NicknameDialogBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button,
            TextInputEditText text, MaterialButton button1) {
        super(bindingComponent, root, button, text, button1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (DirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the whole binding stale; executeBindings later clears it without
                // updating any view.
                DirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            DirtyFlags = 0;
        }
    }
    // dirty flag
    public long DirtyFlags;
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
