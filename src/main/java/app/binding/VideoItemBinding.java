/*
 * Binding for a video row that accepts a VideoViewModel variable but binds nothing from it.
 * setVariable recognises only id 12, invalidateAll marks bit 0x2 and asks for a rebind, and
 * executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.mivalin.meldevel.R;

public final class VideoItemBinding extends AbstractVideoItemBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Nine view ids map to positions 1 to 9 once, when the class loads.
    VIEW_IDS.put(R.id.start_guideline, 1);
    VIEW_IDS.put(R.id.end_guideline, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.textView, 4);
    VIEW_IDS.put(R.id.video, 5);
    VIEW_IDS.put(R.id.thumbnail, 6);
    VIEW_IDS.put(R.id.video_title, 7);
    VIEW_IDS.put(R.id.video_copyright, 8);
    VIEW_IDS.put(R.id.video_player_icon, 9);
  }

  /**
   * invalidateAll sets this to 0x2, and executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  public VideoItemBinding(final DataBindingComponent bindingComponent,
                          final View root,
                          final ConstraintLayout layout,
                          final ImageView thumbnail,
                          final FrameLayout frame,
                          final PlayerView player,
                          final TextView title,
                          final ImageView playerIcon,
                          final TextView copyright) {
    super(bindingComponent, root, layout, thumbnail, frame, player, title, playerIcon, copyright);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings runs after invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Any other id returns false. For id 12 the cast throws ClassCastException if the value is not
    // a VideoViewModel, though a null value passes.
    if (12 == variableId) {
      // the view model is accepted but not bound to any view
      final com.mivalin.meldevel.feature.video.VideoViewModel viewModel =
          (com.mivalin.meldevel.feature.video.VideoViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    // There are no observed fields, so no change needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
