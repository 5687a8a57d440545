/*
 * Abstract ViewDataBinding base with no view fields that forwards its constructor arguments
 * unchanged to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public EmptyBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
