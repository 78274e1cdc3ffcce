package app.observable

import kotlin.jvm.internal.FunctionAdapter

/**
 * Lambda equality wrapper.
 *
 * Adapts [MultiLambda.RESET_ACTION] with equals/hashCode based on that delegate.
 */
class FunctionEqualityWrapper : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = MultiLambda.RESET_ACTION

    /**
     * Every instance is equal to every other and they share one hash, because the delegate is
     * always RESET_ACTION.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionEqualityWrapper && other is FunctionAdapter &&
        MultiLambda.RESET_ACTION == other.getFunctionDelegate()

    override fun hashCode(): Int = MultiLambda.RESET_ACTION.hashCode()
}
