/*
 * An event that carries one arbitrary object, kept as given, even null.
 */
package com.mivalin.meldevel.feature;

/**
 * 値を一つ保持するイベント
 */
public final class ValueHolder extends BaseEvent {
   public final Object value;

   public ValueHolder(Object value) {
      super();
      this.value = value;
   }
}
