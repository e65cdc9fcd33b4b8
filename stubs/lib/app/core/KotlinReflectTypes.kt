// Stand-ins for renamed parts of Kotlin reflection's type system (kotlin-reflect) that app.core's
// copies IntersectionTypesKt, SimpleTypeBase, TypeChecks, TypeCheckExtensionsKt, TypeCheckerContext,
// NullabilityUtilsKt, TypeSubstitution, TypeArgumentProjection, TypeHolder, KotlinTypeUtils,
// ErrorValue, LazyTypeValue, NullableNothingTypeProvider and SensorExtensionsKt name and that exist
// nowhere else: KotlinTypeBase, FlexibleTypeWrapper, TypeMerger, NamedSimpleType, SimpleType,
// NamedType, KotlinType0, TypeUtils, ErrorUtils, IntersectionTypeConstructors, TypeProjection2,
// CheckerState, CheckerContext, KotlinTypeChecker, TypeChecker, TypeParam, TypeRef, the type markers
// and contexts, Nullability, QualifierData, NullabilityQualifierWithMigrationStatus,
// AnnotationNames, TypeParameter, TypeArgument, SubstitutionBase, OuterType,
// ClassifierDescriptorWithTypeParameters, TypeAliasDescriptor, IndexedTypeParameterDescriptor,
// DescriptorUtils, Errors, TypeSubstitutable, TypeRenderer, TypeBase. No job uses them; only the
// members those copies call, with plain bodies.
package app.core

/** A type as intersections and checks see it: simple (SimpleTypeBase) or flexible. */
sealed class KotlinTypeBase {
    abstract val annotations: Annotations

    abstract fun presentableName(): String

    abstract fun arguments(): List<TypeArgument>

    abstract fun isMarkedNullable(): Boolean
}

fun KotlinTypeBase.isNullable(): Boolean = isMarkedNullable()

fun KotlinTypeBase.isErrorType(): Boolean =
    this is NamedSimpleType && isError || this is FlexibleTypeWrapper && lowerBound.isErrorType()

/** A type that is any type between its two bounds. */
class FlexibleTypeWrapper(val lowerBound: SimpleTypeBase, val upperBound: SimpleTypeBase) : KotlinTypeBase() {
    override val annotations: Annotations get() = lowerBound.annotations

    override fun presentableName() = "(${lowerBound.presentableName()}..${upperBound.presentableName()})"

    override fun arguments() = lowerBound.arguments()

    override fun isMarkedNullable() = upperBound.isMarkedNullable()

    fun delegateType(): SimpleTypeBase = lowerBound
}

typealias TypeMerger = FlexibleTypeWrapper

/** A simple type known by its name only: error and intersection types. */
class NamedSimpleType(private val name: String, private val nullable: Boolean = false, val isError: Boolean = false) :
    SimpleTypeBase() {
    override val annotations: Annotations get() = Annotations.EMPTY

    override fun presentableName() = name

    override fun arguments(): List<TypeArgument> = emptyList()

    override fun isMarkedNullable() = nullable

    override fun replaceAnnotations(newAnnotations: Annotations) = this

    override fun withNullability(nullable: Boolean) = NamedSimpleType(name, nullable, isError)
}

fun createErrorType(message: String): KotlinTypeBase = NamedSimpleType(message, isError = true)

object IntersectionTypeConstructors {
    fun intersect(types: List<SimpleTypeBase>): SimpleTypeBase = types.singleOrNull()
        ?: NamedSimpleType(types.joinToString(" & ") { it.presentableName() }, types.all { it.isMarkedNullable() })
}

object TypeProjection2 {
    fun project(type: KotlinTypeBase): SimpleTypeBase = when (type) {
        is SimpleTypeBase -> type
        is FlexibleTypeWrapper -> type.lowerBound
    }

    fun upperBound(type: KotlinTypeBase): SimpleTypeBase = when (type) {
        is SimpleTypeBase -> type
        is FlexibleTypeWrapper -> type.upperBound
    }
}

interface TypeSubstitutable

object TypeRenderer {
    val SHORT_NAMES = this

    fun render(annotation: AnnotationDescriptor): String = "@${annotation.fqName.shortName()}"
}

fun StringBuilder.appendAnnotation(vararg parts: String): StringBuilder = apply { parts.forEach { append(it) } }

interface SimpleType : KotlinType

/** A simple type by name (the built-ins' types, error types): no members, arguments or classifier. */
class NamedType(private val name: String, val isError: Boolean = false) : SimpleType, TypeConstructor {
    override val memberScope: DispatcherHolder get() = ChainedScope.create(name, emptyList())

    override val constructor: TypeConstructor get() = this

    override val arguments: List<TypeArgument> get() = emptyList()

    override val declarationDescriptor: DeclarationDescriptor? get() = null

    override val parameters: List<TypeParameterDescriptor> get() = emptyList()

    override fun toString() = name
}

typealias KotlinType0 = KotlinType

fun KotlinType.unwrap(): KotlinType = this

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun TypeConstructor.declarationDescriptor(): DeclarationDescriptor? = declarationDescriptor

object TypeUtils {
    fun isErrorType(type: KotlinType) = type is NamedType && type.isError

    fun isDynamic(type: KotlinType) = false

    fun validate(type: KotlinType) = Unit

    fun isRequired(type: KotlinType) = !isErrorType(type)
}

object ErrorUtils {
    fun createErrorType(message: String): SimpleType = NamedType(message, isError = true)
}

class CheckerState(val errorTypeEqualsToAnything: Boolean, val stubTypeEqualsToAnything: Boolean) {
    enum class Policy { Standard }
}

object CheckerContext {
    fun createFlexibleType(errorTypeEqualsToAnything: Boolean, stubTypeEqualsToAnything: Boolean) =
        CheckerState(errorTypeEqualsToAnything, stubTypeEqualsToAnything)
}

object KotlinTypeChecker {
    /** Whether [type] has a supertype that is not nullable. */
    fun hasSupertype(state: CheckerState, type: SimpleTypeBase, policy: CheckerState.Policy) = !type.isMarkedNullable()
}

interface TypeParam

interface TypeRef

interface TypeChecker {
    fun isSubtypeOf(subtype: TypeRef, supertype: TypeRef): Boolean

    companion object {
        val DEFAULT: TypeChecker = object : TypeChecker {
            override fun isSubtypeOf(subtype: TypeRef, supertype: TypeRef) = subtype == supertype
        }
    }
}

interface KotlinTypeMarker

interface SimpleTypeMarker : KotlinTypeMarker

interface TypeParameterMarker

interface TypeConstructorMarker

interface TypeSystemContext {
    fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

    fun SimpleTypeMarker.withNullability(nullable: Boolean): SimpleTypeMarker
}

typealias QualifiedName = FqNameUnsafe

typealias ClassName = FqNameUnsafe

interface PrimitiveKind

interface TypeMarker

interface TypeContext {
    fun hasAnnotation(type: TypeMarker, fqName: FqName): Boolean
}

object AnnotationNames {
    val ENHANCED_NULLABILITY_ANNOTATION = FqName("kotlin.jvm.internal.EnhancedNullability")
}

enum class Nullability { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

interface QualifierData

class NullabilityQualifierWithMigrationStatus(
    val qualifier: Nullability,
    val data: QualifierData,
    val force: Boolean,
    val definitelyNotNull: Boolean,
)

interface TypeParameter {
    val index: Int

    fun typeConstructor(): TypeConstructor
}

interface TypeArgument

abstract class SubstitutionBase {
    abstract fun get(key: KotlinType): TypeArgument?

    abstract fun isEmpty(): Boolean

    abstract fun isPermissive(): Boolean
}

/** A class's type arguments, each class of an inner-class chain with its own, outermost last. */
class OuterType(
    val classifier: ClassifierDescriptorWithTypeParameters,
    val arguments: List<TypeArgument>,
    val outerType: OuterType?,
)

interface ClassifierDescriptorWithTypeParameters : DeclarationDescriptor {
    val declaredTypeParameters: List<TypeParameterDescriptor>

    val isInner: Boolean
}

interface TypeAliasDescriptor

class IndexedTypeParameterDescriptor(
    val original: TypeParameterDescriptor,
    val containingDeclaration: DeclarationDescriptor,
    val index: Int,
) : TypeParameterDescriptor

object DescriptorUtils {
    fun isLocal(descriptor: DeclarationDescriptor) = false
}

object Errors {
    fun reportInvalidSize(descriptor: ClassifierDescriptorWithTypeParameters) = Unit
}

inline fun <reified T> Any?.safeAs(): T? = this as? T

inline fun <reified T> Sequence<*>.firstIsInstanceOrNull(): T? = firstOrNull { it is T } as T?

interface TypeBase
