// Stand-in for the au ID core library's result (com.lanretix.android.ast.ASTaCore, not in the tree, not served):
// a code, a description and a detail code.
package com.lanretix.android.ast.ASTaCore;

public class aSTCoreResult {
  public static final aSTCoreResult OK = new aSTCoreResult(0, "OK", 0);
  public static final aSTCoreResult UNKNOWN_ERROR = new aSTCoreResult(99, "UNKNOWN_ERROR", 0);

  private final int code;
  private final String description;
  private final int detailCode;

  public aSTCoreResult(int code, String description, int detailCode) {
    this.code = code;
    this.description = description;
    this.detailCode = detailCode;
  }

  public int getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public int getDetailCode() {
    return detailCode;
  }
}
