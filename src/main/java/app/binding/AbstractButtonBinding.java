/*
 * Holds the layout's single Material button in a final field and offers a static factory that
 * inflates its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton startButton;
    public static final int NO_ID = 0;
    public AbstractButtonBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.button.MaterialButton StartButton

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.startButton = StartButton;
    }

    /** Inflates the activity_login_setting_done layout into its binding. */
    public static AbstractButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back detached, so the caller
        // must add it to a view tree. The layout's binding must be of this type, or the implicit
        // cast fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_setting_done, null, false);
    }
}
