/*
 * Holds the shared ContextResources as a Hilt service component for push notifications. The Hilt
 * ServiceComponent interface is written in full because a simple name would resolve to this
 * package's own ServiceComponent class.
 */
package com.mivalin.meldevel;

import com.mivalin.meldevel.feature.push.PushNotificationCallback;

public final class PushHandlerFactory implements PushNotificationCallback, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
   public final ContextResources contextModule;

   public PushHandlerFactory(final ContextResources contextResources) {
      this.contextModule = contextResources;
   }
}
