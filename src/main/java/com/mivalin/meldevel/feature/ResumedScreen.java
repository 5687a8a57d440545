/*
 * A stateless event sent once a screen is usable; INSTANCE is the shared value.
 */
package com.mivalin.meldevel.feature;


/**
 * 画面が生成されてユーザーにとって使える状態
 */
public final class ResumedScreen extends BaseEvent {
   public static final ResumedScreen INSTANCE = new ResumedScreen();

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ResumedScreen)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // A constant hash, consistent with equals, which treats every ResumedScreen as equal.
      return 1358888398;
   }

   @Override
   public final String toString() {
      return "ResumedScreen";
   }
}
