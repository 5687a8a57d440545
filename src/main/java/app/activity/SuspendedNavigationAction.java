package app.activity;

import android.content.Context;
import android.content.Intent;

import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity;
import com.mivalin.meldevel.feature.webview.ContactActivity;
import com.mivalin.meldevel.feature.webview.WebViewActivity;

import ll.g0_2;

public final class SuspendedNavigationAction implements yl.a_2 {
  public final int type;
  public final NotifyUserSuspendedActivity activity;

  public SuspendedNavigationAction(NotifyUserSuspendedActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int type = this.type;
    g0_2 unit = g0_2.a;
    Context context = this.activity;
    // Only 0 opens the web view with a url extra; every other type, negatives included, opens the
    // contact screen.
    switch (type) {
      case 0: {
        int stable = NotifyUserSuspendedActivity.stable;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", "https://qa.service.example/terms");
        context.startActivity(intent);
        return unit;
      }
      default: {
        int stable = NotifyUserSuspendedActivity.stable;
        Intent intent = new Intent(context, ContactActivity.class);
        // Passes false for ARG_IS_TOP_ACTIVITY; both branches return the same g0_2.a value.
        intent.putExtra("ARG_IS_TOP_ACTIVITY", false);
        context.startActivity(intent);
        return unit;
      }
    }
  }
}
