/*
 * Receives the built AdRequest; AdLoader2 places it inside the success action.
 */
package com.elvovia.ad.internal.context;

public interface ContextListener {
  void onSession(AdRequest request);
}
