/*
 * Holds a dialog layout's close button as its only view field and leaves every binding step to
 * subclasses such as DialogBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton closeButton;
    public AbstractDialogBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.button.MaterialButton CloseButton

      ) {
        // The 0 passed up means no observable fields.
        super((Object) bindingComponent, root, 0
        );
        this.closeButton = CloseButton;
    }
}
