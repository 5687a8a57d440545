package app.tracking;

/**
 * Result of an au ID (LOLa) call: code 0 is success, any other code an error kind, with its message.
 */
public final class AuthResult {
   public final int code;
   public final String message;

   public AuthResult(int code, String message) {
      this.code = code;
      this.message = message;
   }

   @Override
   public String toString() {
      return "AuthResult(code=" + code + ", message=" + message + ")";
   }
}
