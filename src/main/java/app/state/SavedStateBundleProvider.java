package app.state;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import java.io.File;

import tuples.Pair2;

/**
 * The type value picks both the cast applied to value and the bundle that is saved. A type that
 * does not match value's class throws ClassCastException.
 */
public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object value;

    public SavedStateBundleProvider(Object value, int type) {
        super();
        this.type = type;
        this.value = value;
    }

    @Override
    public final Bundle saveState() {
        switch (this.type) {
            case 0: {
                File outputFile = ((TakePictureHandler) this.value).outputFile;
                // When no output file is set, the key is still written, but with a null value.
                String path = outputFile != null ? outputFile.toString() : null;
                return BundleKt.bundleOf(new Pair2("output_take_picture", path));
            }
            case 1:
                return NavHostFragment.d((NavHostController) this.value);
            case 2:
                return NavHostFragment.b((NavHostFragment) this.value);
            // Every type other than 0–2 is treated as a SavedStateHandleImpl.
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.value);
        }
    }
}
