package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of PrefectureBaseBinding (PrefectureCityBinding): holds the views that the layout binds.
 */
public abstract class PrefectureBaseBinding extends ViewDataBinding {
  public final TextView cityName;

  public PrefectureBaseBinding(DataBindingComponent bindingComponent, View root, TextView cityName) {
    super((Object) bindingComponent, root, 0);
    this.cityName = cityName;
  }
}
