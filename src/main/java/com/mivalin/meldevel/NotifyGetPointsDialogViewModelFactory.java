/*
 * Builds a new NotifyGetPointsDialogViewModel on each create() call. The view model gets the
 * dialog's initial value from the arguments and two dependencies from the ContextResources held by
 * the ComponentProvider.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.mamaripoint.NotifyGetPointsDialogInitialValue;
import com.mivalin.meldevel.util.AnalyticsTracker;
import app.dialog.NotifyGetPointsDialogViewModel;
import provider.ComponentProvider;
import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class NotifyGetPointsDialogViewModelFactory implements ViewModelBuilder {
   public final ComponentProvider viewModelComponentProvider;

   public NotifyGetPointsDialogViewModelFactory(final ComponentProvider viewComponentProvider) {
      this.viewModelComponentProvider = viewComponentProvider;
   }

   @Override
   public final ViewModel create(final ViewModelArgs viewModelArgs) {
      // Both casts throw ClassCastException if the arguments are not a
      // NotifyGetPointsDialogInitialValue or the component is not a ContextResources.
      NotifyGetPointsDialogInitialValue value = (NotifyGetPointsDialogInitialValue) viewModelArgs;
      ContextResources component = (ContextResources) this.viewModelComponentProvider.component;
      return new NotifyGetPointsDialogViewModel(component.getResourcesInner2(), component.analyticsTrackerProvider.get(), value);
   }
}
