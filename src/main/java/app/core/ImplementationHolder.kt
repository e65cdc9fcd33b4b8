package app.core

/**
 * Holder which has a reference to [BugReportingImplementation].
 */
internal object ImplementationHolder {

    /**
     * Reference to [BugReportingImplementation], which must be initialized
     * before it is read.
     */
    lateinit var implementation: BugReportingImplementation

}
