/*
 * Binding for a screen with a list, an app bar, a progress indicator and a toolbar; the
 * constructor passes all four views to QuestionListBinding, and this class adds only a one-bit
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance lock, so a rebind writes no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AccountListBinding extends QuestionListBinding {

    /**
     * Nonzero while a rebind is pending; 1 is the only value set here.
     */
    public long dirtyFlags;
    public AccountListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull androidx.recyclerview.widget.RecyclerView questionList,
            @NonNull com.google.android.material.appbar.AppBarLayout appbar,
            @NonNull com.google.android.material.progressindicator.CircularProgressIndicator progress,
            @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, questionList, appbar, progress, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything, so no binding variable
        // changes what is shown.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps layout view ids to indices 1 to 4, in the form ViewDataBinding.mapBindings takes as its
     * id table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.account_list, 3);
        viewIds.put(R.id.progress, 4);
    }
}
