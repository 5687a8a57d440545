/*
 * Kotlin zero-argument callback that, when invoked, starts a screen from the given
 * NotifyUserSuspendedActivity: type 0 opens WebViewActivity with a fixed url extra, and any other
 * type opens ContactActivity.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity;
import com.mivalin.meldevel.feature.webview.ContactActivity;
import com.mivalin.meldevel.feature.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendedNavigationAction implements Function0<Unit> {
  public final int type;
  public final NotifyUserSuspendedActivity activity;

  public SuspendedNavigationAction(NotifyUserSuspendedActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    int type = this.type;
    Unit unit = Unit.INSTANCE;
    // The activity itself serves as the Context for building and starting each Intent.
    Context context = this.activity;
    // Only 0 is matched; 1, 2 or -1 all take the default branch, so another screen needs its own
    // case before default.
    switch (type) {
      case 0: {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", "https://qa.service.example/terms");
        context.startActivity(intent);
        return unit;
      }
      default: {
        Intent intent = new Intent(context, ContactActivity.class);
        // Passes false for ARG_IS_TOP_ACTIVITY; both branches return Unit.
        intent.putExtra("ARG_IS_TOP_ACTIVITY", false);
        context.startActivity(intent);
        return unit;
      }
    }
  }
}
