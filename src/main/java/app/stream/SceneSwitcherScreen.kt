/*
 * Lists the compositor's scenes from one collected state and lets the user select a scene, toggle
 * or remove its sources, delete it, create scenes by name and add sources by type. Most edits go
 * through action objects built from the compositor plus the scene or source, while adding a source
 * writes a new state value directly. Three remembered values drive the two dialogs: a flag and a
 * text field for the new scene, and the scene whose add-source dialog is open.
 */
package app.stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.broadcast.Scene
import app.broadcast.SceneSource
import app.broadcast.SourceType
import app.call.ClickHandler
import app.call.DispatchAction
import app.chat.DispatchAction as SceneAction
import app.stream.ui.CancelFallbackButton
import app.stream.ui.CompositorViewModel
import app.stream.ui.CreateButton
import app.stream.ui.DeleteSceneButton
import app.stream.ui.SceneCardLambda
import app.stream.ui.SceneSourceAction
import app.stream.ui.StreamScreenContent
import java.util.UUID

/**
 * The broadcast's scenes: each with its preview and sources (shown or hidden, removed), tapping
 * one puts it on air; scenes are added by name and deleted.
 */
@Composable
fun SceneSwitcherScreen(
    currentScene: String?,
    onSceneSelected: (String) -> Unit,
    onBack: () -> Unit,
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so the compositor
    // outlives recomposition; every action below is handed this same instance.
    val manager = hiltViewModel<CompositorViewModel>().compositor
    // Collected as Compose state, so any new value, including the direct write in the add-source
    // dialog, recomposes the list.
    val collection by manager.state.collectAsState()
    // Plain remember, not rememberSaveable: open dialogs and the typed name are lost on
    // configuration change.
    val newScene = remember { mutableStateOf(false) }
    val sceneName = remember { mutableStateOf("") }
    val addSourceTo = remember { mutableStateOf<Scene?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { StreamScreenContent.BackIconButton() }
            Text("Scenes", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            IconButton(onClick = { newScene.value = true }) { StreamScreenContent.AddSceneButton() }
        }
        if (collection.scenes.isEmpty()) Text("No scenes yet", modifier = Modifier.padding(16.dp))
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys must be unique, as LazyColumn throws on duplicate sceneIds; the key also keeps
            // each item's state with its scene when the list reorders.
            items(collection.scenes, key = { it.sceneId }) { scene ->
                val onAir = scene.sceneId == collection.activeSceneId
                // The nested buttons and switch consume their own taps, so only taps elsewhere on
                // the card select it; the scene action runs first, then the caller is given the
                // scene's name, not its id.
                Column(modifier = Modifier.fillMaxWidth().clickable { SceneAction(manager, 17, scene)(); onSceneSelected(scene.sceneName) }.padding(vertical = 4.dp)) {
                    SceneCardLambda(scene, 1)()
                    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(scene.sceneName, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                        if (onAir) Text("On air")
                        IconButton(onClick = { addSourceTo.value = scene }) { StreamScreenContent.AddSourceButton() }
                    }
                    for (source in scene.sources) {
                        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(source.label, modifier = Modifier.weight(1f))
                            // The switch ignores the new value it is given; its position comes
                            // only from source.visible, so it moves only when the compositor state
                            // changes that flag.
                            Switch(checked = source.visible, onCheckedChange = { SceneSourceAction(manager, scene, source, 0)() })
                            IconButton(onClick = SceneSourceAction(manager, scene, source, 1)) { StreamScreenContent.RemoveSourceButton() }
                        }
                    }
                    TextButton(onClick = { DispatchAction(manager, 11, scene)() }, modifier = Modifier.padding(horizontal = 8.dp)) { DeleteSceneButton() }
                }
            }
        }
    }
    // Dismissing only clears the flag, so text typed into sceneName is still there when the dialog
    // opens again.
    if (newScene.value) {
        AlertDialog(
            onDismissRequest = { newScene.value = false },
            title = StreamScreenContent.NewSceneLabel,
            text = { OutlinedTextField(value = sceneName.value, onValueChange = { sceneName.value = it }, label = StreamScreenContent.SceneNameField, singleLine = true) },
            confirmButton = {
                TextButton(onClick = ClickHandler(manager, sceneName, newScene, 6)) { CreateButton() }
            },
            dismissButton = { TextButton(onClick = { newScene.value = false }) { CancelFallbackButton() } },
        )
    }
    addSourceTo.value?.let { scene ->
        AlertDialog(
            onDismissRequest = { addSourceTo.value = null },
            title = StreamScreenContent.AddSourceLabel,
            text = {
                Column {
                    for (type in SourceType.entries) {
                        // Label from the constant name, lowercased with underscores as spaces: a
                        // constant MY_TYPE would read "my type".
                        Text(type.name.lowercase().replace('_', ' '), modifier = Modifier.fillMaxWidth().clickable {
                            // Each tap makes a fresh random id, so adding the same type twice
                            // gives two distinct sources.
                            val source = SceneSource(UUID.randomUUID().toString(), type, type.name.lowercase().replace('_', ' '))
                            val current = manager.state.value
                            // The scene is matched by id in the current state, not the captured
                            // snapshot, so edits made since the dialog opened are kept; the new
                            // source goes last, and if the scene is gone nothing matches and
                            // nothing is added.
                            manager.state.value = current.copy(scenes = current.scenes.map { if (it.sceneId == scene.sceneId) it.copy(sources = it.sources + source) else it })
                            addSourceTo.value = null
                        }.padding(12.dp))
                    }
                }
            },
            confirmButton = { TextButton(onClick = { addSourceTo.value = null }) { CancelFallbackButton() } },
        )
    }
}
