// Stand-in for the LOLa secure library's core (com.lanretix.android.lola.secure, not in the tree, not served;
// sign-in is not rebuilt): the singleton and its server environments.
package com.lanretix.android.lola.secure;

public final class LOLaCore {
  private static final LOLaCore INSTANCE = new LOLaCore();

  public enum Env {
    Release,
    K1,
    K3
  }

  private LOLaCore() {}

  public static LOLaCore getInstance() {
    return INSTANCE;
  }
}
