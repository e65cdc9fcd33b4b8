/*
 * Wraps one mutable, nullable value that stays null until assigned.
 */
package app.core

class Holder<T> {
    var value: T? = null
}
