// Stand-in for the LOLa OIDC client's error task (cl/tasks.ErrorTaskRunnable, not in the tree, not served): what the
// OIDC activities run on a new thread when the login page can not go on. Kinds 2 and 3: the custom tab could not be
// opened (first or retry); kinds 4 and 5: the user came back from the tab, or pressed back in the WebView, without a
// result, which cancels the login.
package cl;

import com.lanretix.android.lola.client.oidc.OidcManager;

public final class ErrorTaskRunnable implements Runnable {
  private final int kind;

  public ErrorTaskRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 2 || kind == 3) {
      OidcManager.getInstance().lunchCustomTabsFailed();
    } else {
      OidcManager.getInstance().cancelAuthentication();
    }
  }
}
