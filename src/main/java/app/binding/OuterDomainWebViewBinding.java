/*
 * Gives typed access to the toolbar, the pull-to-refresh layout and the web view of the
 * outer-domain web screen. inflate builds the layout with no parent and passes it to bind. bind
 * finds the three views by id, in order, and wraps them together with the root FrameLayout.
 * getRoot then hands that root back to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivalin.meldevel.R;

/**
 * View binding of activity_outer_domain_webview: the toolbar and the web view inside its
 * pull-to-refresh layout.
 */
public final class OuterDomainWebViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final WebView webView;

    public OuterDomainWebViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @NonNull
    public static OuterDomainWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new view unattached, so the caller must
        // attach it itself. Because there is no parent, the root tag's layout_* params are not
        // resolved against one.
        return bind(inflater.inflate(R.layout.activity_outer_domain_webview, null, false));
    }

    @NonNull
    public static OuterDomainWebViewBinding bind(@NonNull View view) {
        // Lookups run in the order toolbar, refresh_layout, web_view, and id always holds the one
        // last tried. A missing web_view therefore makes the error name web_view.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    // The cast assumes the layout's top view is a FrameLayout.
                    return new OuterDomainWebViewBinding((FrameLayout) view, toolbar, refreshLayout, webView);
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
