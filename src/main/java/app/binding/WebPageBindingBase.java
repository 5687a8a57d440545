/*
 * Abstract binding base holding a web page's swipe-to-refresh layout, toolbar and WebView in final
 * fields. It tracks no observable local fields and does nothing beyond storing the views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebPageBindingBase extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  public WebPageBindingBase(DataBindingComponent bindingComponent, View root,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar, WebView webView) {
    // With zero local fields, no observable is watched here.
    super((Object) bindingComponent, root, 0);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
