/*
 * Abstract binding base for the settings screen that stores six views in final fields: app bar,
 * scroll view, description text, selected time row, sleep mode switch and toolbar. Subclasses and
 * callers reach these views directly, and the base registers no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout selectedTimeLayout;

  @NonNull
  public final MaterialSwitch sleepModeSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  public SettingsBindingBase(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, ScrollView scrollView, TextView descriptionText,
      LinearLayout selectedTimeLayout, MaterialSwitch sleepModeSwitch, MaterialToolbar toolbar) {
    // A local field count of 0 leaves ViewDataBinding with no field listeners to register.
    super((Object) bindingComponent, root, 0);
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.selectedTimeLayout = selectedTimeLayout;
    this.sleepModeSwitch = sleepModeSwitch;
    this.toolbar = toolbar;
  }
}
