/*
 * Base for a package-level declaration named by fqName's short name, with no source element, that
 * a visitor dispatches to visitPackageFragment.
 */
package app.core

abstract class PackageFragment(
    module: TreeNode,
    final override val fqName: TypeSubstitution2
) : NonRootDeclaration(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDeclaration {
    override val module: TreeNode
        get() =
            super.module as TreeNode

    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragment(this, data)
    }

    /**
     * Built once from the constructor arguments, so toString returns the same text on every call.
     */
    private val description = "package $fqName of $module"

    override val source: SourceElement
        get() = SourceElement.NO_SOURCE

    override fun toString(): String {
        return description
    }
}
