package coroutines

/**
 * Only result is required; every other field defaults to null.
 */
data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: Function3<Throwable, Any?, Any?, Unit>? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
