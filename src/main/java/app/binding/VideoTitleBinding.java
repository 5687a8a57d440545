/*
 * Binding for a video with a title, built on VideoPlayerBaseBinding, which stores the layout,
 * player and title views. It adds only a dirty bit: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings resets it to 0 without changing the
 * player or title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.mivalin.meldevel.R;

public final class VideoTitleBinding extends VideoPlayerBaseBinding {
  /**
   * Maps the video id to slot 1 and the video title id to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video, 1);
    sViewsWithIds.put(R.id.video_title, 2);
  }

  public VideoTitleBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, PlayerView playerView, TextView titleText) {
    super(bindingComponent, root, rootLayout, playerView, titleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without keeping the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Does not touch the player. It only marks the binding as up to date.
      this.dirtyFlags = 0;
    }
  }
}
