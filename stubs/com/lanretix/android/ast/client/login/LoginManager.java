// Stand-in for the au ID login SDK's login manager (com.lanretix.android.ast.client.login, only partly in the tree;
// sign-in is not rebuilt): there is no au ID core and no parent app, so nothing is granted or denied.
package com.lanretix.android.ast.client.login;

import android.content.Context;
import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

public final class LoginManager {
  private static final LoginManager INSTANCE = new LoginManager();

  private LoginManager() {}

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public static String getBuildMode(Context context) {
    return "release";
  }

  public static String getResult(aSTCoreResult result) {
    return result == null ? "null" : result.getCode() + " " + result.getDescription();
  }

  public static boolean isServerResponseError(aSTCoreResult result, int serverCode) {
    return result != null && result.getDetailCode() == serverCode;
  }

  public static boolean isDeniedRuntimePermissions(Context context) {
    return false;
  }

  public boolean isDeniedRuntimePermissions(Context context, String[] requiredPermissions) {
    return false;
  }

  public String getParentPackageName(Context context) {
    return null;
  }

  public aSTCore getASTCore() {
    return null;
  }

  /** What the core's initialisation reported. */
  public static final class InitResultInfo {
    private final aSTCoreResult result;
    private final boolean ppmInfoExist;

    public InitResultInfo(aSTCoreResult result, boolean ppmInfoExist) {
      this.result = result;
      this.ppmInfoExist = ppmInfoExist;
    }

    public aSTCoreResult getResult() {
      return result;
    }

    public boolean isPpmInfoExist() {
      return ppmInfoExist;
    }
  }
}
