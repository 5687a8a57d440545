/*
 * Base binding for a category item layout: it holds a category image, a frame used as a color
 * label and a name text, all passed in by a subclass constructor and kept as final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCategoryBinding extends ViewDataBinding {
    /**
     * Always 0. It is assigned in a static block rather than by a constant initializer, so Java
     * does not inline it into callers, and reads go through this class at run time.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractCategoryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final ImageView categoryImage, final FrameLayout colorLabel, final TextView nameText) {
        super((Object) bindingComponent, root,             0);
        this.categoryImage = categoryImage;
        this.colorLabel = colorLabel;
        this.nameText = nameText;
    }
    // views
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final FrameLayout colorLabel;
    @NonNull
    public final TextView nameText;
}
