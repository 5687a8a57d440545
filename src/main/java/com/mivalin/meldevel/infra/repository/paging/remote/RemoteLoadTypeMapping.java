/*
 * Holds an ordinal-indexed int table for LoadType: REFRESH maps to 1, PREPEND to 2, APPEND to 3,
 * and other slots to 0.
 */
package com.mivalin.meldevel.infra.repository.paging.remote;

import androidx.paging.LoadType;

// Ordinal lookup table used when switching on LoadType.
public abstract class RemoteLoadTypeMapping {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] mapping = new int[LoadType.values().length];
      // Guards each store so class initialization finishes even if a constant is missing.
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
