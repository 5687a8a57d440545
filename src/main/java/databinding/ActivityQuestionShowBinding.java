package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * View binding of activity_question_show: the drawer that is the root of the question screen, and
 * the frame its QuestionFragment goes into.
 */
public final class ActivityQuestionShowBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final FrameLayout content;

  private ActivityQuestionShowBinding(@NonNull DrawerLayout rootDrawer, @NonNull FrameLayout content) {
    this.rootDrawer = rootDrawer;
    this.content = content;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static ActivityQuestionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionShowBinding bind(@NonNull View rootView) {
    FrameLayout content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: content");
    }
    return new ActivityQuestionShowBinding((DrawerLayout) rootView, content);
  }
}
