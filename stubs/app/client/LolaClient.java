// Stand-in for the au ID (LOLa) sign-in SDK's client (not in the tree, not served; sign-in is not rebuilt): it starts,
// but holds no session, so every task it is asked to run answers "not signed in" (the SDK's code 1) and runs nothing.
package app.client;

import android.content.Context;

import app.login.LoginCallback;
import app.secure.SecureApiHolder;
import app.tracking.AuthResult;

public final class LolaClient {
  public static final LolaClient instance = new LolaClient();

  public final SecureApiHolder secureApi = new SecureApiHolder();

  private static AuthResult notSignedIn() {
    return new AuthResult(1, "");
  }

  public AuthResult initialize(Context context, String userAgent, String environment) {
    return new AuthResult(0, "");
  }

  public AuthResult runTask(Object task, String apiCode) {
    return notSignedIn();
  }

  public void refreshToken(LoginCallback callback) {
    callback.onError(notSignedIn());
  }

  public void logout() {
  }

  public void sendPayload(String payload) {
  }
}
