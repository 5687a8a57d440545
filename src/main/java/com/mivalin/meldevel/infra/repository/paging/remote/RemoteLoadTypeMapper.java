/*
 * Maps each paging LoadType ordinal to a case number (REFRESH 1, PREPEND 2, APPEND 3), so a switch
 * can branch on the int.
 */
package com.mivalin.meldevel.infra.repository.paging.remote;

import androidx.paging.LoadType;

// Ordinal lookup table used when switching on LoadType.
public abstract class RemoteLoadTypeMapper {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] mapping = new int[LoadType.values().length];
      // A constant missing at run time leaves its slot at 0 instead of failing class setup.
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
