/*
 * Abstract binding base that exposes a message TextView and an action MaterialButton, with a
 * static factory that inflates its layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView messageView;

    /**
     * The argument order is root view, text view, component, then button; this differs from the
     * other binding bases in this package.
     */
    public TextButtonBindingBase(View view, TextView textView, DataBindingComponent dataBindingComponent, MaterialButton materialButton) {
        super((Object) dataBindingComponent, view, 0);
        this.messageView = textView;
        this.actionButton = materialButton;
    }

    /** Inflates the force_update layout into its binding. */
    public static TextButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed straight through. With a non-null root its layout
        // params are applied, and with attachToRoot true the tree is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.force_update, root, attachToRoot);
    }
}
