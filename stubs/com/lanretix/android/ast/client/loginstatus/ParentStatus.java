// Stand-in for the au ID login SDK's parent status (com.lanretix.android.ast.client.loginstatus, only partly in the
// tree; sign-in is not rebuilt): with no au ID core app present there is no parent, and the role is INIT.
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;

public final class ParentStatus {
  private static final ParentStatus INSTANCE = new ParentStatus();

  public enum RoleType {
    INIT,
    PARENT,
    PARENT_SELF,
    CHILD,
    ALML,
    PARENT_IN_ALML,
    CHILD_IN_ALML
  }

  private ParentStatus() {}

  public static ParentStatus getInstance() {
    return INSTANCE;
  }

  public String getParent(Context context) {
    return "";
  }

  public RoleType getRoleType(Context context) {
    return RoleType.INIT;
  }
}
