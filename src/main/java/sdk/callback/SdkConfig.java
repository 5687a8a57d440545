/*
 * Holds process-wide static settings and lazily builds one shared dgx client named "v_config" on
 * the first getConfig call.
 */
package sdk.callback;

import android.content.Context;

import com.bytedance.sdk.component.kg.fxn.dgx;

import java.util.concurrent.TimeUnit;

public abstract class SdkConfig {
    public static dgx configClient;
    public static Context context;
    public static boolean initialized;
    public static String tag;
    public static int logLevel = 1;

    public static dgx getConfig() {
        if (configClient == null) {
            dgx.fxn builder = new dgx.fxn("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Each of the three builder settings receives 10000 milliseconds, that is ten seconds.
            configClient = builder.fxn(10000L, timeUnit)
                    .kg(10000L, timeUnit)
                    .gff(10000L, timeUnit)
                    .fxn();
        }
        return configClient;
    }
}
