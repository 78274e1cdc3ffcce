/*
 * Exposes updateScore and gameOver to a WebView's JavaScript through @JavascriptInterface,
 * forwarding each call's arguments unchanged to the matching constructor callback.
 */
package app.game

import android.webkit.JavascriptInterface

class GameScoreBridge(
    private val onScoreUpdate: (score: Int, streak: Int) -> Unit,
    private val onGameOver: (score: Int, streak: Int, durationSeconds: Int) -> Unit,
) {
    @JavascriptInterface
    fun updateScore(score: Int, streak: Int) = onScoreUpdate(score, streak)

    @JavascriptInterface
    fun gameOver(score: Int, streak: Int, durationSeconds: Int) =
        onGameOver(score, streak, durationSeconds)
}
