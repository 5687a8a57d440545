package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Abstract binding for a video player layout that keeps the root ConstraintLayout, a media3
 * PlayerView and a title TextView. The fields are final and set once in the constructor. No
 * observable fields are tracked.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView titleText;

  public VideoPlayerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, PlayerView playerView, TextView titleText) {
    // A local field count of 0 means no observable fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.titleText = titleText;
  }
}
