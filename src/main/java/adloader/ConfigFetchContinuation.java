/*
 * Serves as a callback for several unrelated jobs; the meaning of its five untyped slots depends
 * on which interface method is called. a(m) posts a g0_2 error to an ad loader's handler for one
 * of two slot layouts, chosen by kind. then(Task) ignores kind and treats the slots as a config
 * fetcher, two tasks, a date and a map, which it uses to fetch and cache configs. Creators must
 * fill the slots with the types the method they rely on expects, or the casts fail with
 * ClassCastException.
 */
package adloader;

import androidx.compose.foundation.text.g0_2;

import com.elvovia.ad.AdLoader;
import com.elvovia.ad.i;
import com.elvovia.ad.internal.m;
import com.elvovia.ad.internal.ad.a_2;
import com.elvovia.ad.internal.ad.b_2;
import com.elvovia.ad.internal.context.e_2;
import com.elvovia.ad.internal.context.g_2;
import com.elvovia.ad.internal.context.h_2;
import com.elvovia.ad.internal.context.r;
import com.elvovia.ad.internal.context.t;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.user.ResultAdapter;
import configfetch.FetchResponse;
import configfetch.RemoteConfigFetcher;
import installations.TokenResult;
import remoteconfig.ConfigFetchException;
import remoteconfig.ConfigFetchFailure;

import java.util.Date;
import java.util.HashMap;

public final class ConfigFetchContinuation implements r, e_2, Continuation {

    // Selects which of the callback variants this instance performs.
    public final int kind;

    public final Object owner;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    public final Object payload;

    public ConfigFetchContinuation(Object owner, Object secondary, Object tertiary, Object quaternary, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.payload = payload;
    }

    @Override // com.elvovia.ad.internal.context.r
    public void a(m adError2) {
        switch (this.kind) {
            // In layout 0 the session id is given directly, and the ad is taken from adResponse.c.
            case 0:
                AdLoader adLoader = (AdLoader) this.owner;
                b_2 adResponse = (b_2) this.secondary;
                h_2 adSessionId = (h_2) this.tertiary;
                g_2 adContext = (g_2) this.quaternary;
                i adListener = (i) this.payload;
                a_2 ad = adResponse.c;
                adLoader.g.post(new g0_2(adLoader, adListener, adError2, ad, adSessionId, adContext, 1));
                break;
            default:
                AdLoader adLoader2 = (AdLoader) this.owner;
                a_2 ad2 = (a_2) this.secondary;
                t adTokenConfig = (t) this.tertiary;
                g_2 adContext2 = (g_2) this.quaternary;
                i adListener2 = (i) this.payload;
                // In the other layout the session id is derived from the token config, matching
                // the id BidLoadRunnable uses on its own failure path.
                h_2 adSessionId2 = adTokenConfig.a;
                adLoader2.g.post(new g0_2(adLoader2, adListener2, adError2, ad2, adSessionId2, adContext2, 1));
                break;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.owner;
        Task task2 = (Task) this.secondary;
        Task task3 = (Task) this.tertiary;
        Date date = (Date) this.quaternary;
        HashMap hashMap = (HashMap) this.payload;
        // The installation ID task is checked before the auth token task, so when both fail only
        // the ID message is reported.
        if (!task2.r()) {
            return Tasks.d(new ConfigFetchException("Firebase Installations failed to get installation ID for fetch.", task2.m()));
        }
        if (!task3.r()) {
            return Tasks.d(new ConfigFetchException("Firebase Installations failed to get installation auth token for fetch.", task3.m()));
        }
        String str = (String) task2.n();
        String str2 = ((TokenResult) task3.n()).token;
        try {
            FetchResponse response = remoteConfigFetcher.fetchFromBackend(str, str2, date, hashMap);
            // A non-zero status returns the response as is, and nothing is cached. Only status 0
            // writes response.configs to configCache, then maps the cache result to the response
            // through ResultAdapter on the fetcher's executor.
            return response.status != 0 ? Tasks.e(response) : remoteConfigFetcher.configCache.put(response.configs).t(remoteConfigFetcher.executor, new ResultAdapter(response));
        } catch (ConfigFetchFailure e) {
            // A backend failure becomes a task built by Tasks.d, not a thrown exception, so
            // callers see it through the returned task.
            return Tasks.d(e);
        }
    }
}
