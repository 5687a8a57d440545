package com.mivalin.meldevel;

import com.mivalin.meldevel.feature.push.PushNotificationCallback;

/**
 * Holds only the shared ContextResources and defines no members of its own.
 */
public final class PushHandlerFactory implements PushNotificationCallback, dagger.hilt.internal.GeneratedComponent, y9.b_2 {
   public final ContextResources contextModule;

   public PushHandlerFactory(final ContextResources contextResources) {
      this.contextModule = contextResources;
   }
}
