/*
 * Gives each paging LoadType a small case number by ordinal (REFRESH 1, PREPEND 2, APPEND 3), so
 * switches can index an int array.
 */
package com.mivalin.meldevel.infra.repository.paging.remote;

import androidx.paging.LoadType;

// Ordinal lookup table used when switching on LoadType.
public abstract class RemoteLoadTypeMapperKeyConverter {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] mapping = new int[LoadType.values().length];
      // A NoSuchFieldError for one constant is swallowed and its entry stays 0, the no-match
      // value.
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
