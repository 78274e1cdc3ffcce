/*
 * One-argument function whose kind picks the behavior: kind 0 disables an AnalyticsOverview and
 * returns Unit, kinds 1 and 2 read an ItemEvent's position and return CONSUMED, and other kinds
 * return SelectionHelpers.select on the state.
 */
package app.observable

/**
 * Multi-Lambda: Combines multiple lambda patterns into single configurable class.
 */
class MultiLambda(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts arg, so an argument of another type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as AnalyticsOverview).setEnabled(false); Unit }
        1 -> { (arg as ItemEvent).position; ItemResult.CONSUMED }
        2 -> { (arg as ItemEvent).position; ItemResult.CONSUMED }
        3 -> SelectionHelpers.select(arg as SelectionState)
        else -> SelectionHelpers.select(arg as SelectionState)
    }

    companion object {
        val RESET_ACTION = MultiLambda(0)
        val FIRST_ITEM = MultiLambda(1)
        val SECOND_ITEM = MultiLambda(2)
        val THIRD_ITEM = MultiLambda(3)
        val FOURTH_ITEM = MultiLambda(4)
    }
}
