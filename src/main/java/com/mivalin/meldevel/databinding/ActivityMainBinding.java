/*
 * Binds activity_main: bind checks seven children and throws a NullPointerException naming the
 * first missing id, and the root itself serves as the drawer. The constructor looks up container,
 * articleListContainer and fab without a check, and bottomNavigation is the same object as
 * bottomNav. Both inflate overloads go through bind, so an inflated layout and a bound one get the
 * same checks.
 */
package com.mivalin.meldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.mivalin.meldevel.R;
import com.tomer.fadingtextview.FadingTextView;

/**
 * Plain view binding of activity_main. The root DrawerLayout doubles as the drawer.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FadingTextView fadingText;

    @NonNull
    public final View protection;

    @NonNull
    public final DrawerLayout rootDrawer;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ComposeView searchViewContainer;

    /** The content area under the drawer, which the screen's snackbars attach to. */
    @NonNull
    public final CoordinatorLayout container;

    /** Shown only while the Question tab is. */
    @NonNull
    public final FrameLayout articleListContainer;

    /** The question tab's add button. */
    @NonNull
    public final Button fab;

    /** The bottom navigation again, under the name the tab-state collector uses. */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * bind passes one object as both rootView and rootDrawer; the three lookups at the end search
     * from that root.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull BottomNavigationView bottomNav, @NonNull FadingTextView fadingText, @NonNull View protection,
            @NonNull DrawerLayout rootDrawer, @NonNull SearchBar searchBar, @NonNull SearchView searchView,
            @NonNull ComposeView searchViewContainer) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomNav = bottomNav;
        this.fadingText = fadingText;
        this.protection = protection;
        this.rootDrawer = rootDrawer;
        this.searchBar = searchBar;
        this.searchView = searchView;
        this.searchViewContainer = searchViewContainer;
        this.container = rootView.findViewById(R.id.container);
        this.articleListContainer = rootView.findViewById(R.id.article_list_container);
        this.fab = rootView.findViewById(R.id.fab);
        this.bottomNavigation = bottomNav;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater doesn't attach the view; it is added to parent by hand when asked, so
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each view is looked up under the root; the first one missing fails with its id's name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed, and
        // the lines after the block build the message from it; success returns from inside, so the
        // throw is never reached.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.fading_text;
            FadingTextView fadingText = ViewBindings.findChildViewById(rootView, id);
            if (fadingText == null) {
                break missingId;
            }
            id = R.id.protection;
            View protection = ViewBindings.findChildViewById(rootView, id);
            if (protection == null) {
                break missingId;
            }
            // The drawer needs no lookup: the root is cast, so a root that isn't a DrawerLayout
            // throws ClassCastException here, after the first four checks have passed.
            DrawerLayout rootDrawer = (DrawerLayout) rootView;
            // The SearchBar is the view with the toolbar id.
            id = R.id.toolbar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.search_view_container;
            ComposeView searchViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchViewContainer == null) {
                break missingId;
            }
            return new ActivityMainBinding(rootDrawer, appbar, bottomNav, fadingText, protection, rootDrawer,
                    searchBar, searchView, searchViewContainer);
        }
        // getResourceName gives the package-qualified form, such as package:id/appbar, so the
        // message names the id rather than showing its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
