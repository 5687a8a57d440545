/*
 * Exposes the single list view of a category screen to callers, with no observable fields
 * registered.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding
        extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CategoryListBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            RecyclerView p2
    )
    {
        // Zero local observable fields, so no change listeners are set up.
        super(
                (Object) bindingComponent, root, 0
        );
        this.recyclerView = p2;
    }

}
