// Stand-in for the au ID (LOLa) sign-in SDK's static facade. The tree's app/login/LoginManager2.java stays out of
// the build: the SDK's session internals it drives (SessionHolder, LolaClient, LoginTask, RefreshTask,
// SecureApiHolder, LoginConfig) are not in the tree nor served, and sign-in is not rebuilt. Here the SDK never
// initializes and holds no session: every call answers "not signed in" with the SDK's parameter-error code 1.
package app.login;

import android.app.Activity;
import android.content.Context;

import app.tracking.AuthResult;

public final class LoginManager2 {
   private static AuthResult unavailable() {
      return new AuthResult(1, "");
   }

   public static AuthResult initialize(Context context) {
      return unavailable();
   }

   public static boolean hasRefreshToken() {
      return false;
   }

   public static void refreshToken(LoginCallback callback) {
      callback.onError(unavailable());
   }

   public static AuthResult authenticate(LoginCallback callback) {
      return unavailable();
   }

   public static AuthResult login(Activity activity, LogoutCallback callback) {
      return unavailable();
   }

   public static void logout() {
   }

   public static void sendPayload(String payload) {
   }
}
