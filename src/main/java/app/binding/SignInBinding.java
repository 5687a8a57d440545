/*
 * Binds a sign-in screen with a toolbar, title and description texts, a sign-in card, a Google
 * sign-in button, two material buttons and a progress indicator. Only five of these views are
 * passed to the base class as fields; the rest just get slots in the view array. The binding has
 * no variables or observed fields, so its bind pass does nothing beyond clearing one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SignInBinding extends AbstractSignInBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 (toolbar) to 8 (progress); the title, description and card, in slots 2
        // to 4, do not become fields.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.sign_in_card, 4);
        sViewsWithIds.put(R.id.google_sign_in_button, 5);
        sViewsWithIds.put(R.id.auid_login_button, 6);
        sViewsWithIds.put(R.id.email_account_transfer_button, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    public SignInBinding(@NonNull DataBindingComponent bindingComponent, 
            @NonNull View root,
            @NonNull MaterialButton auidLoginButton,
            @NonNull MaterialButton emailAccountTransferButton,
            @NonNull SignInButton googleSignInButton,
            @NonNull LinearProgressIndicator progress,
            @NonNull MaterialToolbar toolbar) {
        
        
        // The argument order must match the base constructor: the two material buttons, then the
        // Google button, the progress indicator and the toolbar.
        super(bindingComponent, root, auidLoginButton, emailAccountTransferButton, googleSignInButton, progress, toolbar);
    }
    @Override
    public void executeBindings() {
        // Button actions and progress visibility are not bound here, so the pass only marks the
        // binding clean.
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
            // Only the local flag is checked, because this binding has no nested bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this returns false for every change.
        return false;
    }
}
