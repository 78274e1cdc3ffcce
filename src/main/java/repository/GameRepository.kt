package repository

import app.brivivia.CreateTtfMatchRequest
import app.brivivia.GrabbaLeaderboardData
import app.brivivia.GrabbaScoreResult
import app.brivivia.TtfGameData
import app.brivivia.TtfLeaderboardData

/**
 * Grabba scores and Tic Tac Foe matches, as the games, leaderboard and match screens use them.
 */
interface GameRepository {
    suspend fun fetchGrabbaScores(limit: Int, offset: Int): Result<List<GrabbaLeaderboardData>>
    suspend fun reportGrabbaScore(score: Int, level: Int, duration: Int): Result<GrabbaScoreResult>
    suspend fun fetchTtfScores(limit: Int, offset: Int): Result<List<TtfLeaderboardData>>
    suspend fun createTtfMatch(request: CreateTtfMatchRequest): Result<TtfGameData>
    suspend fun fetchTtfMatch(id: Long): Result<TtfGameData>
    suspend fun placePiece(game: Long, location: Int): Result<TtfGameData>
}
