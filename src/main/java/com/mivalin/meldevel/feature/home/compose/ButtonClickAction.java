/*
 * Binds an onClick callback to one coupon as a no-argument function. invoke passes the stored
 * coupon to onClick and returns Unit, and mode 0 and every other mode value lead to the same call.
 */
package com.mivalin.meldevel.feature.home.compose;

public final class ButtonClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

  public final int mode;
  public final coupon.Coupon item;
  public final androidx.compose.foundation.m onClick;

  public ButtonClickAction(androidx.compose.foundation.m onClick, coupon.Coupon item, int mode) {
    this.mode = mode;
    this.onClick = onClick;
    this.item = item;
  }

  @Override
  public kotlin.Unit invoke() {
    switch (this.mode) {
      case 0:
        this.onClick.invoke(this.item);
        return kotlin.Unit.INSTANCE;
      default:
        this.onClick.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
  }
}
