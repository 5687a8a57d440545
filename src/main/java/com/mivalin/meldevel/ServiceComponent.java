/*
 * Acts as the activity-retained component. It holds the shared ContextResources and a cached
 * retained lifecycle, and builds a new AppComponent, with itself as parent, for each activity
 * component request. getActivityRetainedLifecycle() returns the one RetainedLifecycleImpl this
 * instance creates on the first call.
 */
package com.mivalin.meldevel;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   public final ServiceComponent self = this;
   public final ContextResources contextModule;
   public final Provider sessionProvider;

   public ServiceComponent(final ContextResources contextResources) {
      this.contextModule = contextResources;
      // The no-argument SingletonProvider has id 0, which makes a new RetainedLifecycleImpl on
      // every get(). The DoubleCheck wrapper keeps the first one, so every later call returns that
      // same instance.
      this.sessionProvider = DoubleCheck.provider(new SingletonProvider());
   }

   // Each activity's component is built on this retained component and the singleton one.
   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
         @Override
         public ActivityComponentBuilder activity(Activity activity) {
            return this;
         }

         @Override
         public ActivityComponent build() {
            return new AppComponent(contextModule, ServiceComponent.this);
         }
      };
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because id 0 of SingletonProvider returns a RetainedLifecycleImpl, which
      // Hilt defines as an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) sessionProvider.get();
   }
}
