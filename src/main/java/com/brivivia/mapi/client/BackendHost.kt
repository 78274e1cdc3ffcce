package com.brivivia.mapi.client

import java.net.URI

/**
 * The one setting that points every back-end host the app names at another server: the system
 * property `lyku.backend`, else the environment variable `LYKU_BACKEND` (e.g.
 * `http://127.0.0.1:8080`). When set, [url]'s scheme, host and port are replaced by the setting's,
 * a `wss`/`ws` URL keeping a websocket scheme; path and query stay. When unset, [url] is returned as is.
 */
fun backendUrl(url: String): String {
    val setting = (System.getProperty("lyku.backend") ?: System.getenv("LYKU_BACKEND"))?.takeIf { it.isNotEmpty() } ?: return url
    val target = URI(setting.trimEnd('/'))
    val source = URI(url)
    val secure = target.scheme == "https"
    val scheme = when (source.scheme) {
        "wss", "ws" -> if (secure) "wss" else "ws"
        else -> target.scheme
    }
    val rest = url.substring(url.indexOf("://") + 3).let { r -> r.indexOfFirst { it == '/' || it == '?' }.let { if (it < 0) "" else r.substring(it) } }
    return "$scheme://${target.authority}$rest"
}
