/*
 * Creates package view descriptors from a module, a fully qualified name and a storage manager.
 * key names this factory as a module capability, and DefaultFactory builds a
 * LazyPackageViewDescriptor from the same three arguments.
 */
package app.core

interface PackageViewDescriptorFactory {
    companion object {
        val key = ModuleCapability<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }

    fun createPackageView(module: ModuleDescriptor, fqName: FqName, storageManager: StorageManager): PackageViewDescriptor

    object DefaultFactory : PackageViewDescriptorFactory {
        override fun createPackageView(
            module: ModuleDescriptor,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor =
            LazyPackageViewDescriptor(module, fqName, storageManager)
    }
}
