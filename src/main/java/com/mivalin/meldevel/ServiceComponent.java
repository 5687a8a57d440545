package com.mivalin.meldevel;

public final class ServiceComponent implements wj.a_2, wj.f, yj.a_2 {
   public final ServiceComponent self = this;
   public final ContextResources contextModule;
   public final zj.c sessionProvider;

   public ServiceComponent(final ContextResources contextResources) {
      this.contextModule = contextResources;
      // SingletonProvider() fixes id 0, so this wraps createRetainedLifecycle.
      this.sessionProvider = zj.a_2.a(new SingletonProvider());
   }
}
