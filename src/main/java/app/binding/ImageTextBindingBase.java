/*
 * Abstract binding base that holds two text views and two image views from one layout and
 * registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView iconView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final ImageView videoView;

    /**
     * Arguments are matched by position: the first ImageView becomes thumbnailView, the second
     * videoView, the first TextView descriptionView and the second iconView.
     */
    public ImageTextBindingBase(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, DataBindingComponent dataBindingComponent) {
        super((Object) dataBindingComponent, view, 0);
        this.descriptionView = textView;
        this.thumbnailView = imageView;
        this.videoView = imageView2;
        this.iconView = textView2;
    }
}
