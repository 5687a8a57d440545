package app.state;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.io.File;

import kotlin.Pair;

/**
 * Saves the camera contract's pending photo path (type 0). R8 had merged the libraries' own
 * providers (NavHostController, NavHostFragment, SavedStateHandleImpl) in as types 1 to 3; nothing
 * in the app creates those types, and they stand in SavedStateBundleProviderLibraryInlines.kt.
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
        File outputFile = ((CameraContract) this.value).getPhotoFile();
        // When no output file is set, the key is still written, but with a null value.
        String path = outputFile != null ? outputFile.toString() : null;
        return BundleKt.bundleOf(new Pair("output_take_picture", path));
    }
}
