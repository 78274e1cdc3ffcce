package app.observable

import app.node.BaseNode

/**
 * Holds the last received value and invokes [onChange] when a different value arrives.
 */
class ObservableValueHolder : BaseNode(), ThemeConstants {

    var value: NavRouteLambda? = null
    lateinit var onChange: Function1<NavRouteLambda?, Unit>

    override fun onValueChanged(newValue: NavRouteLambda?) {
        // Compares with equals; a repeated equal value does not fire onChange. onChange must be
        // assigned before the first differing value arrives.
        if (value != newValue) {
            value = newValue
            onChange.invoke(newValue)
        }
    }
}
