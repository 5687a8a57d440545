package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mivalin.meldevel.R;

/**
 * View binding of activity_article_list, the layout of the trend and premium article lists: the toolbar,
 * the pull-to-refresh frame and the list in it.
 */
public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_article_list, null, false));
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (toolbar == null || swipeRefresh == null || recyclerView == null) {
      throw new NullPointerException("Missing required view in activity_article_list");
    }
    return new ActivityArticleListBinding((LinearLayout) rootView, toolbar, swipeRefresh, recyclerView);
  }
}
