/*
 * Turns LoadType ordinals into case numbers 1, 2 and 3 for REFRESH, PREPEND and APPEND, and any
 * unlisted ordinal reads 0.
 */
package com.mivalin.meldevel.infra.repository.paging.remote;

import androidx.paging.LoadType;

// Ordinal lookup table used when switching on LoadType.
public abstract class RemoteLoadTypeMapperDefault {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] mapping = new int[LoadType.values().length];
      // Each store is guarded, so a constant absent from the loaded enum is skipped rather than
      // stopping initialization.
      try {
         mapping[LoadType.REFRESH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[LoadType.PREPEND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[LoadType.APPEND.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$paging$LoadType = mapping;
   }
}
