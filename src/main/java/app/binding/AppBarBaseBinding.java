/*
 * Abstract data binding that holds an app bar, a content FrameLayout and a toolbar, and offers a
 * static inflate helper that builds the binding from one fixed layout with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    /**
     * Zero observed local fields are passed to ViewDataBinding.
     */
    public static final int bindingIndex = 0;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public AppBarBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout content, @NonNull MaterialToolbar toolbar) {
        super((Object) bindingComponent, root, bindingIndex);
        this.appbar = appbar;
        this.content = content;
        this.toolbar = toolbar;
    }

    /** Inflates the activity_article_search_result layout into its binding. */
    public static AppBarBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the caller must add the returned root to a
        // container itself. The generic result is cast to this type on return, so the layout must
        // produce a binding of this type or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.activity_article_search_result, null, false);
    }
}
