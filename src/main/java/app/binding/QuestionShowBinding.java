/*
 * Abstract binding for the question detail screen: an app bar and toolbar, a swipe-to-refresh
 * list, a container, and a nested QuestionInputFormBinding for the comment form. It also holds an
 * event handler and a view model, which the implementation passes down to the nested form binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalin.meldevel.feature.question.ObservableQuestionState;
import com.mivalin.meldevel.feature.question.QuestionFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class QuestionShowBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a nested binding, not a view: the form has its own variables and rebind cycle, which
   * this binding drives.
   */
  @NonNull
  public final QuestionInputFormBinding inputCommentForm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView questionShowList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;


  @Nullable
  public QuestionFragment eventHandler;

  @Nullable
  public ObservableQuestionState viewModel;

  public QuestionShowBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appbar, QuestionInputFormBinding inputCommentForm, FrameLayout container,
      RecyclerView questionShowList, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar
  ) {
    // Two observable field slots: 0 for the view model and 1 for the nested form binding, matching
    // how the implementation's onFieldChange reads them.
    super((Object) bindingComponent, root, 2);
    this.appbar = appbar;
    this.inputCommentForm = inputCommentForm;
    this.container = container;
    this.questionShowList = questionShowList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  
  public abstract void setEventHandler(@Nullable QuestionFragment eventHandler);

  
  public abstract void setViewModel(@Nullable ObservableQuestionState viewModel);

}
