// Stand-in for the au ID core library (com.lanretix.android.ast.ASTaCore, not in the tree, not served; sign-in is
// not rebuilt): its version, and the version of the core that a package carries (none is installed: 0).
package com.lanretix.android.ast.ASTaCore;

public class aSTCore {
  public static String getLibraryInfo() {
    return "0";
  }

  public aSTLibrary.Info getLibraryInfo(String packageName) {
    return new aSTLibrary.Info(0);
  }
}
