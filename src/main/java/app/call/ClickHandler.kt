/*
 * Runs one of several click actions chosen by an integer case. Each case casts the three captured
 * values to the types it needs, then starts a view-model coroutine, launches a system intent, or
 * writes Compose MutableState values. What owner, prompt and action hold differs from case to
 * case, so a mismatched opcode or argument order throws ClassCastException only when the click
 * fires. Several cases close a dialog flag and clear a held id after acting, so the next render
 * starts from a closed state.
 */
package app.call

import app.broadcast.Scene
import app.broadcast.SceneManager
import app.broadcast.BroadcastState
import app.groups.GroupDetailViewModel
import app.groups.deletePost
import app.home.DeletePostAction
import app.home.HomeViewModel
import app.brivivia.StreamCategory
import app.stream.ui.LiveStreamViewModel
import app.stream.ui.BroadcastSetupViewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** Several no-argument lambdas merged into one class; [opcode] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class ClickHandler(
    val owner: Any?,
    val prompt: Any?,
    val action: Any?,
    val opcode: Int
) : Function0<Unit> {
    /**
     * Maps its arguments to owner = the list, prompt = the context and action = onComplete, and
     * fixes opcode 8, matching the casts that case 8 performs.
     */
    constructor(
        context: Context,
        requestPersistentQrCodeParallel: List<Any?>,
        onComplete: () -> Unit
    ) : this(requestPersistentQrCodeParallel, context, onComplete, 8)

    override fun invoke() {
        when (opcode) {
            0 -> {
                // An incoming call passes null to screenShareJob instead of a capture Intent;
                // otherwise the system screen-capture consent intent is launched, and its result
                // comes back through the launcher.
                if ((owner as CallViewModel).isIncoming) {
                    val viewModel = owner as CallViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.screenShareJob(null)
                    }
                } else {
                    val mpManager =
                        (prompt as Context).getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    (action as ManagedActivityResultLauncher<Intent, ActivityResult>).launch(mpManager.createScreenCaptureIntent())
                }
            }
            1 -> {
                // The id is copied into a local first, so the coroutine still deletes the right
                // post after the state is set to null below; the dialog closes and the id clears
                // even when it was already null.
                val id = (owner as MutableState<String?>).value
                if (id != null) {
                    val viewModel = prompt as GroupDetailViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.deletePost(id)
                    }
                }
                (action as MutableState<Boolean>).value = false
                (owner as MutableState<String?>).value = null
            }
            2 -> {
                // Sends only non-blank text, trimmed, and turns a blank GIF URL into null; for
                // example, text "  hi " with gif "" calls owner("hi", null).
                if ((prompt as MutableState<String>).value.isNotBlank()) {
                    val text = (prompt as MutableState<String>).value.trim()
                    val gifUrl = (action as MutableState<String>).value
                    (owner as (String, String?) -> Unit)(text, if (gifUrl.isBlank()) null else gifUrl)
                }
            }
            3 -> {
                val slug = (prompt as StreamCategory).slug
                (owner as BroadcastSetupViewModel).selectCategory(slug)
                (action as MutableState<Boolean>).value = false
            }
            4 -> {
                // While streaming, the confirmation flag is raised instead of running the captured
                // callback directly.
                if ((prompt as MutableState<BroadcastState>).value == BroadcastState.STREAMING) {
                    (action as MutableState<Boolean>).value = true
                } else {
                    (owner as Function0<Unit>).invoke()
                }
            }
            // Hides the dialog, starts endStream in the view-model scope, and runs the callback
            // without waiting for endStream to finish.
            5 -> {
                (action as MutableState<Boolean>).value = false
                val viewModel = owner as LiveStreamViewModel
                viewModel.viewModelScope.launch {
                    viewModel.endStream()
                }
                (prompt as Function0<Unit>).invoke()
            }
            6 -> {
                val nameState = prompt as MutableState<String>
                // A blank name leaves the dialog open and the list unchanged; otherwise the
                // trimmed name is appended last, with no duplicate check.
                if (nameState.value.isNotBlank()) {
                    val scene = Scene(sceneName = nameState.value.trim())
                    val sceneCollection = (owner as SceneManager).state
                    val current = sceneCollection.value
                    // Assigns a new copied value rather than mutating the list, so observers of
                    // the state see the change.
                    sceneCollection.value = current.copy(scenes = current.scenes + scene)
                    nameState.value = ""
                    (action as MutableState<Boolean>).value = false
                }
            }
            7 -> {
                (owner as MutableState<Boolean>).value = false
                (prompt as MutableState<Boolean>).value = false
                (action as MutableState<Any?>).value = null
            }
            8 -> {
                val clip =
                    (owner as List<*>).joinToString("\n")
                val context = prompt as Context
                val cm = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                // Joins the codes one per line, puts them on the clipboard as plain text, shows a
                // toast, and then runs the completion callback.
                cm.setPrimaryClip(ClipData.newPlainText("Zentro 2FA", clip))
                Toast.makeText(context, "Backup codes copied", Toast.LENGTH_SHORT).show()
                (action as Function0<Unit>).invoke()
            }
            else -> {
                // Handles every opcode outside 0 to 8, with the same flow as case 1 but deleting
                // through DeletePostAction on the HomeViewModel.
                val id = (owner as MutableState<String?>).value
                if (id != null) {
                    val viewModel = prompt as HomeViewModel
                    viewModel.viewModelScope.launch {
                        DeletePostAction(viewModel, id)()
                    }
                }
                (action as MutableState<Boolean>).value = false
                (owner as MutableState<String?>).value = null
            }
        }
    }
}
