/*
 * An open, concrete subclass of SimpleModuleBase with no added members.
 */
package app.core

open class SimpleModule : SimpleModuleBase()
