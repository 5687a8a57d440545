/*
 * Receives the result of an initialization attempt: success, or failure with an AdError.
 */
package ads.pangle;

import com.google.android.gms.ads.AdError;

public interface PangleInitListener {
    void onFailure(AdError adError);

    void onSuccess();
}
