package com.mivalin.meldevel.feature.home.compose;

/**
 * Click callback that passes the captured item to onClick. Both mode branches make the same call,
 * so mode does not change the outcome.
 */
public final class ButtonClickAction implements kotlin.jvm.functions.Function0 {

  public final int mode;
  public final t2.c item;
  public final androidx.compose.foundation.m onClick;

  public ButtonClickAction(androidx.compose.foundation.m onClick, t2.c item, int mode) {
    this.mode = mode;
    this.onClick = onClick;
    this.item = item;
  }

  @Override
  public Object invoke() {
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
