/*
 * Adapts the LykuClient game endpoints to the GameRepository interface, turning responses into
 * leaderboard rows and TTF game data. Both leaderboard fetches request a whole named leaderboard,
 * page it locally, and join each score to its user by id. A score whose user is absent gets a
 * placeholder "Unknown" user. Client failures pass through unchanged inside the Result. Placing a
 * piece is followed by a second call that reloads the match.
 */
package app.brivivia

import app.mapping.toTtfMatch
import app.mapping.toUser2
import app.profile2.User2
import app.starfield.toJsonElement
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ListHighScoresRequest
import com.brivivia.mapi.models.PlacePieceRequest
import com.brivivia.mapi.models.ReportGrabbaScoreRequest

/**
 * Domain logic for Grabba and TTF.
 */
class GrabbaTtfApi(val client: LykuClient) : repository.GameRepository {

    /**
     * Rank is 1-based across pages. For example, offset 20 with index 0 gives rank 21. The request
     * has no paging, so limit and offset page the returned scores here.
     */
    override suspend fun fetchGrabbaScores(limit: Int, offset: Int): Result<List<GrabbaLeaderboardData>> {
        val request = ListHighScoresRequest(
            leaderboard = "grabba",
        )
        // Users are indexed by id once, so each score looks up its user in the map instead of
        // searching the list.
        return client.listHighScores(request).map { response ->
            val userMap = response.users?.associateBy { it.id } ?: emptyMap()
            // An offset past the end yields an empty list. Column 0 is the score and column 1 the
            // level, and a missing column gives 0.
            response.scores.drop(offset).take(limit).mapIndexed { index, score ->
                GrabbaLeaderboardData(
                    user = userMap[score.user]?.toUser2()
                        ?: User2(score.user, 0, "Unknown", "Unknown", null, ""),
                    score = score.columns.getOrNull(0)?.toInt() ?: 0,
                    level = score.columns.getOrNull(1)?.toInt() ?: 0,
                    rank = offset + index + 1,
                )
            }
        }
    }

    /**
     * Bits are always 0.0, and the result carries nothing from the response.
     */
    override suspend fun reportGrabbaScore(score: Int, level: Int, duration: Int): Result<GrabbaScoreResult> =
        client.reportGrabbaScore(
            ReportGrabbaScoreRequest(bits = 0.0, bytes = level.toDouble(), score = score.toDouble(), time = duration.toDouble()),
        ).map { GrabbaScoreResult() }

    /**
     * The id is sent as its decimal string.
     */
    override suspend fun fetchTtfMatch(id: Long): Result<TtfGameData> =
        client.getTtfGame(id.toString()).map { it.toTtfMatch() }

    override suspend fun fetchTtfScores(limit: Int, offset: Int): Result<List<TtfLeaderboardData>> {
        val request = ListHighScoresRequest(
            leaderboard = "ttf",
        )
        // Paging, ranking and the user join work as in fetchGrabbaScores.
        return client.listHighScores(request).map { response ->
            val userMap = response.users?.associateBy { it.id } ?: emptyMap()
            // Columns are read in the order wins, losses, draws, rating, and a missing one
            // counts as 0.
            response.scores.drop(offset).take(limit).mapIndexed { index, score ->
                TtfLeaderboardData(
                    user = userMap[score.user]?.toUser2()
                        ?: User2(score.user, 0, "Unknown", "Unknown", null, ""),
                    wins = score.columns.getOrNull(0)?.toInt() ?: 0,
                    losses = score.columns.getOrNull(1)?.toInt() ?: 0,
                    draws = score.columns.getOrNull(2)?.toInt() ?: 0,
                    rating = score.columns.getOrNull(3)?.toInt() ?: 0,
                    rank = offset + index + 1,
                )
            }
        }
    }

    /**
     * The params are converted to a JSON element, and the new match is mapped as in fetchTtfMatch.
     */
    override suspend fun createTtfMatch(request: CreateTtfMatchRequest) =
        client.newAiTtfMatch(request.params.toJsonElement()).map { it.toTtfMatch() }

    /**
     * On success the placement response is discarded and the match is fetched again by id, so the
     * caller gets the updated game. A failed placement returns its error without that fetch.
     */
    override suspend fun placePiece(game: Long, location: Int): Result<TtfGameData> =
        client.placePiece(PlacePieceRequest(match = game.toString(), square = location.toDouble())).fold(
            onSuccess = { fetchTtfMatch(game) },
            onFailure = { error -> Result.failure(error) },
        )
}
