/*
 * Builds the signal string for a bid request once a token config arrives, and delivers it through
 * the loader's handler. b gathers sound, device, screen, config and session details into one JSON
 * object with short keys. It then encodes the object as "v1:" followed by Base64. A JSON failure
 * turns into a failed b_2 holding an m error instead of a thrown exception. Both outcomes, and the
 * error passed to a, reach the line adapter only through posts on loader.g.
 */
package adloader;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;

import com.elvovia.ad.AdLoader;
import com.elvovia.ad.FiveAdConfig;
import com.elvovia.ad.internal.A;
import com.elvovia.ad.internal.m;
import com.elvovia.ad.internal.n;
import com.elvovia.ad.internal.v;
import com.elvovia.ad.internal.y;
import com.elvovia.ad.internal.context.h_2;
import com.elvovia.ad.internal.context.q;
import com.elvovia.ad.internal.context.r;
import com.elvovia.ad.internal.context.t;
import com.elvovia.ad.internal.soundstate.d;
import com.elvovia.ad.internal.tracking_data.a_2;
import com.elvovia.ad.internal.util.b_2;
import com.google.ads.mediation.line.f;

import app.tasks2.DispatchTask;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalStringBuilder implements q, r {

    public final AdLoader loader;

    public final f lineAdapter;

    public SignalStringBuilder(AdLoader adLoader, f adapter) {
        this.loader = adLoader;
        this.lineAdapter = adapter;
    }

    @Override // com.elvovia.ad.internal.context.r
    public void a(m adError2) {
        // Errors that arrive before any token config are forwarded unchanged as DispatchTask kind
        // 18 on the handler.
        this.loader.g.post(new DispatchTask(18, this.lineAdapter, adError2));
    }

    @Override // com.elvovia.ad.internal.context.q
    public void b(t adTokenConfig) {
        String str;
        b_2 loadResult;
        Handler handler = this.loader.g;
        AdLoader adLoader = this.loader;
        d soundState = adLoader.c.a();
        v adEnvironment = adLoader.e;
        h_2 adSessionId = adTokenConfig.a;
        a_2 trackingInfo = adTokenConfig.d;
        A screenInfo = adEnvironment.d;
        FiveAdConfig fiveAdConfig = adEnvironment.c;
        y deviceInfo = adEnvironment.b;
        boolean nexp = adEnvironment.e.a.a();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("dt", "Android");
            // sv is written as a string, not a number, unlike sw and sh below.
            jSONObject.put("sv", String.valueOf(20250718));
            jSONObject.put("dv", Build.VERSION.RELEASE);
            jSONObject.put("pv", deviceInfo.c);
            jSONObject.put("s", deviceInfo.b);
            jSONObject.put("i", fiveAdConfig.a);
            jSONObject.put("hw", Build.MODEL);
            jSONObject.put("cr", deviceInfo.a);
            jSONObject.put("l", Locale.getDefault().toString());
            Rect rect = screenInfo.a();
            jSONObject.put("sw", rect.width());
            jSONObject.put("sh", rect.height());
            jSONObject.put("sui", screenInfo.b);
            // test is only present when fiveAdConfig.b is true; it is omitted, not written as "0",
            // otherwise.
            if (fiveAdConfig.b) {
                jSONObject.put("test", "1");
            }
            String str2 = trackingInfo.a;
            if (str2 != null) {
                // ty is omitted when trackingInfo.a is null, while nt is always written as "1" or
                // "0".
                jSONObject.put("ty", str2);
            }
            jSONObject.put("nt", trackingInfo.b ? "1" : "0");
            jSONObject.put("ncd", fiveAdConfig.b().value);
            jSONObject.put("maar", fiveAdConfig.a().value);
            jSONObject.put("sl", adSessionId.b);
            jSONObject.put("ld", adSessionId.a);
            jSONObject.put("ssm", com.elvovia.ad.e_2.a(soundState.a));
            jSONObject.put("nexp", nexp);
            String json = jSONObject.toString();
            // The signal is the Base64 (NO_WRAP) encoded JSON with a version prefix.
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // Base64 turns each 3 bytes into 4 characters, so a 300-byte JSON gives 400 characters
            // and a 403-character signal after the prefix.
            str = "v1:" + new String(Base64.encode(bytes, 2));
            loadResult = new b_2(true, null, str);
        } catch (JSONException e) {
            m adError2 = new m(n.LOAD_AD_ERROR_SIGNAL_STRING_JSON_ERROR, null, e);
            // On a JSON error the result has no signal string, so the adapter receives the m error
            // instead.
            loadResult = new b_2(false, adError2, null);
        }
        f adapter = this.lineAdapter;
        b_2 loadResult2 = loadResult;
        // The flag in loadResult picks the runnable kind: 0 for a failed build, 1 for a built
        // signal. All the JSON work has already run on the calling thread.
        handler.post(!loadResult2.a ? new FavoriteRequestPayloadSerializer2(adapter, loadResult2, 0) : new FavoriteRequestPayloadSerializer2(adapter, loadResult2, 1));
    }
}
