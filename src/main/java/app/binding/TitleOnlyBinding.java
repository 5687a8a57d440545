/*
 * Abstract data binding base that holds one title TextView and registers no observable local
 * fields (count 0). Subclasses and callers reach the view through the final titleText field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding
{

    public TitleOnlyBinding(DataBindingComponent bindingComponent, View root, TextView titleText)
    {
        super((Object)bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public final TextView titleText;
    public static final int sLayoutId = 0;
}
