/*
 * Abstract base for bindings with a title TextView and a body TextView, holding both for
 * subclasses; the constructor passes 1 to ViewDataBinding as its count of observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final TextView bodyView;
    public final TextView titleView;

    public TwoTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super((Object) dataBindingComponent, view, 1);
        this.titleView = textView;
        this.bodyView = textView2;
    }
}
