/*
 * A single zero-argument callback type that stands in for many small actions, each chosen by an
 * integer kind and fed a target and an arg fixed at construction. Most branches forward arg, or a
 * field of it, to a callback held in target, or apply it to a view model's state or coroutine
 * scope. Three branches compute and return a value instead: building an enum serial descriptor,
 * building a map from JSON names to element indices for a descriptor, and decoding an image source
 * into a drawable. Every other branch returns Unit.
 */
package app.call

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.ImageDecoder
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.actions.ThreadDetailViewModel
import app.actions.ThreadReplyCoroutine
import app.broadcast.BroadcastConfig
import app.broadcast.Scene
import app.broadcast.SceneCollection
import app.broadcast.SceneManager
import app.chat2.ChatPreview
import app.chat2.GameItem
import app.chat2.GroupPreview
import app.directions.hint.TravelMode
import app.feed2.PostData
import app.game.GameViewModel
import app.groups.GroupDetailViewModel
import app.groups.ReportSubmitJob
import app.home.FeedTab as DownloadEvent
import app.home.DownloadState
import app.home.HomeViewModel
import app.home.submitReport
import app.home.sendCommentAction
import app.brivivia.CreateTtfMatchRequest
import app.playlist.PlaylistsState
import app.playlist.PlaylistsViewModel
import app.profile.EditProfileViewModel
import app.settings.SettingsViewModel
import app.settings.ThemeInfo
import app.settings.updateIntPreference
import app.stream.ui.BroadcastSetupViewModel
import app.stream.ui.chatFetchCoroutine
import app.stream.ui.SocialStreamViewModel
import app.theme.ColorMode
import app.theme.FilterChoice
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/** Shared zero-argument action; [kind] selects what is done with [target] and [arg]. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
class DispatchAction(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
) : kotlin.jvm.functions.Function0<Any?> {
  /**
   * Each branch casts target and arg to the types it expects, and a mismatch throws
   * ClassCastException. Branches 1, 2 and 20 return their own value, while the rest fall through
   * to return Unit. Kinds not listed go to the last branch.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val viewModel = target as CallViewModel
        val activeCall = arg as () -> Unit
        // The join job is launched, and then the passed callback runs at once without waiting for
        // the job to finish.
        viewModel.viewModelScope.launch { viewModel.joinCallJob() }
        activeCall()
      }
      1 -> {
        val values = target as Array<out Enum<*>>
        val all = values
        // Builds an ENUM descriptor named by arg with one OBJECT element per constant, in array
        // order. For example, arg "Color" with a constant RED gives an element RED whose
        // descriptor is named "Color.RED".
        val e = buildSerialDescriptor(arg as String, SerialKind.ENUM) {
        for (variant in all) { element(variant.name, buildSerialDescriptor("$arg.${variant.name}", StructureKind.OBJECT), isOptional = false) } }
        return e
      }
      2 -> {
        // Maps every accepted JSON name to its element index. LinkedHashMap keeps the insertion
        // order.
        val serialNames = LinkedHashMap<String, Int>()
        val json = arg as Json
        val descriptor = target as SerialDescriptor
        // Case-insensitive keys apply only to enum descriptors, and only when the Json
        // configuration enables them.
        val decodeCaseInsensitive =
            json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
        // The naming strategy is consulted only for class descriptors.
        val strategy = if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
        for (index in 0 until descriptor.elementsCount) {
          // Alternative names declared on the element
          val names = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().firstOrNull()?.names
          if (names != null) {
            for (name in names) {
              // put returns the earlier index when the key is already present, so require throws
              // IllegalArgumentException on a repeated name. In case-insensitive mode "Red" and
              // "RED" collide this way.
              require(serialNames.put(if (decodeCaseInsensitive) name.lowercase() else name, index) == null) { "Duplicate name '$name' in $descriptor" }
            }
          }
          // The element's own name goes into the map lowercased in case-insensitive mode, or as
          // transformed by the naming strategy when one applies. Otherwise only alternative names
          // are recorded.
          val nameToPut = when {
            decodeCaseInsensitive -> descriptor.getElementName(index).lowercase()
            strategy != null -> strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
            else -> null
          }
          if (nameToPut != null) {
            require(serialNames.put(nameToPut, index) == null) { "Duplicate name '$nameToPut' in $descriptor" }
          }
        }
        // An empty result is returned as emptyMap rather than the empty LinkedHashMap. For
        // example, an enum with no JsonNames and case-insensitive mode off yields an empty map.
        return if (serialNames.isEmpty()) emptyMap<String, Int>() else serialNames
      }
      3 -> {
        val viewModel = target as GameViewModel
        viewModel.updateQuery(arg as String)
      }
      4 -> {
        val onCreateTtfMatch = target as (CreateTtfMatchRequest) -> Unit
        val request = arg as CreateTtfMatchRequest
        onCreateTtfMatch(request)
      }
      5 -> {
        val viewModel = target as GroupDetailViewModel
        val reason = arg as String
        // The reason string is passed unchanged to the report job.
        viewModel.viewModelScope.launch { ReportSubmitJob(viewModel, reason)() }
      }
      6 -> {
        val status = arg as MutableState<String>
        // Blank input does nothing. Otherwise the trimmed body is posted, and the field is cleared
        // right after the launch.
        if (!status.value.isBlank()) {
          val body = status.value.trim()
          val viewModel = target as ThreadDetailViewModel
          viewModel.viewModelScope.launch { ThreadReplyCoroutine(viewModel, body).run() }
          status.value = ""
        }
      }
      7 -> {
        val state = target as BroadcastSetupViewModel
        // Clears the selected category, then sets the Boolean state held in arg to false.
        state.selectCategory(null)
        (arg as MutableState<Boolean>).value = false
      }
      8 -> {
        val viewModel = target as BroadcastSetupViewModel
        val config = arg as BroadcastConfig
        val uiState = viewModel.mutableState
        // A plain read-copy-write of the state, without the retry loop used by other branches.
        uiState.value = uiState.value.copy(selectedConfig = config)
      }
      9 -> {
        val viewModel = target as SocialStreamViewModel
        val emoji = arg as String
        val pendingTarget = viewModel.pendingChatId
        // Without a pending chat id the emoji is dropped.
        if (pendingTarget != null) {
          viewModel.viewModelScope.launch { chatFetchCoroutine(viewModel, pendingTarget, emoji) }
        }
      }
      10 -> {
        val scene = target as Scene
        val onDirectMessageClick = arg as MutableState<String>
        // Writes the scene's id into the string state passed as arg.
        onDirectMessageClick.value = scene.sceneId
      }
      11 -> {
        val scene = arg as Scene
        val owner = target as SceneManager
        val sceneId = scene.sceneId
        val sceneState = owner.state
        val current = sceneState.value
        // Removes every scene with this id. The active id is cleared only when it belonged to the
        // removed scene; for example, removing B while B is active leaves activeSceneId null.
        val remaining = current.scenes.filter { element -> element.sceneId != sceneId }
        val activeSceneId = if (current.activeSceneId == sceneId) null else current.activeSceneId
        sceneState.value = SceneCollection(remaining, activeSceneId)
      }
      12 -> {
        // Requires a selected playlist; with none, the !! throws NullPointerException.
        val selectedPlaylist = (arg as MutableState<PlaylistsState>).value.selectedPlaylist!!
        val viewModel = target as PlaylistsViewModel
        val playlistId = selectedPlaylist.id
        viewModel.deletePlaylist(playlistId)
      }
      13 -> {
        val onSessionEvent = target as (TravelMode) -> Unit
        val event = arg as TravelMode
        onSessionEvent(event)
      }
      14 -> {
        val viewModel = target as EditProfileViewModel
        val color = arg as String
        while (true) {
          val uiState = viewModel.mutableUiState
          val text = uiState.value
          // Same compareAndSet retry loop as in other branches, so only chatColor changes and
          // concurrent edits to other fields are kept.
          if (uiState.compareAndSet(expect = text, update = text.copy(chatColor = color)
          )) break
        }
      }
      15 -> {
        val colorMode = arg as ColorMode
        val onSelect = target as (String) -> Unit
        // Passes the lowercase enum name, so a constant DARK becomes "dark".
        val modeName = colorMode.name.lowercase()
        onSelect(modeName)
      }
      16 -> {
        val filterChoice = arg as FilterChoice
        val onSelect = target as (FilterChoice) -> Unit
        onSelect(filterChoice)
      }
      17 -> {
        // Forwards only the theme's id, not the ThemeInfo.
        val themeId = (arg as ThemeInfo).id
        (target as (String) -> Unit)(themeId)
      }
      18 -> {
        // A null preference counts as 0.
        val current = (target as Int?) ?: 0
        // Next value after the current one; past 120 it goes back to 0
        val choice = when {
          // For example, 0 or null gives 30, 45 gives 60, 90 gives 120, and 120 or more gives 0.
          // Negative values are treated like 0 and give 30.
          current <= 0 -> 30
          current < 60 -> 60
          current < 120 -> 120
          else -> 0
        }
        val viewModel = arg as SettingsViewModel
        viewModel.viewModelScope.launch { viewModel.updateIntPreference(choice) }
      }
      19 -> {
        val context = target as Context
        (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Nimbus 2FA",
            arg as String))
        Toast.makeText(context, "Secret key copied", Toast.LENGTH_SHORT).show()
      }
      20 -> {
        val ref = arg as kotlin.jvm.internal.Ref.BooleanRef
        // Reference holders filled from inside the header listener, so the finally block can reach
        // the decoder it received.
        val decoder = kotlin.jvm.internal.Ref.ObjectRef<ImageDecoder?>()
        val request = target as coil.decode.ImageSource
        val source = request
        // coil-gif's frame-delay rewrite of GIF headers is internal to that library (not served);
        // the platform decoder reads the source file as is and reports the decoder it opened.
        try {
          // The header callback records the decoder it was given and sets the caller's flag to
          // false. The decoded drawable is the branch's return value.
          return ImageDecoder.decodeDrawable(ImageDecoder.createSource(source.file().toFile())) { d, _, _ -> decoder.element = d; ref.element = false }
        } finally {
          // Runs whether decoding returns or throws. It closes the recorded decoder if the
          // listener ran, and then the source.
          decoder.element?.close()
          source.close()
        }
      }
      21 -> {
        val onGroupClick = target as (String) -> Unit
        val onDmClick = arg as String
        // Forwards the string in arg to the callback.
        onGroupClick(onDmClick)
      }
      22 -> {
        val item = arg as GameItem
        val onSelect = target as (String) -> Unit
        // Only the item's id is forwarded.
        onSelect(item.id)
      }
      23 -> {
        val preview = arg as GroupPreview
        val onGroupClick = target as (String) -> Unit
        // Only the preview's slug is forwarded.
        onGroupClick(preview.slug)
      }
      24 -> {
        val onDmClick = target as (String) -> Unit
        val preview = arg as ChatPreview
        // Only the preview's id is forwarded.
        onDmClick(preview.id)
      }
      25 -> {
        val viewModel = target as HomeViewModel
        val reason = arg as String
        // The reason is passed unchanged to the report coroutine.
        viewModel.viewModelScope.launch { viewModel.submitReport(reason) }
      }
      26 -> {
        val downloadEvent = arg as DownloadEvent
        val onEvent = target as (DownloadEvent) -> Unit
        onEvent(downloadEvent)
      }
      27 -> {
        val status = arg as MutableState<String>
        // The whole branch is skipped for blank input.
        if (!status.value.isBlank()) {
          val text = status.value
          val viewModel = target as DownloadState
          val targetId = viewModel.lastId
          if (targetId != null) {
            if (!text.isBlank()) {
              val uiState = viewModel.mutableState
              // Sends only when no comment is in flight. The flag is set to true through a retry
              // loop before the launch, so a second call arriving before the send finishes sees it
              // set.
              if (!uiState.value.isSendingComment) {
                while (true) {
                  val previous = uiState.value
                  if (uiState.compareAndSet(expect = previous, update = previous.copy(isSendingComment = true))) break
                }
                viewModel.viewModelScope.launch { viewModel.sendCommentAction(targetId, text) }
              }
            }
          }
          // The input is cleared for any nonblank text, even when nothing was sent because lastId
          // was null or a send was already in progress.
          status.value = ""
        }
      }
      else -> {
        // Fallback for every other kind: forwards the post author's username to the callback.
        val username = (arg as PostData).authorUsername
        val onSelect = target as (String) -> Unit
        onSelect(username)
      }
    }
    return Unit
  }
}
