/*
 * Holds the FAQ screen's views: a ProtectionLayout root, the coordinator, app bar, toolbar and
 * content container. It neither inflates nor looks up views. The caller passes every view into the
 * public constructor, and getRoot returns the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the activity_faq layout; FaqActivity looks them up and builds it.
 */
public final class MamariqFaqActivityBinding implements ViewBinding {
    @NonNull
    private final ProtectionLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ProtectionLayout protection;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * rootView and protection are both ProtectionLayouts, and nothing here checks whether they are
     * the same object, so the caller must pass the intended view to each parameter.
     */
    public MamariqFaqActivityBinding(@NonNull ProtectionLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
            @NonNull ProtectionLayout protection, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.coordinator = coordinator;
        this.protection = protection;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ProtectionLayout getRoot() {
        return rootView;
    }
}
