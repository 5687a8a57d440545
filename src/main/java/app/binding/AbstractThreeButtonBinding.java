/*
 * Holds three Material buttons of its layout as final fields and defines no variables or binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeButtonBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final com.google.android.material.button.MaterialButton thirdButton;
    /**
     * All three parameters share one type, so only their position decides which field each button
     * lands in; a swapped call compiles and silently wires the wrong button.
     */
    public AbstractThreeButtonBinding(DataBindingComponent bindingComponent, View root
        , com.google.android.material.button.MaterialButton FirstButton
        , com.google.android.material.button.MaterialButton SecondButton
        , com.google.android.material.button.MaterialButton ThirdButton

      ) {
        super((Object) bindingComponent, root, 0
        );
        this.firstButton = FirstButton;
        this.secondButton = SecondButton;
        this.thirdButton = ThirdButton;
    }
}
