/*
 * Wraps one OkHttp-backed Ktor client set up for JSON, INFO logging and timeouts, and exposes
 * generic get and post calls that append the endpoint to baseUrl and decode the response into the
 * caller's type. When authenticated is true, each call asks tokenProvider for a fresh token and
 * adds a Bearer header only if it is non-null. Call close when finished to release the client.
 */
package com.brivivia.mapi.client

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class MapiClient(
    val baseUrl: String = "https://api.service.example",
    val tokenProvider: suspend () -> String? = { null }
) {
    // Must stay above httpClient: the client's config block reads this during construction.
    val json = Json { configureJsonSerializer(this) }

    val httpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(json)
        }
        
        install(Logging) { configureLogging(this) }
        
        install(HttpTimeout) { configureTimeouts(this) }

        defaultRequest { setDefaultJsonContentType(this) }
    }

    // Inline with reified T so body<T>() sees the real type, which requires the members it touches
    // to be public.
    suspend inline fun <reified T> get(endpoint: String, authenticated: Boolean = false): T {
        val response = httpClient.get("$baseUrl$endpoint") {
            if (authenticated) {
                // A null token sends the request without the header instead of failing.
                tokenProvider()?.let { token ->
                    header(HttpHeaders.Authorization, "Bearer $token")
                }
            }
        }
        return response.body<T>()
    }

    suspend inline fun <reified T, reified R> post(endpoint: String, body: T, authenticated: Boolean = false): R {
        val response = httpClient.post("$baseUrl$endpoint") {
            if (authenticated) {
                tokenProvider()?.let { token ->
                    header(HttpHeaders.Authorization, "Bearer $token")
                }
            }
            // Serialized through ContentNegotiation using the default JSON content type.
            setBody(body)
        }
        return response.body<R>()
    }

    fun close() {
        httpClient.close()
    }

    /** The set-up steps of [httpClient] and [json], one function each. */
    companion object {
        fun configureLogging(config: LoggingConfig) {
            config.level = LogLevel.INFO
        }

        fun configureTimeouts(config: HttpTimeoutConfig) {
            // Milliseconds: 30 s for the whole request, 10 s to connect.
            config.requestTimeoutMillis = 30000
            config.connectTimeoutMillis = 10000
        }

        fun setDefaultJsonContentType(builder: DefaultRequest.DefaultRequestBuilder) {
            builder.contentType(ContentType.Application.Json)
        }

        fun configureJsonSerializer(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            // Unknown fields are dropped and malformed-ish JSON is accepted when decoding.
            builder.isLenient = true
        }
    }
}
