// Stand-in for the au ID login SDK's resource manager (com.lanretix.android.ast.client, only partly in the tree;
// sign-in is not rebuilt): no resources are ever downloaded, so there is no resource folder.
package com.lanretix.android.ast.client.resource;

import android.content.Context;

public final class ResourceManager {
  private static final ResourceManager INSTANCE = new ResourceManager();

  private ResourceManager() {}

  public static ResourceManager getInstance(Context context) {
    return INSTANCE;
  }

  public String getFilesAbsolutePath() {
    return null;
  }

  public boolean isUpdating() {
    return false;
  }
}
