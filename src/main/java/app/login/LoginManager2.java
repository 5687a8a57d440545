/*
 * Static entry points for a login client, all sharing one SessionHolder taken from
 * SessionHolder.instance and each locking on it. initialize has to succeed first. It validates the
 * ABI, the context, the client id and the environment and link-prefix manifest metadata, builds a
 * user agent, and stores the configuration only when the client returns code 0. Every other method
 * throws IllegalStateException until then, and then forwards to the client: login, authenticate,
 * refreshToken, logout, hasRefreshToken and sendPayload.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.client.LolaClient;
import app.client.LoginTask;
import app.client.RefreshTask;
import app.errors.ErrorCatalog;
import app.secure.SecureApiHolder;
import app.session.LoginConfig;
import app.session.SessionHolder;
import app.tracking.AuthResult;
import app.util.DateUtils;

import com.mivalin.meldevel.feature.home.compose.ToStringHelper;
import com.lanretix.android.lola.client.oidc.AuthConfig;
import com.lanretix.android.lola.secure.LOLaApi;
import com.lanretix.android.lola.secure.exception.LOLaException;

import java.util.List;

public final class LoginManager2 {
   /**
    * The single shared holder. Synchronizing on it serializes all calls and guards the initialized
    * flag and the stored config.
    */
   public static final SessionHolder sessionHolder;
   public static void logout() {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         } else {
            holder.client.logout();
         }
      }
   }

   public static void refreshToken(LoginCallback callback) {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         } else {
            holder.client.refreshToken(callback);
         }
      }
   }

   /**
    * The checks run in a fixed order, and the first failure returns its code without touching the
    * holder: ABI gives 6, a null context or a missing client id gives 1, and an environment or
    * link prefix gives 2.
    */
   public static AuthResult initialize(Context context) {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         synchronized(holder) {}
         String[] abis = Build.SUPPORTED_ABIS;
         boolean linkPrefixValid = false;
         // x86 devices are not supported
         for (String abi : abis) {
            if (abi.startsWith("x86")) {
               String message = ErrorCatalog.describe("\u3053\u306e\u7aef\u672b\u306b\u306f\u5bfe\u5fdc\u3057\u3066\u3044\u307e\u305b\u3093\u3002",
                       ErrorCatalog.buildErrorCode(6, "00", "00", ""));
               return new AuthResult(6, message);
            }
         }

         if (context == null) {
            ErrorCatalog.buildErrorCode(1, "00", "00", "");
            return new AuthResult(1, "");
         }

         if (!DateUtils.hasText("YOUR_LOLA_CLIENT_ID")) {
            ErrorCatalog.buildErrorCode(1, "00", "00", "");
            return new AuthResult(1, "");
         }

         // The environment is read from manifest metadata and has to be in
         // LoginConfig.allowedEnvironments.
         String environment = DateUtils.getMetaData(context, "LOLa_aEnv");
         List environments = LoginConfig.allowedEnvironments;
         boolean knownEnvironment = environments.contains(environment);
         String.valueOf(knownEnvironment);
         if (!knownEnvironment) {
            ErrorCatalog.buildErrorCode(2, "00", "00", "00");
            return new AuthResult(2, "");
         }

         String linkPrefix = DateUtils.getMetaData(context, "LOLa_aLinkPrefix");
         // The link prefix has to match the configured environment
         if (environments.contains(environment) && LoginConfig.allowedLinkPrefixes.contains(linkPrefix)) {
            if (environment.equals("release")) {
               linkPrefixValid = linkPrefix.equals("");
            } else {
               linkPrefixValid = linkPrefix.equals("test.");
            }

            String.valueOf(linkPrefixValid);
         }

         if (!linkPrefixValid) {
            ErrorCatalog.buildErrorCode(2, "00", "00", "01");
            return new AuthResult(2, "");
         }

         String packageName = context.getPackageName();
         String model = Build.MODEL;
         // The model falls back to Build.PRODUCT, then to a fixed name, when the value has no
         // text.
         if (!DateUtils.hasText(model)) {
            model = Build.PRODUCT;
            if (!DateUtils.hasText(model)) {
               model = "ISSeries";
            }
         }

         String release = Build.VERSION.RELEASE;
         // The user agent is built from the model, from the OS release or "Android" when that is
         // blank, and from the package name.
         String userAgent = ToStringHelper.buildString(new StringBuilder("LOLa-KDDI ( v01.03.03a-Android; ").append(model).append("; ")
                 .append(!DateUtils.hasText(release) ? "Android" : release).append("; "), packageName, " )");
         AuthResult result = (holder.client = LolaClient.instance).initialize(context.getApplicationContext(), userAgent, environment);
         // Only on code 0 are the client id, environment, link prefix, package name and context
         // saved and the holder marked initialized. On any other code the holder stays
         // uninitialized, so later calls keep throwing.
         if (result.code == 0) {
            SessionHolder.Config storedConfig = holder.config;
            storedConfig.b = "YOUR_LOLA_CLIENT_ID";
            storedConfig.c_3 = environment;
            storedConfig.d = linkPrefix;
            storedConfig.e = context.getPackageName();
            holder.config.f_2 = context;
            holder.initialized = true;
         }

         return result;
      }
   }

   /**
    * Runs a RefreshTask created with the value 1 and the tag "05", and returns the client's
    * result.
    */
   public static AuthResult authenticate(LoginCallback callback) {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         } else {
            LolaClient client = holder.client;
            AuthResult result = client.runTask(new RefreshTask(client, callback, 1), "05");
            return result;
         }
      }
   }

   /**
    * Returns false when the secure API is null or when querying it throws LOLaException.
    */
   public static boolean hasRefreshToken() {
      SessionHolder holder = sessionHolder;
      boolean hasToken;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         }

         SecureApiHolder secureApi = holder.client.secureApi;
         hasToken = false;
         try {
            LOLaApi api = secureApi.api;
            if (api != null) {
               boolean tokenPresent = api.hasRefreshToken();
               String.valueOf(tokenPresent);
               hasToken = tokenPresent;
            }
         } catch (LOLaException e) {
            e.getMessage();
         }

         String.valueOf(hasToken);
      }

      return hasToken;
   }

   /**
    * A null activity yields code 1 without running any task. Otherwise the AuthConfig takes its
    * environment, host prefix and redirect path from the values saved by initialize.
    */
   public static AuthResult login(Activity activity, LogoutCallback callback) {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         } else {
            AuthResult result;
            if (activity != null) {
               AuthConfig authConfig = new AuthConfig();
               authConfig.prompt = "";
               authConfig.redirectUri = "";
               authConfig.cocoaParam = "";
               authConfig.scope = "";
               authConfig.maxAge = "";
               authConfig.nonce = "";
               SessionHolder.Config storedConfig = holder.config;
               String clientId = (String)storedConfig.b;
               authConfig.environment = (String)storedConfig.c_3;
               authConfig.hostPrefix = (String)storedConfig.d;
               authConfig.redirectPath = (String)storedConfig.e;
               LolaClient client = holder.client;
               result = client.runTask(new LoginTask(client, activity, clientId, authConfig, callback), "02");
            } else {
               ErrorCatalog.buildErrorCode(1, "02", "00", "");
               result = new AuthResult(1, "");
            }

            return result;
         }
      }
   }

   public static void sendPayload(String payload) {
      SessionHolder holder = sessionHolder;
      synchronized(holder) {
         if (!holder.initialized) {
            throw new IllegalStateException("auIdLoginLola is not initialized");
         } else if (payload != null) {
            // Payloads over 12000 bytes, measured in the platform's default charset, are not sent,
            // nor are null payloads. An error code is built, but nothing is returned to the
            // caller.
            if (payload.getBytes().length > 12000) {
               ErrorCatalog.buildErrorCode(1, "08", "00", "");
            } else {
               holder.client.sendPayload(payload);
            }
         } else {
            ErrorCatalog.buildErrorCode(1, "08", "00", "");
         }
      }
   }

   static {
      SessionHolder holder;
      // The shared instance is read under the SessionHolder class lock when this class loads.
      synchronized(SessionHolder.class) {
         holder = SessionHolder.instance;
      }

      sessionHolder = holder;
   }
}
