/*
 * Abstract PackageFragment that exposes its storage manager and leaves member scope and
 * declaration collection to subclasses. declaresName is true only when holder is a LazyScope whose
 * names contain the name.
 */
package app.core

import app.core.e04
import app.core.ga1
import app.core.ky5
import app.core.p24
import app.core.uk0

abstract class LazyPackageFragment(fqName: TypeSubstitution2,
                                   public val storageManager: ky5,
                                   module: e04
) : PackageFragment(module, fqName) {

    abstract fun getMemberScope(): uk0

    abstract fun collectDeclarations(filter: ga1)

    open fun declaresName(name: p24): Boolean {
        val scope = holder
        return scope is LazyScope && name in scope.names
    }
}
