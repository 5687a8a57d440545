/*
 * Inflates activity_daily_message and looks up its app bar, toolbar, tab strip, content frame,
 * swipe refresh and view pager once, keeping each in a final field. Only the static inflate builds
 * an instance, and getRoot hands back the inflated ProtectionLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.insets.ProtectionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * View binding of activity_daily_message (DailyMessageActivity). The root ProtectionLayout fills both the
 * root and the protection slot.
 */
public final class ActivityDailyMessageBinding implements ViewBinding {

    @NonNull
    public final ProtectionLayout root;

    @NonNull
    public final ProtectionLayout protection;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final PagerSlidingTabStrip slidingTab;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The views are looked up once here, so later access needs no search; findViewById returns
     * null for an id absent from the layout.
     */
    private ActivityDailyMessageBinding(@NonNull ProtectionLayout root) {
        this.root = root;
        this.protection = root;
        this.appbar = root.findViewById(R.id.appbar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.slidingTab = root.findViewById(R.id.sliding_tab);
        this.content = root.findViewById(R.id.content);
        this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    public static ActivityDailyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller adds the root itself; the cast
        // requires the layout's root element to be a ProtectionLayout, otherwise it throws
        // ClassCastException.
        return new ActivityDailyMessageBinding(
                (ProtectionLayout) inflater.inflate(R.layout.activity_daily_message, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
