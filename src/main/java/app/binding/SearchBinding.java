package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.tomer.fadingtextview.FadingTextView;

/**
 * View binding of activity_search_result, built by SearchResultActivity from its lookups. The root
 * ProtectionLayout fills both the root and the secondary slot.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull
    public final ProtectionLayout rootLayout;

    @NonNull
    public final AppBarLayout appBar;

    /** The fading hint over the search bar. */
    @NonNull
    public final FadingTextView headerView;

    @NonNull
    public final ProtectionLayout secondaryLayout;

    /** The search bar showing the current query. */
    @NonNull
    public final SearchBar footerView;

    @NonNull
    public final FrameLayout resultContainer;

    /** The search view that opens over the results. */
    @NonNull
    public final SearchView bodyGroup;

    /** The search view's Compose content. */
    @NonNull
    public final ComposeView extraView;

    public SearchBinding(@NonNull ProtectionLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull FadingTextView headerView, @NonNull ProtectionLayout secondaryLayout,
            @NonNull SearchBar footerView, @NonNull FrameLayout resultContainer,
            @NonNull SearchView bodyGroup, @NonNull ComposeView extraView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.headerView = headerView;
        this.secondaryLayout = secondaryLayout;
        this.footerView = footerView;
        this.resultContainer = resultContainer;
        this.bodyGroup = bodyGroup;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
