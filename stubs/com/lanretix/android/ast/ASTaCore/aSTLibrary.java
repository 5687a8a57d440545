// Stand-in for the au ID core library's library description (com.lanretix.android.ast.ASTaCore, not in the tree,
// not served).
package com.lanretix.android.ast.ASTaCore;

public final class aSTLibrary {
  private aSTLibrary() {}

  public static final class Info {
    public final int version;

    public Info(int version) {
      this.version = version;
    }
  }
}
