/*
 * Serializable three-value holder whose string form is (first, second, third).
 */
package app.core

import java.io.Serializable

public data class Triple<A, B, C>(
   public val first: A,
   public val second: B,
   public val third: C
) : Serializable {
   public override fun toString(): String = "($first, $second, $third)"
}
