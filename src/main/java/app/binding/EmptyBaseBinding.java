/*
 * Abstract base binding with no views of its own, plus a factory that inflates the force-update
 * activity layout through DataBindingUtil; the result is detached, because no parent is given and
 * attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    /** Inflates the activity_force_update layout into its binding. */
    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_force_update, null, false);
    }
}
