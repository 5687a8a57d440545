/*
 * A callback that receives an AuthResult error, or success with no argument.
 */
package app.login;

import app.tracking.AuthResult;

public interface LogoutCallback {
   void onError(AuthResult error);

   void onSuccess();
}
