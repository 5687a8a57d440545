// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): what the
// runtime asks to turn an inflated layout into its binding, and a layout tag ("layout/<name>_0")
// into its layout id.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}
