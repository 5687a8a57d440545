/*
 * Base binding for a web content screen. It holds a LinearLayout container, back and forward
 * buttons, a nested ActionCardBinding used as the navigation bar, a swipe-refresh layout and a
 * NestedWebView. Two nullable Boolean variables, loading and refreshing, live in mLoading and
 * mRefreshing and are set through abstract setters that the concrete binding implements.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalin.meldevel.ui.webview.NestedWebView;
import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
    public WebViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final LinearLayout webContainer, final MaterialButton backButton, final MaterialButton forwardButton, final ActionCardBinding navigationBar, final SwipeRefreshLayout swipeRefresh, final NestedWebView webView) {
        // One local-field slot is reserved for an observable the concrete binding can track;
        // navigationBar is held as a binding object, not as a view.
        super((Object) bindingComponent, root,         1);
        this.webContainer = webContainer;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.navigationBar = navigationBar;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
    // variables
    public abstract void setLoading(@Nullable Boolean value);
    public abstract void setRefreshing(@Nullable Boolean value);
    /**
     * Null until a setter stores a value, so null is a third state distinct from false.
     */
    @Nullable
    public Boolean mLoading;
    @Nullable
    public Boolean mRefreshing;
    // views
    @NonNull
    public final LinearLayout webContainer;
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton forwardButton;
    @NonNull
    public final ActionCardBinding navigationBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NestedWebView webView;
}
