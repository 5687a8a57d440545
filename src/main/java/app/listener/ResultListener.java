/*
 * A callback that receives a Response2 through onResult.
 */
package app.listener;

import app.installation.Response2;

public interface ResultListener {
   void onResult(Response2 result);
}
