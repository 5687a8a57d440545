package provider;

import com.mivalin.meldevel.ContextResources;
import com.mivalin.meldevel.NotifyGetPointsDialogViewModelFactory;

import dagger.internal.Provider;

/**
 * The fragment component's provider: FeatureComponent builds it over the singleton component with id 4,
 * the points dialog's view-model factory, which reads its repositories from {@link #component}.
 */
public final class ComponentProvider implements Provider {
   public final ContextResources component;
   public final int id;

   public ComponentProvider(final ContextResources component, final int id) {
      this.component = component;
      this.id = id;
   }

   @Override
   public final Object get() {
      if (this.id == 4) {
         return new NotifyGetPointsDialogViewModelFactory(this);
      }
      throw new AssertionError(this.id);
   }
}
