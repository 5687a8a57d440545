/*
 * Holds the five views of activity_video_show that a caller looks up and passes in: root, app bar,
 * protection layout, toolbar and video list, each stored once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.insets.ProtectionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_video_show, built by VideoShowActivity from its lookups. The root
 * ProtectionLayout fills both the root and the protection slot.
 */
public final class ActivityVideoShowBinding implements ViewBinding {

    @NonNull
    public final ProtectionLayout root;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ProtectionLayout protection;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Nothing is looked up or checked here; root and protection are separate arguments, and
     * getRoot returns whatever root was passed.
     */
    public ActivityVideoShowBinding(@NonNull ProtectionLayout root, @NonNull AppBarLayout appbar,
            @NonNull ProtectionLayout protection, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView videoList) {
        this.root = root;
        this.appbar = appbar;
        this.protection = protection;
        this.toolbar = toolbar;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
