/*
 * Wraps a reflected annotation as an element source that always reports no source file.
 */
package app.core

import java.lang.annotation.Annotation

internal class ReflectAnnotationSource(val annotation: Annotation) : ElementSource {
    override fun getSource(): SourceFileRef {
        return SourceFileRef.NO_SOURCE_FILE
    }
}
