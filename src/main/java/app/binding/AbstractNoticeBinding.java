/*
 * Base binding for a notice layout with a title, a message, an image and a button; NoticeBinding
 * forwards those views here, and they stay fixed as final fields for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoticeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in the order button, image, message, title, which is not the slot order used
     * in NoticeBinding; message and title are both TextViews, so swapping them still compiles.
     */
    public AbstractNoticeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Button button, final ImageView image, final TextView messageText, final TextView titleText) {
        super((Object) bindingComponent, root,             0);
        this.button = button;
        this.image = image;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
}
