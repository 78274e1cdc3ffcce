/*
 * Keeps the farm screen's state in one immutable FarmUiState flow, filled by repository calls and
 * patched by socket events. Loading or creating a farm stores the farm, then refreshFarm replaces
 * tiles, crops, decorations and creatures, clears isLoading and fetches rain. A successful user
 * action triggers another full refresh, while a move only reports its failure. Socket events apply
 * small edits to the same state, and players are set only by those events.
 */
package app.farm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stream.RealtimeSocket
import farm.model.ActionKind
import farm.model.CropGrew
import farm.model.CropHarvested
import farm.model.CropPlanted
import farm.model.DecorationPlaced
import farm.model.DecorationRemoved
import farm.model.Direction
import farm.model.GameEvent
import farm.model.Player
import farm.model.PlayerJoin
import farm.model.PlayerLeave
import farm.model.PlayerMove
import farm.model.RainStart
import farm.model.RainStop
import farm.model.TileTilled
import farm.model.TileWatered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.FarmRepository

/**
 * ViewModel for the farm game: the user's farm loaded over [farmRepository], kept live by the
 * farm socket's events ([farmSocket], the "/stream-farm-events" socket).
 */
class FarmViewModel(
    private val farmRepository: FarmRepository,
    private val farmSocket: RealtimeSocket,
) : ViewModel() {
    /**
     * Every write goes through update, which reruns its lambda until its compare-and-set succeeds,
     * so the event, load and action coroutines can interleave without losing each other's fields.
     */
    val _state = MutableStateFlow(FarmUiState())
    val state: StateFlow<FarmUiState> = _state.asStateFlow()

    init {
        // Socket messages that are not GameEvent are dropped by the filter, and each remaining
        // event is applied by onEvent in the order it is collected.
        viewModelScope.launch { farmSocket.incoming.filterIsInstance<GameEvent>().collect { onEvent(it) } }
        viewModelScope.launch { farmSocket.connect() }
        // The load runs alongside the socket, and refreshes never write players, so players
        // already reported are kept.
        loadMyFarm()
    }

    /** A user without a farm gets a failure here, and [farm][FarmUiState.farm] stays null. */
    fun loadMyFarm() {
        viewModelScope.launch {
            // isLoading is cleared only by refreshFarm or by a failure here.
            _state.update { it.copy(isLoading = true, error = null) }
            // The farm is stored before refreshFarm so that refreshFarm can read its id from
            // state.
            farmRepository.getMyFarm()
                .onSuccess { farm -> _state.update { it.copy(farm = farm) }; refreshFarm() }
                .onFailure { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    fun createFarm(name: String) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            farmRepository.createFarm(name)
                .onSuccess { farm -> _state.update { it.copy(farm = farm) }; refreshFarm() }
                .onFailure { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    /** Reloads the loaded farm's tiles, crops, decorations, creatures and rain; players are left as the socket reported them. */
    suspend fun refreshFarm() {
        // The id is held as a string and converted here; with no farm loaded nothing is fetched
        // and isLoading is left unchanged.
        val farmId = _state.value.farm?.id?.toLong() ?: return
        farmRepository.loadFarmDetails(farmId)
            .onSuccess { d ->
                _state.update {
                    // Tiles and crops are keyed by their (x, y) pair, so a later entry at the same
                    // coordinates replaces an earlier one; two crops at 3,4 leave only the second.
                    it.copy(
                        farm = d.farm,
                        tiles = d.tiles.associateBy { t -> t.x to t.y },
                        crops = d.crops.associateBy { c -> c.x to c.y },
                        decorations = d.decorations,
                        creatures = d.creatures,
                        isLoading = false,
                    )
                }
            }
            .onFailure { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
        // Rain is fetched even if the details failed, and a rain failure is ignored, so the
        // previous isRaining is kept.
        farmRepository.getRainState(farmId).onSuccess { raining -> _state.update { it.copy(isRaining = raining) } }
    }

    /** Queues [kind] on the tile at ([x], [y]) with the item it uses, then reloads the farm. */
    fun performAction(kind: ActionKind, x: Int, y: Int, itemType: String, itemId: String) {
        viewModelScope.launch {
            // isLoading is not set, so the current farm stays shown while the action is queued.
            _state.update { it.copy(error = null) }
            // State is not edited ahead of the result; it changes only through the refresh.
            farmRepository.queueFarmAction(kind, x, y, itemType, itemId)
                .onSuccess { refreshFarm() }
                .onFailure { e -> _state.update { it.copy(error = e.message) } }
        }
    }

    fun move(x: Float, y: Float, direction: Direction) {
        viewModelScope.launch {
            // Only a failure touches state.
            farmRepository.updateFarmPosition(x, y, direction).onFailure { e -> _state.update { it.copy(error = e.message) } }
        }
    }

    private fun onEvent(event: GameEvent) {
        when (event) {
            // Upserts the player, so a move from an unknown user adds that player. PlayerJoin
            // adds one at 0,0 unless it is already there.
            is PlayerMove -> _state.update { s ->
                s.copy(players = s.players + (event.userId to Player(event.userId, s.farm?.id ?: "", event.userId, event.username, event.x, event.y, event.direction)))
            }
            is PlayerJoin -> _state.update { s ->
                if (event.userId in s.players) s else s.copy(players = s.players + (event.userId to Player(event.userId, s.farm?.id ?: "", event.userId, event.username, 0f, 0f, Direction.DOWN)))
            }
            is PlayerLeave -> _state.update { s -> s.copy(players = s.players - event.userId) }
            is CropPlanted -> _state.update { s -> s.copy(crops = s.crops + ((event.crop.x to event.crop.y) to event.crop)) }
            is CropHarvested -> {
                // The crop is removed at once, then the whole farm is reloaded.
                _state.update { s -> s.copy(crops = s.crops - (event.x to event.y)) }
                viewModelScope.launch { refreshFarm() }
            }
            is CropGrew -> _state.update { s ->
                s.copy(crops = s.crops.mapValues { (_, c) -> if (c.id == event.cropId) c.copy(stage = event.stage) else c })
            }
            is TileTilled -> _state.update { s -> s.copy(tiles = s.tiles + ((event.tile.x to event.tile.y) to event.tile)) }
            is TileWatered -> _state.update { s ->
                val tile = s.tiles[event.x to event.y] ?: return@update s
                // A watered event for a tile missing from the map is ignored, and an existing tile
                // is copied with watered set.
                s.copy(tiles = s.tiles + ((event.x to event.y) to tile.copy(watered = true)))
            }
            is RainStart -> _state.update { it.copy(isRaining = true) }
            is RainStop -> _state.update { it.copy(isRaining = false) }
            is DecorationPlaced -> _state.update { s -> s.copy(decorations = s.decorations + event.decoration) }
            is DecorationRemoved -> _state.update { s -> s.copy(decorations = s.decorations.filter { it.id != event.decorationId }) }
        }
    }

    override fun onCleared() {
        // The collectors end when viewModelScope is cancelled on clear; the socket itself is
        // closed here.
        farmSocket.disconnect()
    }
}
