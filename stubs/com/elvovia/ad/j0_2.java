// Stand-in for the Five ad SDK's internal error reporter (R8 name com.elvovia.ad.j0; the SDK is only partly in the
// tree and is not rebuilt): callers pass it a throwable before rethrowing; nothing is sent.
package com.elvovia.ad;

public final class j0_2 {
  private j0_2() {}

  public static void b(Throwable error) {}
}
