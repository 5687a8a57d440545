/*
 * Concrete binding over ImageTextBindingBase for a video entry with two ImageViews and two
 * TextViews. The constructor forwards them unchanged. A dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class VideoBinding extends ImageTextBindingBase {
    /**
     * Five ids in slots 1 to 5: video, video_copyright, video_title, video_thumbnail and
     * video_player_icon.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivalin.meldevel.R.id.video, 1);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.video_copyright, 2);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.video_title, 3);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.video_thumbnail, 4);
        sViewsWithIds.put(com.mivalin.meldevel.R.id.video_player_icon, 5);
    }

    public VideoBinding(@NonNull View root,
            ImageView icon, ImageView image, TextView text1,
            TextView text2, @NonNull DataBindingComponent bindingComponent) {
        // icon and image are both ImageViews, and text1 and text2 are both TextViews, so swapping
        // arguments of the same type still compiles but binds the wrong views.
        super(root, icon, image, text1, text2, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single 0x1L bit; from the initial 0, hasPendingBindings is false until this
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true for any id and value.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
