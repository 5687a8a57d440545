/*
 * View binding, not data binding, for a layout whose root is a SwipeRefreshLayout wrapping a
 * nested web view. bind finds the web view by id under the given root and builds the binding, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.ui.webview.NestedMamariWebView;

public final class WebViewRefreshBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final NestedMamariWebView webView;

    /**
     * rootLayout and refreshLayout are separate fields, but bind passes the same
     * SwipeRefreshLayout for both.
     */
    public WebViewRefreshBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull NestedMamariWebView nestedMamariWebView) {
        this.rootLayout = swipeRefreshLayout;
        this.refreshLayout = swipeRefreshLayout2;
        this.webView = nestedMamariWebView;
    }

    @NonNull
    public static WebViewRefreshBinding bind(@NonNull View view) {
        // Throws ClassCastException if the view passed in is not a SwipeRefreshLayout.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        NestedMamariWebView nestedMamariWebView = (NestedMamariWebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (nestedMamariWebView != null) {
            return new WebViewRefreshBinding(swipeRefreshLayout, swipeRefreshLayout, nestedMamariWebView);
        }
        // Reached only when no child with the webView id is found; the message names that id by
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
