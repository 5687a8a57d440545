/*
 * Supplies one of four objects chosen by providerId. Id 0 gives a new RetainedLifecycleImpl on
 * every call. Ids 1 and 2 give the Firebase Performance ConfigResolver and RemoteConfigManager
 * singletons, and any other id gives its SessionManager singleton. ServiceComponent uses the
 * no-argument form behind DoubleCheck.
 */
package com.mivalin.meldevel;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.session.SessionManager;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SingletonProvider implements Provider {
   public final int providerId;

   public SingletonProvider() {
      this.providerId = 0;
   }

   /**
    * The module argument is not kept; only providerId decides what get() returns.
    */
   public SingletonProvider(final FirebasePerformanceModule module, final int providerId) {
      this.providerId = providerId;
   }

   @Override
   public final Object get() {
      switch(this.providerId) {
      case 0:
         return createRetainedLifecycle();
      case 1:
         return provideConfig();
      case 2:
         return provideRemoteConfigManager();
      // The default branch catches every id other than 0, 1 and 2, negatives included. An
      // unexpected id therefore yields the SessionManager instead of an error.
      default:
         return provideSessionManager();
      }
   }

   private static Object provideSessionManager() {
      SessionManager sessionManager = SessionManager.getInstance();
      // Throws NullPointerException if getInstance() returned null, so get() never hands out null
      // from this branch.
      Preconditions.checkNotNullFromProvides(sessionManager);
      return sessionManager;
   }

   private static Object provideRemoteConfigManager() {
      RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
      Preconditions.checkNotNullFromProvides(remoteConfigManager);
      return remoteConfigManager;
   }

   private static Object provideConfig() {
      ConfigResolver config = ConfigResolver.getInstance();
      Preconditions.checkNotNullFromProvides(config);
      return config;
   }

   private static Object createRetainedLifecycle() {
      return new RetainedLifecycleImpl();
   }
}
