package backend

import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.AttemptOtpResponse
import com.brivivia.mapi.models.GetCurrentUserResponse
import com.brivivia.mapi.models.LogoutUserRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import com.brivivia.mapi.models.RequestLoginEmailResponse
import com.brivivia.mapi.models.User
import io.ktor.http.HttpStatusCode
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/** A pending e-mail sign-in: the code mailed to [email] for the login [token]. */
private class PendingLogin(val email: String, val code: String)

/** Sign-in by e-mailed code, the current user and sign-out. */
internal fun BackendServer.accounts() {
    val pending = ConcurrentHashMap<String, PendingLogin>()
    val byEmail = ConcurrentHashMap<String, String>()

    op<RequestLoginEmailRequest, RequestLoginEmailResponse>("request-login-email") { req ->
        if (!req.email.contains('@')) throw Fail(HttpStatusCode.BadRequest, "Invalid email")
        val token = UUID.randomUUID().toString()
        val code = (1..7).joinToString("") { Random.nextInt(10).toString() }
        pending[token] = PendingLogin(req.email.lowercase(), code)
        mail += "${req.email}|$code"
        log("sign-in code for ${req.email}: $code")
        RequestLoginEmailResponse(token)
    }

    op<AttemptOtpRequest, AttemptOtpResponse>("attempt-otp") { req ->
        val login = pending[req.token]
        if (login == null || login.email != req.email.lowercase()) throw Fail(HttpStatusCode.BadRequest, "Sign-in expired, request a new code")
        if (login.code != req.code.trim()) throw Fail(HttpStatusCode.Unauthorized, "Invalid code")
        if (byEmail[login.email]?.let { twoFactor[it]?.passes(req.totpCode) } == false) throw Fail(HttpStatusCode.Unauthorized, "Invalid two-factor code")
        pending.remove(req.token)
        val id = byEmail.getOrPut(login.email) {
            val name = login.email.substringBefore('@').filter { it.isLetterOrDigit() }.ifEmpty { "user" }
            newId("").also { users[it] = newUser(it, uniqueUsername(name)) }
        }
        AttemptOtpResponse(UUID.randomUUID().toString().also { sessions[it] = id })
    }

    op<JsonEmpty, GetCurrentUserResponse>("get-current-user") { GetCurrentUserResponse(user = user, roles = emptyList()) }

    op<LogoutUserRequest, JsonEmpty>("logout-user") { req ->
        val id = user.id
        if (req.everywhere == true) sessions.values.removeIf { it == id } else sessions.remove(token)
        JsonEmpty()
    }
}

/** The body of an operation that takes nothing, and the reply of one that returns nothing. */
@kotlinx.serialization.Serializable
class JsonEmpty

/** The body of an operation that takes one id. */
@kotlinx.serialization.Serializable
class Id(val id: String)

private fun BackendServer.uniqueUsername(base: String): String {
    var name = base
    var n = 1
    while (users.values.any { it.username == name }) name = "$base${++n}"
    return name
}

fun BackendServer.newUser(id: String, username: String) = User(
    type = null, groupLimit = 10.0, id = id, joined = now(), live = false, staff = false,
    username = username, slug = username, points = "0", postCount = "0", lastSuper = now(), created = now()
)
