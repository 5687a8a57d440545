/*
 * Builds an ordinal-indexed table giving REFRESH 1, PREPEND 2 and APPEND 3, with 0 left for
 * anything else.
 */
package com.mivalin.meldevel.infra.repository.paging.remote;

import androidx.paging.LoadType;

// Ordinal lookup table used when switching on LoadType.
public abstract class RemoteLoadTypeMapperK {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] mapping = new int[LoadType.values().length];
      // Sized from values(), so every ordinal is a valid index; a missing constant only leaves its
      // slot zero.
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
