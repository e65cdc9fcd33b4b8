/*
 * Rebuilds names from a table of records, each holding a string index, a kind and a parent index.
 * getRecordParts follows parent links until -1 and prepends each part, so the lists run from
 * outermost to innermost. getQualifiedName joins package parts with '/' and class parts with '.',
 * and isLocalName reports whether any LOCAL record appeared in the chain.
 */
package app.core

import app.core.QualifiedNameTableProto.QualifiedName.Kind
import java.util.LinkedList

internal class QualifiedNameResolver(
    private val strings: StringTableProto,
    private val qualifiedNames: QualifiedNameTableProto,
) : StringTable {

    override fun getQualifiedName(index: Int): String {
        val (packageParts, classParts, local) = getRecordParts(index)
        val className = classParts.joinToString(".")
        // With package [kotlin, collections] and classes [Map, Entry] this gives
        // "kotlin/collections/Map.Entry"; with no package parts it gives just "Map.Entry".
        return if (packageParts.isEmpty()) className
        else packageParts.joinToString("/") + "/" + className
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    override fun isLocalName(index: Int) = getRecordParts(index).third

    private fun getRecordParts(index: Int): Triple<MutableList<String>, MutableList<String>, Boolean> {
        val packageParts: MutableList<String> = LinkedList()
        val classParts: MutableList<String> = LinkedList()
        var local = false
        var currentIndex = index
        // The chain must end at a record whose parent is -1, otherwise this loop does not stop.
        while (currentIndex != -1) {
            val record = qualifiedNames.get(currentIndex)
            val string = strings.getString(record.stringIndex)
            // A record without a kind throws here.
            when (record.kind!!) {
                Kind.PACKAGE -> packageParts.add(0, string)
                Kind.CLASS -> classParts.add(0, string)
                Kind.LOCAL -> {
                    classParts.add(0, string)
                    local = true
                }
            }
            currentIndex = record.parentIndex
        }
        return Triple(packageParts, classParts, local)
    }
}
