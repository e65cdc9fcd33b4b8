/*
 * Singleton callable reference to MemberLoader.loadFunction. Invoking it loads a function
 * descriptor from a proto, and it reports the name, owning class and JVM signature that identify
 * it.
 */
package app.core

object LoadFunctionReference : FunctionRef(2), Function2<MemberLoader, FunctionProto, FunctionDescriptor> {
    override fun invoke(loader: MemberLoader, proto: FunctionProto): FunctionDescriptor = loader.loadFunction(proto)
    override fun getName(): String  = "loadFunction"
    override fun getOwner(): DeclarationOwner = Reflections.getKotlinClass(MemberLoader::class.java)
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
