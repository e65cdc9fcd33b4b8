/*
 * Adds path helpers to File: an extension taken from the name, and joining of relative paths.
 */
package app.core

import java.io.File

val File.extension: String
    get() = name.substringAfterLast('.', "")

fun File.resolve(relative: File): File =
    if (relative.isRooted) relative else {
        val baseName = this.toString()
        when {
            // A trailing separator is not doubled, so "a/" with "b" gives "a/b".
            baseName.isEmpty() || baseName.endsWith(File.separatorChar) -> File("$baseName$relative")
            else -> File("$baseName${File.separatorChar}$relative")
        }
    }

fun File.resolve(relative: String): File = resolve(File(relative))
