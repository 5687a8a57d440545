// Stand-in for the R8-merged value class that the LOLa token provider names com.amazon.device.ads.m (no part of the
// Amazon APS SDK; not in the tree under that name): a value and the kind it is of (kind 2: the LOLa secure token,
// null when there is none).
package com.amazon.device.ads;

public final class m {
  public final Object a;
  public final int b;

  public m(Object a, int b) {
    this.a = a;
    this.b = b;
  }
}
