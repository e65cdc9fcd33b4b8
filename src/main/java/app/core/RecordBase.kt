/*
 * Open subclass of CoreRecord that adds nothing, for other records to extend.
 */
package app.core

open class RecordBase : CoreRecord()
