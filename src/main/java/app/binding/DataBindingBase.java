/*
 * Abstract ViewDataBinding base that only passes its three constructor arguments to the superclass
 * and exposes a zero index constant.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0x0;
    }

    public DataBindingBase(Object component, View view, int elementsCount) {
        super(component, view, elementsCount);
    }
}
