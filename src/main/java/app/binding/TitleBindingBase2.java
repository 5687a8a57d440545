/*
 * Abstract binding base that holds a single TextView given by the subclass constructor and
 * registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase2 extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView textView;

    public TitleBindingBase2(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.textView = textView;
    }
}
