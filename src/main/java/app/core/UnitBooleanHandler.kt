/*
 * Binds FlowHandler's two type arguments to Unit and Boolean, adding no members.
 */
package app.core

abstract class UnitBooleanHandler : FlowHandler<Unit, Boolean>()  {
}
