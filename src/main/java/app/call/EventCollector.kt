/*
 * Routes values from many flows to the objects that own them. Each EventCollector pairs a target
 * with an index, and emit casts both the incoming value and the target to the types that index
 * expects, so a wrong pairing fails with a ClassCastException at the first cast. Most branches
 * write new immutable copies into the target's state flows, either by assigning value or through
 * update. Others launch coroutines in the view model's scope, call a controller, or invoke a
 * callback. Call events take a detour through onCallEvent, which looks up the caller before
 * publishing incoming-call data.
 */
package app.call

import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.farm.FarmViewModel
import app.feed.HashtagFeedViewModel
import app.feed.TopicFeedViewModel
import app.feed2.IncomingCallData
import app.game.GameViewModel2
import app.groups.GroupDetailViewModel
import app.home.SearchViewModel
import app.navigation.MainViewModel
import app.progress.ProgressTracker
import app.refresh.RefreshController
import app.refresh.RefreshInProgress
import app.render.Api34Impl
import app.render.RenderHolder
import app.rtc.CallStateEvent
import app.rtc.Connected
import app.rtc.Connecting
import app.rtc.Disconnected
import app.rtc.Failed
import app.rtc.ParticipantEvent
import app.rtc.Reconnecting
import app.rtc.TrackMuteEvent
import app.rtc.TrackPublishedNotification
import app.rtc.TrackSubscribedEvent
import app.rtc.VideoQualityEvent
import app.rtc.controller.RoomController
import app.snapshot.Snapshot
import app.snapshot.SnapshotStore
import app.stream.CallEndedEvent
import app.stream.CallEvent
import app.stream.CallStartedEvent
import app.stream.ChatEvent
import app.stream.ClosedState
import app.stream.FailedState
import app.stream.GameUpdate
import app.stream.MessageNewEvent
import app.stream.StreamError
import app.stream.StreamEvent
import app.stream.ui.ChatMessage2
import app.stream.ui.LiveViewerViewModel
import farm.model.CropGrew
import farm.model.CropHarvested
import farm.model.CropPlanted
import farm.model.DecorationPlaced
import farm.model.DecorationRemoved
import farm.model.GameEvent
import farm.model.Player
import farm.model.PlayerJoin
import farm.model.PlayerLeave
import farm.model.PlayerMove
import farm.model.RainStart
import farm.model.RainStop
import farm.model.TileTilled
import farm.model.TileWatered
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive

// One collector shared by several flows; [index] selects which handler runs for [target].
class EventCollector(
	val target: Any,
	val index: Int,
) : FlowCollector<Any?> {

	/**
	 * Only CallStartedEvent and CallEndedEvent change state; every other CallEvent returns without
	 * effect.
	 */
	suspend fun onCallEvent(event: CallEvent) {
		val viewModel = target as MainViewModel
		if (event !is CallStartedEvent) {
			if (event is CallEndedEvent) {
				// The active call is cleared only when its callId matches, so ending an older call
				// does not dismiss a newer incoming one.
				if (viewModel._activeCallState.value?.callId == event.callId) {
					viewModel._activeCallState.value = null
				}
			}
			return
		}
		// Either a thrown exception or a failed Result leaves user null, and the caller name then
		// falls back from name to username to "Unknown".
		val user = try {
			viewModel.userRepository.getUsers(listOf(event.userId)).getOrNull()?.firstOrNull()
		} catch (e: Exception) {
			null
		}
		viewModel._activeCallState.value = IncomingCallData(
			callId = event.callId,
			referenceId = event.referenceId,
			callType = event.callType,
			callerId = event.userId,
			roomToken = event.roomToken,
			callerName = user?.name ?: user?.username ?: "Unknown",
			callerAvatarUrl = user?.avatarUrl,
		)
	}

	override suspend fun emit(value: Any?) {
		// The index is fixed at construction, so one collector instance always runs the same
		// branch for every value it receives.
		when (index) {
			0 -> {
				val state = value as CallStateEvent
				val viewModel = target as CallViewModel
				when (state) {
					is Connected -> {
						viewModel.publishState()
					}
					is Reconnecting -> {
						viewModel.publishState()
					}
					is Disconnected -> {
						// A callStartTime of zero or less means no start time was recorded, and
						// the ended screen then shows "00:00" instead of a computed duration.
						val duration = if (viewModel.callStartTime > 0L) {
							CallViewModel.formatDuration(System.currentTimeMillis() - viewModel.callStartTime)
						} else {
							"00:00"
						}
						viewModel._uiState.value = CallEnded(duration = duration)
					}
					is Connecting -> {
						// Connecting leaves the UI state unchanged.
						Unit
					}
					is Failed -> {
						viewModel.publishState()
					}
				}
			}
			1 -> {
				val event = value as ParticipantEvent
				val controller = target as RoomController
				when (event) {
					is TrackMuteEvent -> {
						// The new mute state is stored before uiEvents fires, so listeners read
						// the updated field.
						controller.micMuted = event.muted
						controller.uiEvents.invoke(Unit)
					}
					is VideoQualityEvent -> {
						controller.videoQuality = event.quality
						controller.uiEvents.invoke(Unit)
					}
					is TrackSubscribedEvent -> {
						// A notification is posted only when both the local participant and a
						// publication with the event's sid exist; otherwise the event is dropped.
						val participant = controller.localParticipant.get()
						if (participant != null) {
							val publication = participant.trackPublications()[event.publication.sid]
							if (publication != null) {
								participant.eventBus.post(
									TrackPublishedNotification(participant, publication, event.track),
									participant.scope,
								)
							}
						}
					}
				}
			}
			2 -> {
				val viewModel = target as TopicFeedViewModel
				val s = viewModel._state.value
				// This guard keeps a second page load from starting while one is running or once
				// no pages remain; the same state snapshot is handed to the load.
				if (!s.isLoadingMore && s.hasMore) {
					viewModel.viewModelScope.launch { viewModel.refreshTopicThenLoadMore(s) }
				}
			}
			3 -> {
				val viewModel = target as HashtagFeedViewModel
				val s = viewModel._state.value
				if (!s.isLoadingMore && s.hasMore) {
					viewModel.viewModelScope.launch { viewModel.refreshHashtagThenLoadMore(s) }
				}
			}
			4 -> {
				(target as SnapshotStore).latest.set(value as Snapshot)
			}
			5 -> {
				val event = value as StreamEvent
				val viewModel = target as GameViewModel2
				when (event) {
					is GameUpdate -> {
						val game = event.game
						// The status message is rebuilt from the same game object, so it never
						// describes an older game than the one shown.
						viewModel._uiState.update { it.copy(game = game, message = viewModel.buildStatusMessage(game)) }
					}
					is StreamError -> {
						viewModel._uiState.update { it.copy(error = event.message) }
					}
					is ClosedState -> {
						Unit
					}
					is FailedState -> {
						Unit
					}
				}
			}
			6 -> {
				val event = value as GameEvent
				val viewModel = target as FarmViewModel
				when (event) {
					is PlayerMove -> {
						viewModel._state.update { s ->
							s.copy(
								players = s.players.toMutableMap().apply {
									// A move upserts a full Player record. Because PlayerJoin does
									// nothing, a player first appears on their first move. farmId
									// is "" while no farm is loaded.
									this[event.userId] = Player(
										id = event.userId,
										farmId = s.farm?.id ?: "",
										userId = event.userId,
										username = event.username,
										x = event.x,
										y = event.y,
										direction = event.direction,
									)
								},
							)
						}
					}
					is PlayerJoin -> {
						Unit
					}
					is PlayerLeave -> {
						viewModel._state.update { s ->
							s.copy(
								players = s.players.toMutableMap().apply { remove(event.userId) },
							)
						}
					}
					is CropPlanted -> {
						viewModel._state.update { s ->
							s.copy(
								crops = s.crops.toMutableMap().apply {
									// Crops are keyed by their (x, y) pair, so planting on an
									// occupied tile replaces the existing crop.
									this[event.crop.x to event.crop.y] = event.crop
								},
							)
						}
					}
					is CropHarvested -> {
						viewModel._state.update { s ->
							s.copy(
								crops = s.crops.toMutableMap().apply { remove(event.x to event.y) },
							)
						}
						// After the optimistic local removal, the farm is reloaded in the
						// background to reconcile with the server's state.
						viewModel.viewModelScope.launch { viewModel.refreshFarm() }
					}
					is CropGrew -> {
						viewModel._state.update { s ->
							s.copy(
								crops = s.crops.toMutableMap().apply {
									// Growth is matched by crop id with a linear scan over the
									// entries; an unknown id leaves the map unchanged.
									val entry = entries.find { it.value.id == event.cropId }
									if (entry != null) {
										this[entry.key] = entry.value.copy(stage = event.stage)
									}
								},
							)
						}
					}
					is TileTilled -> {
						viewModel._state.update { s ->
							s.copy(
								tiles = s.tiles.toMutableMap().apply {
									this[event.tile.x to event.tile.y] = event.tile
								},
							)
						}
					}
					is TileWatered -> {
						viewModel._state.update { s ->
							s.copy(
								tiles = s.tiles.toMutableMap().apply {
									// Only tiles already in the map are marked watered; watering
									// an untracked tile has no effect.
									val tile = this[event.x to event.y]
									if (tile != null) {
										this[event.x to event.y] = tile.copy(watered = true)
									}
								},
							)
						}
					}
					is RainStart -> {
						viewModel._state.update { it.copy(isRaining = true) }
					}
					is RainStop -> {
						viewModel._state.update { it.copy(isRaining = false) }
					}
					is DecorationPlaced -> {
						// Placing appends without checking for duplicates, and removal filters out
						// every decoration with that id.
						viewModel._state.update { s ->
							s.copy(decorations = s.decorations + event.decoration)
						}
					}
					is DecorationRemoved -> {
						viewModel._state.update { s ->
							s.copy(decorations = s.decorations.filter { it.id != event.decorationId })
						}
					}
				}
			}
			7 -> {
				val query = value as String
				(target as GroupDetailViewModel)._state.update { it.copy(query = query) }
			}
			8 -> {
				val event = value as ChatEvent
				if (event is MessageNewEvent) {
					val viewModel = target as LiveViewerViewModel
					val chatId = event.chatId
					// Messages for any other chat room are ignored.
					if (chatId == viewModel._uiState.value.chatRoomId) {
						val data = event.data
						val parsed = try {
							// When "id" is absent, the timestamp becomes the id. The username
							// comes from "username" or else "authorUsername", and the content from
							// "content" or else "body".
							val id = data["id"]?.jsonPrimitive?.content ?: event.ts.toString()
							val userId = data["userId"]?.jsonPrimitive?.content
							val username = data["username"]?.jsonPrimitive?.content
								?: data["authorUsername"]?.jsonPrimitive?.content
							val content = data["content"]?.jsonPrimitive?.content
								?: data["body"]?.jsonPrimitive?.content
							// A message without content or body is skipped silently
							if (content == null) {
								null
							} else {
								ChatMessage2(
									id = id,
									userId = userId,
									username = username,
									content = content,
									ts = event.ts,
								)
							}
						} catch (error: Exception) {
							// jsonPrimitive throws when a field is not a primitive; that message
							// is logged and dropped instead of ending collection.
							Log.w("LiveViewer", "Failed to parse chat message", error)
							null
						}
						if (parsed != null) {
							// Only the newest 200 messages are kept: with 200 stored, one more
							// arrival drops the oldest.
							viewModel._uiState.value = viewModel._uiState.value.copy(chatMessages = (viewModel._uiState.value.chatMessages + parsed).takeLast(200))
						}
					}
				}
			}
			9 -> {
				// Any Number is truncated to Int before the callback, so 3.7 arrives as 3.
				@Suppress("UNCHECKED_CAST")
				(target as (Int) -> Unit).invoke((value as Number).toInt())
			}
			10 -> {
				val controller = target as RefreshController
				// A refresh already in progress suppresses a new one, so repeated emissions do not
				// stack refreshes.
				if (controller.status.current() !is RefreshInProgress) {
					controller.refresh(true)
				}
			}
			11 -> {
				(target as ProgressTracker).progress.update((value as Number).toFloat())
			}
			12 -> {
				onCallEvent(value as CallEvent)
			}
			13 -> {
				val holder = target as RenderHolder
				// Below API level 34 this branch does nothing.
				if (Build.VERSION.SDK_INT >= 34) {
					Api34Impl.update(holder.owner(), holder.view as View)
				}
			}
			14 -> {
				@Suppress("UNCHECKED_CAST")
				(target as Ref.ObjectRef<Any?>).element = value
				throw t8.a(this)
			}
			15 -> {
				val maxAge = (value as Number).toLong()
				val room = target as io.livekit.android.room.a
				// Two locks are taken in a fixed order, outer then inner; other code that takes
				// both must use the same order to avoid deadlock.
				synchronized(room.z) {
					val buffer = room.B
					synchronized(buffer) {
						// Drop the oldest entries until the window fits within maxAge
						while (!(buffer.c as LinkedList<*>).isEmpty() && buffer.b > buffer.a + maxAge) {
							buffer.a()
						}
					}
				}
			}
			else -> {
				// Every index outside 0–15 lands here and treats the value as a search query
				// string.
				val query = value as String
				val viewModel = target as SearchViewModel
				// Cancelling the previous job means only the latest query's search keeps running;
				// rapid typing leaves just the final query's results.
				viewModel.searchJob?.cancel()
				viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.search(query) }
			}
		}
	}
}
