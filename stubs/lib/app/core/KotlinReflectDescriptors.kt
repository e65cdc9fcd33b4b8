// Stand-ins for renamed descriptors, scopes, names, annotations and built-ins of Kotlin reflection
// (kotlin-reflect) that app.core's copies AnnotationFactory, AnnotationHolder, BuiltInsLoader,
// ChildNamesKt, ClassCasts, CloneFunctionDescriptor, ConflictResolver, DeprecatedAnnotationDescriptor,
// ErrorIntersectionScope, FallbackBuiltIns, FunctionFilter, LazyAnnotations, LazyPackageFragment,
// NameSetUtilsKt, NamedElement, PackageFragment, PropertyGetterDescriptor, ResolutionAnchor,
// SpecialBuiltinMembers and Visibility name and that exist nowhere else: DeclarationDescriptor,
// PropertyDescriptor, CallableMemberDescriptor, SourceElement, Modality, DescriptorVisibilities,
// SimpleFunctionDescriptorImpl, PropertyDescriptorImpl, FunctionDescriptorBase, OverridingStrategy,
// Descriptor, DispatcherHolder, BaseMemberScope, ChainedScope, NonRootDeclaration,
// PackageFragmentDeclaration, DeclarationVisitor, LazyScope, the R8-renamed e04, ga1, ky5, p24 and
// uk0, BuiltIns, ModuleName, DeclarationFilter, Storage, DescriptorFactory, NotNullLazyValue,
// AnnotationsOwnerSource, AnnotationElement, AnnotationDescriptorBase, BuiltInNames, ArgumentName,
// ConstValue, StringConstant, AnnotationArguments, AnnotationsDefaultImpls, ExcludedAnnotations,
// FqNameUnsafe, BuiltinNames, QueryKey, ResolutionAnchorProvider, VisibilityState, VisibilityScope,
// VisibilityOptions, Element. No job uses them; only the members those copies call, with plain
// bodies.
package app.core

import kotlin.reflect.KProperty

interface DeclarationDescriptor {
    val containingDeclaration: DeclarationDescriptor?
}

interface PropertyDescriptor : CallableDescriptor {
    fun getName(): Name
}

interface CallableMemberDescriptor : CallableDescriptor {
    enum class Kind { DECLARATION }
}

interface SourceElement {
    companion object {
        val NO_SOURCE: SourceElement = object : SourceElement {}
    }
}

enum class Modality { OPEN }

enum class DescriptorVisibilities { PUBLIC }

class SimpleFunctionDescriptorImpl private constructor(
    override val containingDeclaration: DeclarationDescriptor,
    private val source: SourceElement,
) : SimpleFunctionDescriptor {
    override var typeParameters: List<TypeParameterDescriptor> = emptyList()
        private set
    private lateinit var modality: Modality
    private lateinit var visibility: DescriptorVisibilities

    fun initialize(
        receiverType: KotlinType?,
        dispatchReceiverType: KotlinType?,
        typeParameters: List<TypeParameterDescriptor>,
        valueParameters: List<ParameterDescriptor>,
        returnType: KotlinType?,
        modality: Modality,
        visibility: DescriptorVisibilities,
    ): SimpleFunctionDescriptorImpl {
        this.typeParameters = typeParameters
        this.modality = modality
        this.visibility = visibility
        return this
    }

    override fun getModality() = modality

    override fun getVisibility() = visibility

    override fun getSource() = source

    companion object {
        fun create(
            containingDeclaration: ClassDescriptor,
            annotations: Annotations,
            name: Name,
            kind: CallableMemberDescriptor.Kind,
            source: SourceElement,
        ) = SimpleFunctionDescriptorImpl(containingDeclaration, source)
    }
}

open class PropertyDescriptorImpl(
    override val containingDeclaration: ClassDescriptor,
    annotations: Annotations,
    modality: Modality,
    visibility: DescriptorVisibilities,
    isVar: Boolean,
    private val name: Name,
    source: SourceElement,
    original: PropertyDescriptor?,
    kind: CallableMemberDescriptor.Kind,
    isLateInit: Boolean,
    compileTimeInitializer: ConstValue<*>?,
) : PropertyDescriptor {
    override val typeParameters: List<TypeParameterDescriptor> get() = emptyList()

    override fun getName() = name
}

abstract class FunctionDescriptorBase(storageManager: StorageManager, protected val containingClass: ClassDescriptor) {
    protected abstract fun computeFunctions(): List<SimpleFunctionDescriptor>
}

interface Descriptor

abstract class OverridingStrategy {
    abstract fun resolveConflict(first: Descriptor, second: Descriptor)

    abstract fun resolveConflictFromSuper(fromSuper: Descriptor, fromCurrent: Descriptor)
}

interface DispatcherHolder {
    fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor>

    fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor>

    fun getContributedDescriptors(kindFilter: RootPackage, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor>
}

/** A scope that answers from its worker scope. */
abstract class BaseMemberScope : DispatcherHolder {
    abstract fun getWorkerScope(): DispatcherHolder

    override fun getContributedFunctions(name: Name, location: LookupLocation) =
        getWorkerScope().getContributedFunctions(name, location)

    override fun getContributedVariables(name: Name, location: LookupLocation) =
        getWorkerScope().getContributedVariables(name, location)

    override fun getContributedDescriptors(kindFilter: RootPackage, nameFilter: (Name) -> Boolean) =
        getWorkerScope().getContributedDescriptors(kindFilter, nameFilter)
}

/** The members of several scopes, one scope after the other. */
class ChainedScope private constructor(private val debugName: String, private val scopes: List<DispatcherHolder>) :
    DispatcherHolder {
    override fun getContributedFunctions(name: Name, location: LookupLocation) =
        scopes.flatMap { it.getContributedFunctions(name, location) }

    override fun getContributedVariables(name: Name, location: LookupLocation) =
        scopes.flatMap { it.getContributedVariables(name, location) }

    override fun getContributedDescriptors(kindFilter: RootPackage, nameFilter: (Name) -> Boolean) =
        scopes.flatMap { it.getContributedDescriptors(kindFilter, nameFilter) }

    override fun toString() = debugName

    companion object {
        fun create(debugName: String, scopes: List<DispatcherHolder>): DispatcherHolder = ChainedScope(debugName, scopes)
    }
}

fun nonEmptyScopes(scopes: List<DispatcherHolder>): List<DispatcherHolder> = scopes

fun <H : Any> Collection<H>.selectMostSpecificInEachOverridableGroup(descriptorByHandle: H.() -> CallableDescriptor): Collection<H> =
    this

abstract class NonRootDeclaration(
    module: FunctionDescriptor,
    annotations: Annotations,
    name: Name,
    source: SourceElement,
) {
    open val module: FunctionDescriptor = module

    open val source: SourceElement = source

    abstract fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R
}

interface PackageFragmentDeclaration {
    val fqName: FqName

    val holder: MemberScope
}

interface DeclarationVisitor<R, D> {
    fun visitPackageFragment(fragment: PackageFragmentDeclaration, data: D): R
}

/** A member scope that lists its names. */
interface LazyScope : MemberScope {
    val names: Set<Name>
}

/** R8's names of the module, storage manager, member scope, deserialization parts and name. */
typealias e04 = TreeNode

typealias ky5 = StorageManager

typealias uk0 = MemberScope

interface ga1

typealias p24 = Name

class ModuleName(val name: String)

interface DeclarationFilter {
    object AcceptAllFilter : DeclarationFilter
}

abstract class BuiltIns(private val name: ModuleName) {
    fun initialize(isFallback: Boolean) = Unit

    open fun getDeclarationFilter(): DeclarationFilter = DeclarationFilter.AcceptAllFilter

    fun getAnyType(): SimpleType = NamedType("Any")

    val nullableNothingType: SimpleType get() = NamedType("Nothing?")
}

interface Storage {
    fun <T : Any> lazyValue(compute: () -> T): NotNullLazyValue<T>
}

interface DescriptorFactory

interface NotNullLazyValue<out T : Any> : () -> T

operator fun <T : Any> NotNullLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

interface AnnotationsOwnerSource {
    val storage: Storage
}

interface AnnotationElement

abstract class AnnotationDescriptorBase(
    c: AnnotationsOwnerSource,
    annotation: AnnotationElement?,
    override val fqName: FqName,
) : AnnotationDescriptor {
    abstract val allValueArguments: Map<ArgumentName, ConstValue<*>>
}

object BuiltInNames {
    object Annotations {
        val deprecated = FqName("kotlin.Deprecated")
    }
}

typealias ArgumentName = Name

interface ConstValue<out T>

class StringConstant(val value: String) : ConstValue<String>

object AnnotationArguments {
    val messageName = Name.identifier("message")
}

object AnnotationsDefaultImpls {
    fun hasAnnotation(annotations: Annotations, fqName: FqName) = findAnnotation(annotations, fqName) != null

    fun findAnnotation(annotations: Annotations, fqName: FqName) = annotations.firstOrNull { it.fqName == fqName }
}

object ExcludedAnnotations {
    fun fqName() = FqName("kotlin.internal.PlatformDependent")
}

fun Annotations.Companion.empty(): Annotations = EMPTY

/** A qualified name that may not be a valid one. */
class FqNameUnsafe(private val name: String) {
    fun child(name: Name) = FqNameUnsafe("${this.name}.$name")

    fun toSafe() = FqName(name)
}

object BuiltinNames {
    object Classes {
        val enumType = FqNameUnsafe("kotlin.Enum")
        val charSequence = FqNameUnsafe("kotlin.CharSequence")
        val collection = FqName("kotlin.collections.Collection")
        val map = FqName("kotlin.collections.Map")
    }
}

/** A KClass's name, which castValue's message reads. */
val PlanetDescriptor<*>.name: String get() = getName()

/** The names a scope declares. */
fun MemberScope.getNames(): Set<Name>? = variableNames + functionNames + classifierNames

class QueryKey<T>(val name: String) : TreeQuery<T>

interface ResolutionAnchorProvider {
    fun resolve(node: TreeNode): TreeNode?
}

interface VisibilityState {
    val isVisible: Boolean

    fun compare(other: VisibilityState): Int?
}

interface VisibilityScope

interface VisibilityOptions

interface Element {
    val children: List<Element>
}
