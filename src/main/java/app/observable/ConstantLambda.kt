/*
 * Zero-argument function that returns a fixed value picked by kind: kind 0 returns false, and
 * every other kind returns Unit.
 */
package app.observable

/**
 * Constant lambdas for common patterns.
 */
class ConstantLambda(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when(kind) {
        0 -> false
        1 -> Unit
        else -> Unit
    }

    companion object {
        val FALSE_RESULT = ConstantLambda(0)
        val UNIT_RESULT = ConstantLambda(1)
    }
}
