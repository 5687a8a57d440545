/*
 * Abstract binding for a list screen with an app bar, toolbar, progress indicator and recycler
 * view, plus a static helper that inflates a layout into this binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class QuestionListBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialToolbar toolbar;

  public QuestionListBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView questionList, AppBarLayout appbar, CircularProgressIndicator progress,
      MaterialToolbar toolbar
  ) {
    // Zero observable field slots, so nothing in this binding is registered for change callbacks.
    super((Object) bindingComponent, root, 0);
    this.questionList = questionList;
    this.appbar = appbar;
    this.progress = progress;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_login_setting layout into its binding. */
    public static QuestionListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned tree is detached and the
        // caller must add binding.getRoot() itself. The generic result is cast to
        // QuestionListBinding, so the layout must produce this binding type or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_setting, null, false);
    }
}
