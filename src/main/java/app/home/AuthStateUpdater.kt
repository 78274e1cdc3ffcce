/*
 * Applies one edit to the post draft as a single-argument callback, with kind fixed at
 * construction choosing the branch; picking an image clears the video and vice versa.
 */
package app.home

import android.net.Uri
import kotlinx.coroutines.flow.update

// kind picks the field to set: 0 image, 1 video, 2 title, anything else the body.
class AuthStateUpdater(
    private val viewModel: CreatePostViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A null Uri returns early, so the current selection stays as it was.
                val uri = it as Uri? ?: return
                viewModel.mutableState.update { st ->
                    st.copy(selectedImageUri = uri, selectedVideoUri = null)
                }
            }
            1 -> {
                val uri = it as Uri? ?: return
                viewModel.mutableState.update { st ->
                    st.copy(selectedImageUri = null, selectedVideoUri = uri)
                }
            }
            2 -> viewModel.mutableState.update { it2 ->
                it2.copy(
                    title = it as String,
                )
            }
            else -> {
                val v = it as String
                // Bodies over 5000 characters are ignored, so the previous body stays.
                if (v.length <= 5000) {
                    viewModel.mutableState.update { b2 -> b2.copy(body = v) }
                }
            }
        }
    }
}
