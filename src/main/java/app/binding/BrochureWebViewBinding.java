/*
 * Holds the four views of the main web view screen that its layout binds: a root FrameLayout, a
 * DrawerLayout, a content LinearLayout and a MaterialToolbar. It also inflates that layout into
 * its binding through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract binding of BrochureWebViewBinding (MainWebBinding): holds the views that the layout binds.
 */
public abstract class BrochureWebViewBinding extends ViewDataBinding {
  public final FrameLayout appWebViewRoot;
  public final DrawerLayout rootLayout;
  public final LinearLayout appWebViewContent;
  public final MaterialToolbar toolbar;

  public BrochureWebViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout appWebViewRoot, DrawerLayout rootLayout, LinearLayout appWebViewContent, MaterialToolbar toolbar) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super((Object) bindingComponent, root, 0);
    this.appWebViewRoot = appWebViewRoot;
    this.rootLayout = rootLayout;
    this.appWebViewContent = appWebViewContent;
    this.toolbar = toolbar;
  }

    /** Inflates the activity_app_web_view layout into its binding. */
    public static BrochureWebViewBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag inflate the layout detached from any container, so
        // the caller must attach the returned root itself. The mapper's activity_app_web_view
        // branch builds the binding that comes back.
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_web_view, null, false);
    }
}
