/*
 * A callback for login operations that receives an AuthResult error or a string.
 */
package app.login;

import app.tracking.AuthResult;

public interface LoginCallback {
   void onError(AuthResult error);

   void onSuccess(String result);
}
