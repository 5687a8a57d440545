/*
 * Provides package fragments for built-in packages, each loaded from a resource stream.
 * createPackageFragment opens a stream only for names under the built-ins root and hands it to the
 * bundle loader. packageCache memoizes that function per FqName through the storage manager.
 * collectPackageFragments passes the memoized result to CollectionUtils.addIfNotNull.
 */
package app.builtins.provider

import app.iter.CollectionUtils
import app.tracking.MultiRoleHandler
import builtins.BuiltInsPackageFragment
import builtins.BuiltInsResources
import builtins.ResourceStreams
import bundle.BundleUtils
import callbacks.ClickCallback
import deserialization.DeserializationComponents
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import modules.ModuleDescriptor
import names.FqName
import names.Name
import standard.BuiltInsPackages
import storage.CacheState
import storage.StorageManager

class BuiltInPackageProvider(
    val storageManager: StorageManager,
    multiRoleHandler: MultiRoleHandler,
    val module: ModuleDescriptor
) : PackageFragmentProvider {
    lateinit var components: DeserializationComponents
    val packageCache = storageManager.createMemoizedFunction(this::createPackageFragment)

    override fun doesNotContainPackage(fqName: FqName): Boolean {
        // Use the cache only when the fragment was already computed
        val cached = packageCache.cache[fqName]
        // A cache entry that exists and is not marked COMPUTING is served through the memoized
        // function. When the entry is absent or still computing, the fragment is built directly
        // and is not stored. A null result from either path means the package is absent.
        return (if (cached != null && cached !== CacheState.COMPUTING) packageCache(fqName) else createPackageFragment(fqName)) == null
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>) {
        CollectionUtils.addIfNotNull(packageFragments, packageCache(fqName))
    }

    /**
     * Reports no sub-packages for any name, and the filter is ignored.
     */
    override fun getSubPackagesOf(fqName: FqName, nameFilter: ClickCallback<Name, Boolean>): Collection<FqName> = emptySet()

    fun createPackageFragment(fqName: FqName): BuiltInsPackageFragment? {
        val stream = when {
            // Names outside BuiltInsPackages.FQ_NAME get no stream, so they yield null.
            !fqName.startsWithPackage(BuiltInsPackages.FQ_NAME) -> null
            else -> ResourceStreams.open(BuiltInsResources.resourcePath(fqName))
        }

        return if (stream != null) {
            BundleUtils.loadPackageFragment(fqName, storageManager, module, stream)
        } else null
    }
}
