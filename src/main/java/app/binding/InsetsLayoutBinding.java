/*
 * View binding, not data binding, for a layout with a ProtectionLayout root, a coordinator, an app
 * bar, a toolbar, a content frame and a second ProtectionLayout for the body. It stores a layout
 * variant number along with the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class InsetsLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot for every variant.
     */
    public final ProtectionLayout rootLayout;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ProtectionLayout bodyLayout;

    @NonNull
    public final Toolbar toolbar;

    public final int layoutVariant;

    public InsetsLayoutBinding(@NonNull ProtectionLayout rootLayout, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinator,
            @NonNull ProtectionLayout bodyLayout, @NonNull Toolbar toolbar, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.appbar = appbar;
        this.content = content;
        this.coordinator = coordinator;
        this.bodyLayout = bodyLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every case, including unknown variants, returns rootLayout, so the variant value never
        // changes the root. For example, variant 5 takes the default branch and still yields
        // rootLayout.
        switch(layoutVariant) {
        case 0:
        return rootLayout;
        case 1:
        return rootLayout;
        case 2:
        return rootLayout;
        default:
        return rootLayout;
        }
    }
}
