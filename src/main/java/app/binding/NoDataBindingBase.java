/*
 * Abstract ViewDataBinding base without fields; the constructor only forwards its arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoDataBindingBase extends ViewDataBinding {
    public NoDataBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
