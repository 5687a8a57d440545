/*
 * Selects one AccessibleStrategy, once, when the class loads. It uses ModernAccessible when h_2.a
 * is at least 9 and LegacyAccessible otherwise.
 */
package app.reflect;

import com.google.gson.internal.h_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleStrategy {
   public static final AccessibleStrategy instance;
   public abstract void makeAccessible(AccessibleObject target);

   static {
      AccessibleStrategy strategy;
      if (h_2.a >= 9) {
         strategy = new ModernAccessible();
      } else {
         strategy = new LegacyAccessible();
      }

      instance = strategy;
   }
}
