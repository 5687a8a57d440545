/*
 * Carries a Context into a Runnable that performs one of six startup calls picked by a selector.
 * The options are two ProfileInstallerInitializer methods, Omid activation, and two De methods,
 * with Ya.a as the fallback for 5 and any other value.
 */
package androidx.profileinstaller;

import android.content.Context;

import c1.a_2;

import com.amazon.aps.shared.analytics.b_2;
import com.iab.omid.library.amazon.Omid;
import com.inmobi.media.De;
import com.inmobi.media.Ya;

public final class StartupTask implements Runnable {
    // Chooses which startup job this instance runs.
    public final int selector;
    public final Context context;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.a(this.context);
                return;
            case 2:
                Context context = this.context;
                // Only the Omid branch guards its calls. A Throwable thrown there is logged
                // through a_2.e at FATAL instead of escaping run, while the other branches let
                // their failures propagate.
                try {
                    Omid.activate(context);
                    Omid.isActive();
                } catch (Throwable e) {
                    // Throwables that are not Exceptions, such as errors, are wrapped so that the
                    // logger always receives an Exception.
                    Exception exception = e instanceof Exception ? (Exception) e : new Exception(e);
                    a_2.e(b_2.FATAL, 1, "OMIDSDK Failed to activate", exception);
                }
                return;
            case 3:
                De.b(this.context);
                return;
            case 4:
                De.d(this.context);
                return;
            default:
                Ya.a(this.context);
                return;
        }
    }

    public StartupTask(Context context, int i) {
        this.selector = i;
        this.context = context;
    }
}
