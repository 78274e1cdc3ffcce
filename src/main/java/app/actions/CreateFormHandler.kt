package app.actions

import actions.GroupViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Submits the create form to the group (0) or category view model and closes the form. */
class CreateFormHandler(
    @JvmField val type: Int,
    @JvmField val isSubmitting: MutableState<Boolean>,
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
                groupViewModel.viewModelScope.launch { GroupJoinCoroutine(groupViewModel, name, second.orEmpty()).run() }
                // isSubmitting is cleared as soon as launch returns, whatever that call does
                // with the coroutine.
                isSubmitting.value = false
            }
            else -> {
                val title = first!!
                val body = second!!
                // Any type other than 0 needs a CategoryViewModel.
                val categoryViewModel = viewModelContext as CategoryViewModel
                categoryViewModel.viewModelScope.launch { CategoryActionCoroutine(categoryViewModel, title, body).run() }
                isSubmitting.value = false
            }
        }
        return Unit
    }
}
