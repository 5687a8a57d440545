package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  public final ConstraintLayout layout;

  public final FrameLayout frame;

  public final ImageView playerIcon;

  public final TextView copyright;

  public final PlayerView player;

  public final TextView title;

  public final ImageView thumbnail;

  public AbstractVideoItemBinding(
      final DataBindingComponent bindingComponent,
      final View root_,
      final ConstraintLayout layout,
      final ImageView thumbnail,
      final FrameLayout frame,
      final PlayerView player,
      final TextView title,
      final ImageView playerIcon,
      final TextView copyright) {
    // There are no observable objects, so the local field count is 0.
    super((Object) bindingComponent, root_, 0);
    this.layout = layout;
    this.thumbnail = thumbnail;
    this.frame = frame;
    this.player = player;
    this.title = title;
    this.playerIcon = playerIcon;
    this.copyright = copyright;
  }
}
