/*
 * Reacts to the billing service binding lifecycle for an AccountAdapter and reports outcomes to an
 * ErrorState listener. On connect it stores a service interface derived from the binder under the
 * client's kind lock. It then submits a setup task with a 30 second timeout, and reports setup
 * finished at once if the submission returns null. Disconnect and binding death log a telemetry
 * event, reset the client state to 0 under the same lock and notify the listener. When the state
 * is 3, each callback returns before changing state or notifying.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjx;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzkl;
import com.google.android.gms.internal.play_billing.zzlu;

import com.lanretix.android.lola.client.oidc.d;

import cl.e_2;

public final class BillingServiceConnection implements ServiceConnection {
    /**
     * Shared client whose kind object is the lock around every read or write of its state and
     * service in this class.
     */
    public final AccountAdapter client;
    /**
     * Receives setup results and disconnection notices, always outside the lock.
     */
    public final ErrorState listener;

    public BillingServiceConnection(AccountAdapter accountAdapter, ErrorState errorState) {
        this.client = accountAdapter;
        this.listener = errorState;
    }

    /**
     * Forwards a setup result unless the client state is 3; the state is checked under the lock,
     * but the listener is called only after the lock is released.
     */
    public final void notifySetupFinished(final ArticleNavigator articleNavigator) {
        synchronized (this.client.kind) {
            if (this.client.state == 3) {
                return;
            }
        }
        this.listener.onBillingSetupFinished(articleNavigator);
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        zze.f("BillingClient", "Billing service died.");
        // Any failure while building or sending the log event is only logged, so the state reset
        // below still runs.
        try {
            AccountAdapter accountAdapter = this.client;
            boolean logAsSetup;
            // State 1 is read under the lock; when it holds, the death is logged as a setup event
            // with detail code 122, otherwise as a disconnect event.
            synchronized (accountAdapter.kind) {
                logAsSetup = accountAdapter.state == 1;
            }
            if (logAsSetup) {
                SolneRelResource solneRelResource = this.client.logger;
                zzjx eventBuilder = zzjz.r();
                eventBuilder.f();
                zzjz.q((zzjz) eventBuilder.b, 6);
                zzke detailsBuilder = zzki.s();
                detailsBuilder.g(122);
                eventBuilder.g(detailsBuilder);
                solneRelResource.logSetupEvent((zzjz) eventBuilder.d());
            } else {
                this.client.logger.logDisconnectEvent(zzkl.o());
            }
        } catch (Throwable th) {
            zze.g("BillingClient", "Unable to log.", th);
        }
        // Skips states 3 and 0, so a connection already reset is not closed or reported again;
        // otherwise the state becomes 0 and the connection is closed.
        synchronized (this.client.kind) {
            int state = this.client.state;
            if (state == 3 || state == 0) {
                return;
            }
            AccountAdapter accountAdapter = this.client;
            accountAdapter.setState(0);
            accountAdapter.closeConnection();
        }
        this.listener.onBillingServiceDisconnected();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        zze.e("BillingClient", "Billing service connected.");
        synchronized (this.client.kind) {
            if (this.client.state == 3) {
                return;
            }
            AccountAdapter accountAdapter = this.client;
            int ignored = zzam.a;
            zzan service = null;
            // A null binder leaves service null. Otherwise the local interface is used directly
            // when it already has the expected type, as for an in-process binder, and a remote
            // binder is wrapped in a proxy for the named descriptor.
            if (iBinder != null) {
                IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                service = localInterface instanceof zzan ? (zzan) localInterface : new zzal(iBinder, "com.android.vending.billing.IInAppBillingService");
            }
            accountAdapter.service = service;
        }
        AccountAdapter accountAdapter = this.client;
        // Submits the e_2 task with a 30000 ms timeout, the d callback, a handler on the current
        // thread's looper or else the client's handler, and the client's task executor; a null
        // return means nothing was submitted, so a result is created, logged with codes 25 and 6
        // and reported at once.
        if (AccountAdapter.submitWithTimeout(new e_2(this, 4), 30000L, new d(this, 6),
                Looper.myLooper() == null ? accountAdapter.handler : new Handler(Looper.myLooper()),
                accountAdapter.getTaskExecutor()) == null) {
            AccountAdapter accountAdapter2 = this.client;
            ArticleNavigator result = accountAdapter2.createResult();
            accountAdapter2.logResult(25, 6, result);
            notifySetupFinished(result);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        zze.f("BillingClient", "Billing service disconnected.");
        try {
            AccountAdapter accountAdapter = this.client;
            boolean logAsSetup;
            // Same logging as a binding death, but with detail code 121 and the alternate
            // disconnect event.
            synchronized (accountAdapter.kind) {
                logAsSetup = accountAdapter.state == 1;
            }
            if (logAsSetup) {
                SolneRelResource solneRelResource = this.client.logger;
                zzjx eventBuilder = zzjz.r();
                eventBuilder.f();
                zzjz.q((zzjz) eventBuilder.b, 6);
                zzke detailsBuilder = zzki.s();
                detailsBuilder.g(121);
                eventBuilder.g(detailsBuilder);
                solneRelResource.logSetupEvent((zzjz) eventBuilder.d());
            } else {
                this.client.logger.logDisconnectEventAlt(zzlu.o());
            }
        } catch (Throwable th) {
            zze.g("BillingClient", "Unable to log.", th);
        }
        // Unlike a binding death, this only resets the state to 0 without closing the connection,
        // and it notifies even when the state was already 0.
        synchronized (this.client.kind) {
            if (this.client.state == 3) {
                return;
            }
            this.client.setState(0);
        }
        this.listener.onBillingServiceDisconnected();
    }
}
