/*
 * Abstract binding base that holds a background view, a MaterialButton and a PhotoView, with a
 * static helper that binds a view that is already inflated.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoPopupBindingBase extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final View background;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final PhotoView photo;

    /**
     * Each parameter goes to the field of its type: the MaterialButton to button, the PhotoView to
     * photo and the last View to background. No observable fields are registered.
     */
    public PhotoPopupBindingBase(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, PhotoView photoView, View view2) {
        super((Object) dataBindingComponent, view, 0);
        this.button = materialButton;
        this.photo = photoView;
        this.background = view2;
    }

    /** Binds a view inflated from the fragment_photo_viewer layout. */
    public static PhotoPopupBindingBase bind(View view) {
        // Uses the default DataBindingComponent. The cast requires the binding produced for this
        // layout id to be a PhotoPopupBindingBase.
        return (PhotoPopupBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_viewer);
    }
}
