/*
 * Pairs a ClassId with an array nesting depth, destructures into those two values, prints as
 * nested kotlin/Array wrappers, and compares and hashes by both fields.
 */
package app.core

class ArrayClassId(
    val classId: ClassId,
    val arrayDimensions: Int,
) {
    operator fun component1(): ClassId = classId
    operator fun component2(): Int = arrayDimensions

    /**
     * With arrayDimensions 2 and a classId printing as X, this yields
     * kotlin/Array<kotlin/Array<X>>. With 0 or a negative depth, it yields just X.
     */
    override fun toString(): String =
        buildString {
            repeat(arrayDimensions) { append("kotlin/Array<") }
            append(classId)
            repeat(arrayDimensions) { append(">") }
        }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is ArrayClassId) {
            return false
        }

        return classId == o.classId &&
            arrayDimensions == o.arrayDimensions
    }

    override fun hashCode(): Int {
        var result = classId.hashCode()
        result = 31 * result + arrayDimensions
        return result
    }
}
