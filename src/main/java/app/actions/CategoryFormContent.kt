/*
 * Renders one of three parts of a two-field form, picked by type: for 0 and 1 a column holding a
 * title text field, an 8f spacer and a body text field, and for any other type a button. The text
 * shown is read from titleState and bodyState on each call. Each field's change handler is a
 * ValueChangeHandler bound to that same state, so edits go back into the state the next call
 * reads. Types 0 and 1 differ only in their label composables, handler codes and a few field
 * arguments.
 */
package app.actions

import C0.e0_2
import app.forms.ValueChangeHandler
import app.stream.ui.ButtonAction
import app.stream.ui.FormComposables
import app.styles.TextFieldStyles
import y0.R0_2
import y0.d1_2

/** Two-field form bodies (0 and 1) and the form's text button (any other [type]). */
class CategoryFormContent(
    @JvmField val titleState: e0_2,
    @JvmField val bodyState: e0_2,
    @JvmField val type: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        val composer1 = composer as C0.p_2
        // The body is skipped, with P() called instead, when the low two bits of changed equal 2
        // and composer1.C() returns true; for example changed = 6 gives 6 and 3 = 2.
        if (((changed as Number).toInt() and 3) == 2 && composer1.C()) {
            composer1.P()
            return Unit
        }
        // Any type other than 0 or 1 falls to the button branch, so an unexpected value shows the
        // button rather than failing.
        when (type) {
            0 -> {
                val rowModifier = O0.n_2.c
                val columnMeasurePolicy = g0.t_2.a(g0.k_2.c, O0.b_2.z0, composer1, 0)
                val compositeKey = composer1.P
                val localMap = composer1.m()
                val materialized = O0.a.d(composer1, rowModifier)
                val nodeFactory = n1.j_2.b
                // Emit the column layout node
                composer1.Y()
                if (composer1.O) {
                    composer1.l(nodeFactory)
                } else {
                    composer1.h0()
                }
                C0.d_2.V(composer1, n1.j_2.f, columnMeasurePolicy)
                C0.d_2.V(composer1, n1.j_2.e, localMap)
                val setCompositeKey = n1.j_2.g
                // S6.a.p runs when composer1.O is set, or when the value L() returns differs from
                // the composite key read above.
                if (composer1.O || composer1.L() != compositeKey) {
                    S6.a.p(compositeKey, composer1, compositeKey, setCompositeKey)
                }
                C0.d_2.V(composer1, n1.j_2.d, materialized)
                // Fails with an exception if titleState holds anything other than a non-null
                // String.
                val title = titleState.value as String
                val titleColors = TextFieldStyles.textFieldColors(composer1)
                val modifier = androidx.compose.foundation.layout.c_2.a
                composer1.U(-1569176929)
                // A new ValueChangeHandler with code 8 is built and passed to e0 only when L()
                // returns C0.l_2.a. Otherwise the handler L() returned is used as it is, still
                // bound to the state it was built with.
                var onTitleChange = composer1.L()
                val empty = C0.l_2.a
                if (onTitleChange == empty) {
                    onTitleChange = ValueChangeHandler(titleState, 8)
                    composer1.e0(onTitleChange)
                }
                composer1.p(false)
                // The title field passes true where the body field passes false, and 0, 0 where
                // the body passes 3, 0.
                R0_2.a(
                    title, onTitleChange as (String) -> Unit, modifier, false, false, null, ThemeConstants.titleLabel,
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, titleColors,
                    composer1, 1573296, 12582912, 0, 4063160
                )
                g0.c_2.a(composer1, androidx.compose.foundation.layout.c_2.f(rowModifier, 8f))
                val body = bodyState.value as String
                val bodyColors = TextFieldStyles.textFieldColors(composer1)
                composer1.U(-1569168634)
                var onBodyChange = composer1.L()
                if (onBodyChange == empty) {
                    onBodyChange = ValueChangeHandler(bodyState, 9)
                    composer1.e0(onBodyChange)
                }
                composer1.p(false)
                R0_2.a(
                    body, onBodyChange as (String) -> Unit, modifier, false, false, null, ThemeConstants.bodyLabel,
                    null, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, bodyColors,
                    composer1, 1573296, 100663296, 0, 3932088
                )
                // p(true) pairs with the Y() call above, and the two fields and the spacer come
                // between them.
                composer1.p(true)
            }

            1 -> {
                val rowModifier = O0.n_2.c
                val columnMeasurePolicy = g0.t_2.a(g0.k_2.c, O0.b_2.z0, composer1, 0)
                val compositeKey = composer1.P
                val localMap = composer1.m()
                val materialized = O0.a.d(composer1, rowModifier)
                val nodeFactory = n1.j_2.b
                // Emit the column layout node
                composer1.Y()
                if (composer1.O) {
                    composer1.l(nodeFactory)
                } else {
                    composer1.h0()
                }
                C0.d_2.V(composer1, n1.j_2.f, columnMeasurePolicy)
                C0.d_2.V(composer1, n1.j_2.e, localMap)
                val setCompositeKey = n1.j_2.g
                if (composer1.O || composer1.L() != compositeKey) {
                    S6.a.p(compositeKey, composer1, compositeKey, setCompositeKey)
                }
                C0.d_2.V(composer1, n1.j_2.d, materialized)
                val title = titleState.value as String
                val titleColors = TextFieldStyles.textFieldColors(composer1)
                val modifier = androidx.compose.foundation.layout.c_2.a
                // Same layout as type 0, but the labels come from ThreadComposableLambdas and the
                // handlers use codes 10 and 11.
                composer1.U(-1775565204)
                var onTitleChange = composer1.L()
                val empty = C0.l_2.a
                if (onTitleChange == empty) {
                    onTitleChange = ValueChangeHandler(titleState, 10)
                    composer1.e0(onTitleChange)
                }
                composer1.p(false)
                R0_2.a(
                    title, onTitleChange as (String) -> Unit, modifier, false, false, null,
                    ThreadComposableLambdas.titleLabel, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, titleColors, composer1, 1573296, 12582912, 0, 4063160
                )
                g0.c_2.a(composer1, androidx.compose.foundation.layout.c_2.f(rowModifier, 8f))
                val body = bodyState.value as String
                val bodyColors = TextFieldStyles.textFieldColors(composer1)
                composer1.U(-1775557077)
                var onBodyChange = composer1.L()
                if (onBodyChange == empty) {
                    onBodyChange = ValueChangeHandler(bodyState, 11)
                    composer1.e0(onBodyChange)
                }
                composer1.p(false)
                // This body field passes 8, 3 where type 0 passes 3, 0, and its trailing flag
                // integers differ too.
                R0_2.a(
                    body, onBodyChange as (String) -> Unit, modifier, false, false, null,
                    ThreadComposableLambdas.bodyLabel, null, null, null, null, null, null, false, null, null, null,
                    false, 8, 3, null, null, bodyColors, composer1, 1573296, 905969664, 0, 3407800
                )
                composer1.p(true)
            }

            else -> {
                // The ButtonAction is built once, when L() returns C0.l_2.a. It holds both state
                // objects rather than copies of their current text.
                composer1.U(-1127140401)
                var onClick = composer1.L()
                if (onClick == C0.l_2.a) {
                    onClick = ButtonAction(titleState, bodyState, 1)
                    composer1.e0(onClick)
                }
                composer1.p(false)
                d1_2.h(
                    onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    FormComposables.buttonContent, composer1, 805306374, 510
                )
            }
        }
        return Unit
    }
}
