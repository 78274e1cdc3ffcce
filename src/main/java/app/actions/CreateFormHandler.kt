package app.actions

import C0.e0_2
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModel

/** Submits the create form to the group (0) or category view model and closes the form. */
class CreateFormHandler(
    @JvmField val type: Int,
    @JvmField val isSubmitting: e0_2,
    @JvmField val viewModelContext: ViewModel
) : (Any?, Any?) -> Any? {
    /**
     * first must be non-null for both types, and second must also be non-null for the category
     * type; otherwise !! throws NullPointerException.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val first = param1 as String?
        val second = param2 as String?
        when (type) {
            0 -> {
                val name = first!!
                // type 0 needs a GroupViewModel; second may be null here.
                val groupViewModel = viewModelContext as GroupViewModel
                p8.G_2.A(
                    T_2.j(groupViewModel),
                    null,
                    null,
                    GroupJoinCoroutine(groupViewModel, name, second, null),
                    3
                )
                // isSubmitting is cleared as soon as p8.G_2.A returns, whatever that call does
                // with the coroutine.
                isSubmitting.value = false
            }
            else -> {
                val title = first!!
                val body = second!!
                // Any type other than 0 needs a CategoryViewModel.
                val categoryViewModel = viewModelContext as CategoryViewModel
                p8.G_2.A(
                    T_2.j(categoryViewModel),
                    null,
                    null,
                    CategoryActionCoroutine(categoryViewModel, title, body, null),
                    3
                )
                isSubmitting.value = false
            }
        }
        return Unit
    }
}
