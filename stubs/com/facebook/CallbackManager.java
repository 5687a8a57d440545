// Stand-in for the Facebook SDK's com.facebook.CallbackManager (facebook-core, not served): the share
// screens create one and pass it activity results; with no Facebook SDK there is never a result for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
