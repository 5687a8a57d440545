/*
 * Provides one shared built-ins instance, created on a StorageManager labelled FallbackBuiltIns
 * when the class loads. Its platform-dependent filter is always AllDeclarationsFilter.INSTANCE.
 */
package app.builtins.provider;

import builtins.BuiltInsBase;
import platform.AllDeclarationsFilter;
import platform.DeclarationFilter;
import storage.StorageManager;

public final class FallbackBuiltInsClass extends BuiltInsBase {
    public static final FallbackBuiltInsClass INSTANCE;

    static {
        FallbackBuiltInsClass fallbackBuiltInsClass = new FallbackBuiltInsClass(new StorageManager("FallbackBuiltIns"));
        // setUp runs before INSTANCE is assigned, so code reading INSTANCE gets an object that is
        // already set up.
        fallbackBuiltInsClass.setUp();
        INSTANCE = fallbackBuiltInsClass;
    }

    public FallbackBuiltInsClass(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public final DeclarationFilter getPlatformDependentFilter() {
        return AllDeclarationsFilter.INSTANCE;
    }
}
