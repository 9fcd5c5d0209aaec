package app.common2

/**
 * Reports an error that does not stop the app to the error log.
 */
fun logNonFatal(throwable: Throwable) {
    ErrorReporter.reportError(throwable)
}
