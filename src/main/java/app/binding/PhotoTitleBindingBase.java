/*
 * Abstract binding base that holds a photo ImageView and a title TextView, both passed in by the
 * subclass constructor. It registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoTitleBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView title;

    public PhotoTitleBindingBase(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.photo = imageView;
        this.title = textView;
    }
}
