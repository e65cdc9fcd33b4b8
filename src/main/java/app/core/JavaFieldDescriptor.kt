/*
 * Exposes a reflected java.lang.reflect.Field as a FieldElement, deriving its type from the
 * field's generic type.
 */
package app.core

import java.lang.reflect.Field

class JavaFieldDescriptor(member: Field) : JavaMemberBase(), FieldElement {
    override val javaField: Field = member

    override val type: ReflectedType
        get() = ReflectedType.create(javaField.getGenericType())

    override fun isEnumConstant(): Boolean {
        return javaField.isEnumConstant()
    }

    /**
     * Returns false for every field, including static final constants.
     */
    override fun hasConstantValue(): Boolean {
        return false
    }
}
