package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one start button. The zero passed to ViewDataBinding means no observable fields are
 * tracked.
 */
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
}
