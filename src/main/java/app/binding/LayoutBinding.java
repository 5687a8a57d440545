/*
 * A view binding that covers four different screen layouts through one class. The four
 * constructors each take a different set of widget types and write a fixed variant number from 0
 * to 3. The shared fields are typed as broadly as needed to hold any of these widgets, so callers
 * must check variant before casting a field to a concrete widget. getRoot returns the same root
 * layout whatever the variant is.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.insets.ProtectionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.tomer.fadingtextview.FadingTextView;

public final class LayoutBinding implements ViewBinding{
    /**
     * Returned by getRoot for every variant.
     */
    public final ProtectionLayout rootLayout;
    // selects which of the four layouts this binding was created for
    public final int variant;

    /**
     * Declared as View or ViewGroup so each constructor can store a different widget here; for
     * example, headerView holds a tab strip in variant 0 and an edit text in variant 1.
     */
    public final View contentView;
    public final View headerView;
    public final ViewGroup bodyGroup;
    /**
     * A ProtectionLayout in all four constructors.
     */
    public final ProtectionLayout secondaryLayout;
    public final View footerView;
    public final AppBarLayout appBar;

    /**
     * Nullable in every constructor, so it may be absent whichever variant is used.
     */
    public final View extraView;



    /**
     * Variant 0 holds a tab strip header, a swipe refresh footer and a toolbar body; extraView, a
     * view pager, may be null.
     */
    public LayoutBinding(
            @NonNull ProtectionLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout contentView,
            @NonNull ProtectionLayout secondaryLayout,
            @NonNull PagerSlidingTabStrip headerView,
            @NonNull SwipeRefreshLayout footerView,
            @NonNull Toolbar bodyGroup,
            @Nullable ViewPager extraView) {

        this.rootLayout = rootLayout;
        this.variant = 0;

        this.appBar = appBar;
        this.contentView = contentView;
        this.secondaryLayout = secondaryLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.bodyGroup = bodyGroup;
        this.extraView = extraView;
    }

    /**
     * Variant 1 holds an edit text header and a linear layout footer; both extraView and bodyGroup
     * may be null.
     */
    public LayoutBinding(
            @NonNull ProtectionLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout contentView,
            @NonNull EditText headerView,
            @NonNull LinearLayout footerView,
            @NonNull ProtectionLayout secondaryLayout,
            @Nullable Button extraView,
            @Nullable Toolbar bodyGroup) {

        this.rootLayout = rootLayout;
        this.variant = 1;

        this.appBar = appBar;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.secondaryLayout = secondaryLayout;
        this.extraView = extraView;
        this.bodyGroup = bodyGroup;
    }

    /**
     * Variant 2 holds a fading text header and a search bar footer; contentView, bodyGroup and
     * extraView may all be null.
     */
    public LayoutBinding(
            @NonNull ProtectionLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull FadingTextView headerView,
            @NonNull ProtectionLayout secondaryLayout,
            @NonNull SearchBar footerView,
            @Nullable FrameLayout contentView,
            @Nullable SearchView bodyGroup,
            @Nullable ComposeView extraView) {

        this.rootLayout = rootLayout;
        this.variant = 2;

        this.appBar = appBar;
        this.headerView = headerView;
        this.secondaryLayout = secondaryLayout;
        this.contentView = contentView;
        this.footerView = footerView;
        this.bodyGroup = bodyGroup;
        this.extraView = extraView;
    }

    /**
     * Variant 3 takes contentView as a plain View, with a text input header and a button footer;
     * bodyGroup and extraView may be null.
     */
    public LayoutBinding(
            @NonNull ProtectionLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull View contentView,
            @NonNull TextInputEditText headerView,
            @NonNull Button footerView,
            @NonNull ProtectionLayout secondaryLayout,
            @Nullable ScrollView bodyGroup,
            @Nullable MaterialToolbar extraView) {

        this.rootLayout = rootLayout;
        this.variant = 3;

        this.appBar = appBar;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.secondaryLayout = secondaryLayout;
        this.bodyGroup = bodyGroup;
        this.extraView = extraView;
    }


    @NonNull
    @Override
    public View getRoot() {

        // Every branch returns rootLayout, so the variant has no effect on the root.
        switch(variant) {
            case 0 : return rootLayout;
            case 1 : return rootLayout;
            case 2 : return rootLayout;
            default: return rootLayout;
        }
    }
}
