// Stand-in for the au ID (LOLa) sign-in SDK's token refresh task (not in the tree, not served): what
// LoginManager2.authenticate hands the client to run; the stand-in client runs none.
package app.client;

import app.login.LoginCallback;

public final class RefreshTask {
  public RefreshTask(LolaClient client, LoginCallback callback, int kind) {
  }
}
