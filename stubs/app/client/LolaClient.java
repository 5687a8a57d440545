// Stand-in for the au ID (LOLa) sign-in SDK's client (not in the tree, not served; sign-in is not rebuilt): it starts,
// but holds no session. A login task starts the tree's OIDC login pages (OidcManager, with the task as its listener's
// payload, as OidcManager's finish paths read it); every other task answers "not signed in" (the SDK's code 1).
// An OIDC login's answer reaches the login's callback on the main thread: a failure as it is, a success too as "not
// signed in", as the token exchange with the sign-in service is not rebuilt.
package app.client;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.login.LoginCallback;
import app.login.LogoutCallback;
import app.secure.SecureApiHolder;
import app.tracking.AuthResult;
import com.lanretix.android.lola.client.oidc.OidcManager;
import fe.SwitchableHandler;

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
    if (task instanceof LoginTask) {
      LoginTask login = (LoginTask) task;
      // The listener's kind is not read on this path: OidcManager takes only its payload.
      OidcManager.getInstance().startAuthentication(login.resultContext, login.clientId, login.config, new SwitchableHandler(login, 0));
      return new AuthResult(0, "");
    }
    return notSignedIn();
  }

  public void refreshToken(LoginCallback callback) {
    callback.onError(notSignedIn());
  }

  public void logout() {
  }

  public void sendPayload(String payload) {
  }

  public static void deliverResult(LogoutCallback target, Activity context, AuthResult result, Uri uri) {
    AuthResult answer = result.code != 0 ? result : notSignedIn();
    new Handler(Looper.getMainLooper()).post(() -> target.onError(answer));
  }
}
