// Stand-ins for renamed internals of Kotlin reflection (kotlin-reflect's descriptor and type
// system) that app.core's copies of that code name and that exist nowhere else: CapturedType,
// Name, ClassId, Function1Base, ConfigBase, ConfigOptions, KotlinType, TypeSystem, ParameterType,
// Variance, TypeProvider, ClassBasedContainer, DeclarationContainer, Classifier, TypeSubstitution2,
// PropertyAccessor, ElementSource, SourceFileRef, TypeConstructor, VisibilityEnvironment,
// ClassDescriptor, ClassDescriptor2, JavaDefaultQualifiers, TypeParameterDescriptor, Child,
// Identifier, TypeInfo, AnnotationsOwner, TypeSource, FieldElement, FunctionElement,
// ClassifierElement, FieldDescriptor, FqName, AnnotationDescriptor, AnnotationsImpl,
// SimpleFunctionDescriptor, CompositeClassMemberSource, MemberDescriptor, SourceDescriptor,
// LookupLocation, VariableDescriptor, FunctionDescriptor, RootPackage, NameFilters,
// ModuleCapability, ModuleDescriptor, StorageManager, PackageViewDescriptor,
// LazyPackageViewDescriptor, ClassDescriptors, ParameterDescriptor, CallableDescriptor. No job
// uses them; many are names only, and the members are the ones those copies call.
package app.core

interface CapturedType

/** A simple name; equal names are equal. */
data class Name(private val name: String) {
    override fun toString() = name

    companion object {
        fun identifier(name: String) = Name(name)
    }
}

class ClassId

typealias Function1Base<R> = Function<R>

interface ConfigBase

interface ConfigOptions

interface KotlinType {
    val memberScope: DispatcherHolder

    val constructor: TypeConstructor

    val arguments: List<TypeArgument>
}

interface TypeSystem

interface ParameterType

enum class Variance { INVARIANT, IN_VARIANCE }

abstract class TypeProvider<out T>(value: T) {
    open val value: T = value

    abstract fun getType(module: ModuleDescriptor): KotlinType
}

interface ClassBasedContainer {
    val jClass: Class<*>
}

interface DeclarationContainer

interface Classifier

/** A qualified name. */
data class TypeSubstitution2(private val name: String) {
    fun child(name: Name): TypeSubstitution2 = TypeSubstitution2("${this.name}.$name")

    fun shortName(): Name = Name.identifier(name.substringAfterLast('.'))
}

interface PropertyAccessor<out V> {
    val getter: ValueGetter<V>

    interface ValueGetter<out V>
}

interface ElementSource {
    fun getSource(): SourceFileRef
}

class SourceFileRef private constructor() {
    companion object {
        val NO_SOURCE_FILE = SourceFileRef()
    }
}

interface TypeConstructor {
    val declarationDescriptor: DeclarationDescriptor?

    val parameters: List<TypeParameterDescriptor>
}

interface VisibilityEnvironment

interface ClassDescriptor : DeclarationDescriptor {
    val defaultType: SimpleType

    val typeConstructor: TypeConstructor

    val isActive: Boolean

    fun getBuiltIns(): BuiltIns
}

interface ClassDescriptor2

interface JavaDefaultQualifiers

interface TypeParameterDescriptor

interface Child

interface Identifier

interface TypeInfo {
    fun asSingleFqName(): FqName?
}

interface AnnotationsOwner {
    val annotations: Collection<Container>
}

interface TypeSource

/** JVM type descriptors of classes, as in method signatures. */
object ClassDescriptors {
    private val primitives = mapOf(
        Void.TYPE to "V", java.lang.Boolean.TYPE to "Z", java.lang.Byte.TYPE to "B", Character.TYPE to "C",
        java.lang.Short.TYPE to "S", Integer.TYPE to "I", java.lang.Long.TYPE to "J", java.lang.Float.TYPE to "F",
        java.lang.Double.TYPE to "D",
    )

    fun descriptorOf(type: Class<*>): String = primitives[type]
        ?: if (type.isArray) type.name.replace('.', '/') else "L${type.name.replace('.', '/')};"
}

interface FieldElement {
    val type: ReflectedType

    fun isEnumConstant(): Boolean

    fun hasConstantValue(): Boolean
}

interface FunctionElement

interface ClassifierElement

interface FieldDescriptor

/** TypeSubstitution2 is a qualified name: LazyAnnotations overrides Annotations' FqName members with it. */
typealias FqName = TypeSubstitution2

interface AnnotationDescriptor {
    val fqName: FqName
}

class AnnotationsImpl(private val annotations: List<AnnotationDescriptor>) : Annotations {
    /** The annotations of [owner], read through [source]; none are read here. */
    constructor(source: AnnotationsOwnerSource, owner: AnnotationsOwner) : this(emptyList())

    override fun isEmpty() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}

interface SimpleFunctionDescriptor : CallableDescriptor {
    fun getModality(): Modality

    fun getVisibility(): DescriptorVisibilities

    fun getSource(): SourceElement
}

class CompositeClassMemberSource(val sources: List<ClassMemberSource>)

interface MemberDescriptor

interface SourceDescriptor

interface LookupLocation

interface VariableDescriptor

interface ParameterDescriptor {
    val overriddenDescriptors: Collection<ParameterDescriptor>
}

interface CallableDescriptor : DeclarationDescriptor {
    val typeParameters: List<TypeParameterDescriptor>
}

interface FunctionDescriptor {
    val annotations: Annotations

    val parent: FunctionDescriptor?

    fun <R, D> visit(visitor: TreeVisitor<R, D>, o: D): R
}

enum class RootPackage { ROOT }

object NameFilters {
    val ALL: (Name) -> Boolean = { true }
}

class ModuleCapability<T>(val name: String)

interface ModuleDescriptor {
    val builtIns: BuiltIns
}

interface StorageManager {
    fun <T : Any> createLazyValue(compute: () -> T): NotNullLazyValue<T>
}

interface PackageViewDescriptor

class LazyPackageViewDescriptor(
    val module: ModuleDescriptor,
    val fqName: FqName,
    val storageManager: StorageManager,
) : PackageViewDescriptor
