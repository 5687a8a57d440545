/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal that maps ON_CREATE to 1
 * and ON_DESTROY to 2. Every other event stays 0, which a switch treats as its default.
 */
package com.mivalin.meldevel.feature.premium;

import androidx.lifecycle.Lifecycle;

// Ordinal table used by switches over Lifecycle.Event.
public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];
      // Catching NoSuchFieldError lets class loading finish if the runtime enum lacks a constant;
      // that slot then stays 0.
      try {
         mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch(NoSuchFieldError ignored) {
      }
      try {
         mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
      } catch(NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
   }
}
