package repository

import app.brivivia.FarmLoadResult
import farm.model.ActionKind
import farm.model.Direction
import farm.model.Farm2
import farm.model.FarmAction2

/**
 * The farm game, as its view model (app.farm.FarmViewModel) uses it.
 */
interface FarmRepository {
    suspend fun getMyFarm(): Result<Farm2>
    suspend fun createFarm(name: String): Result<Farm2>
    /** The farm with its tiles, crops, decorations and creatures; only the farm itself must load. */
    suspend fun loadFarmDetails(farmId: Long): Result<FarmLoadResult>
    suspend fun getRainState(farmId: Long): Result<Boolean>
    suspend fun queueFarmAction(actionType: ActionKind, x: Int, y: Int, itemType: String, itemId: String): Result<FarmAction2>
    suspend fun updateFarmPosition(x: Float, y: Float, direction: Direction): Result<Unit>
}
