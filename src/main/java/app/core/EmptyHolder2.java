/*
 * Declares a final, empty class with no fields or methods.
 */
package app.core;

final public class EmptyHolder2 {
}
