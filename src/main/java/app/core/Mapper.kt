package app.core

/**
 * Maps one type to another: a backend response to an entity, an entity to a request. A list is
 * mapped item by item, and items that map to null are left out.
 */
abstract class Mapper<In, Out> {

    abstract fun map(remote: In): Out

    fun map(list: List<In>): List<Out & Any> = list.mapNotNull { map(it) }
}
