/*
 * Reads a secure string from the LOLaApi held in api and returns it as new m(value, 2). The value
 * is null when api is unset or when the call throws LOLaException. A static map names three
 * LOLaCore environments, and the single shared instance takes LOLaCore's own instance at
 * construction.
 */
package lola;

import com.amazon.device.ads.m;
import com.lanretix.android.lola.secure.LOLaApi;
import com.lanretix.android.lola.secure.LOLaCore;
import com.lanretix.android.lola.secure.exception.LOLaException;

import java.util.HashMap;

import kotlinx.coroutines.flow.m2_2;

import app.errors.ErrorCatalog;

public final class LolaTokenProvider {
    public static final HashMap environments;
    public static final LolaTokenProvider instance = new LolaTokenProvider();
    public final LOLaCore core;
    public LOLaApi api;

    static {
        HashMap map = new HashMap();
        environments = map;
        map.put("release", LOLaCore.Env.Release);
        environments.put("test_k1", LOLaCore.Env.K1);
        environments.put("test_k3", LOLaCore.Env.K3);
    }

    public LolaTokenProvider() {
        LOLaCore core = LOLaCore.getInstance();
        this.core = core;
    }

    public final m fetchSecureToken() {
        try {
            LOLaApi api = this.api;
            // With no api set, ErrorCatalog gets status 3 instead of the 0 used on success.
            if (api == null) {
                ErrorCatalog.buildErrorCode(3, "09", "00", "");
                return new m(null, 2);
            }
            String secureString = api.getSecureString();
            ErrorCatalog.buildErrorCode(0, "09", "00", "");
            return new m(secureString, 2);
        } catch (LOLaException e) {
            e.getMessage();
            m2_2.b(e).a("09");
            return new m(null, 2);
        }
    }
}
