// Stand-in for the LOLa secure library's exception (com.lanretix.android.lola.secure, not in the tree, not served).
package com.lanretix.android.lola.secure.exception;

public class LOLaException extends Exception {
  public LOLaException(String message) {
    super(message);
  }
}
