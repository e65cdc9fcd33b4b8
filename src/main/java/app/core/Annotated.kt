/*
 * Exposes the list of annotations attached to an implementing element.
 */
package app.core

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
