package backend

import com.brivivia.mapi.models.CancelSubscriptionResponse
import com.brivivia.mapi.models.CreateBillingPortalResponse
import com.brivivia.mapi.models.CreateLykuPlusCheckoutRequest
import com.brivivia.mapi.models.CreatorPayout
import com.brivivia.mapi.models.GetAnalyticsOverviewRequest
import com.brivivia.mapi.models.GetAnalyticsOverviewResponse
import com.brivivia.mapi.models.GetAnalyticsTimeSeriesRequest
import com.brivivia.mapi.models.GetAnalyticsTimeSeriesResponse
import com.brivivia.mapi.models.GetAnalyticsTimeSeriesResponseSeriesItem
import com.brivivia.mapi.models.GetCreatorEarningsResponse
import com.brivivia.mapi.models.GetCreatorEarningsResponseLastPayout
import com.brivivia.mapi.models.GetListingResponse
import com.brivivia.mapi.models.GetMyPurchasesResponseItem
import com.brivivia.mapi.models.GetMyPurchasesResponseItemItem
import com.brivivia.mapi.models.GetSubscriptionStatusResponse
import com.brivivia.mapi.models.ListListingsRequest
import com.brivivia.mapi.models.ListListingsResponse
import com.brivivia.mapi.models.ListListingsResponseListingsItem
import com.brivivia.mapi.models.ListShopItemsRequest
import com.brivivia.mapi.models.ListShopItemsResponseItem
import com.brivivia.mapi.models.PurchaseListingRequest
import com.brivivia.mapi.models.PurchaseShopItemResponse
import com.brivivia.mapi.models.RequestCreatorPayoutRequest
import com.brivivia.mapi.models.RequestCreatorPayoutResponse
import com.brivivia.mapi.models.ShopItem
import com.brivivia.mapi.models.ShopPurchase
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The body of purchase-shop-item (the client's PurchaseShopItemRequest). */
@Serializable
private class PurchaseShopItem(val itemId: String, val quantity: Int)

/** The reply of create-lyku-plus-checkout (the client's CreateLykuPlusCheckoutResponse). */
@Serializable
private class Checkout(val checkoutUrl: String, val sessionId: String)

/** The reply of purchase-listing (the client's PurchaseListingResponse). */
@Serializable
private class ListingOrder(val orderId: String, val status: String, val total: Int)

/** Money a creator earned: [amount] electrum from a sale, at [at]. */
private class Earning(val user: String, val amount: Int, val at: Instant)

/**
 * The shop (paid in electrum), the Lyku Plus subscription, the marketplace, creator analytics and
 * earnings. Billing is a stand-in that never takes money: every plan stays free, checkout and the
 * billing portal lead to a page on this server saying payments are unavailable here.
 */
internal fun BackendServer.commerce() {
    shop()
    billing()
    marketplace()
    analytics()
}

/**
 * Takes [cost] electrum from [user]; fails when they have less. Returns what is left. The app reads
 * the balance as User.points; nothing here adds to it (buying electrum is a payment, which this
 * stand-in doesn't take).
 */
private fun BackendServer.pay(user: String, cost: Long): Long = synchronized(users) {
    val account = users.getValue(user)
    val balance = account.points.toLongOrNull() ?: 0L
    if (balance < cost) throw Fail(HttpStatusCode.PaymentRequired, "Not enough electrum: this costs $cost, you have $balance")
    (balance - cost).also { users[user] = account.copy(points = it.toString()) }
}

private fun BackendServer.shop() {
    val created = now()
    // The catalogue: one cosmetic for each slot a user can equip.
    val items = ConcurrentHashMap(listOf(
        Triple("head", "Tin Crown", 150), Triple("face", "Monocle", 80), Triple("neck", "Woolly Scarf", 60),
        Triple("pet", "Pixel Cat", 300), Triple("frame", "Neon Frame", 200), Triple("background", "Starfield", 120),
    ).mapIndexed { i, (slot, name, price) ->
        "${i + 1}" to ShopItem(id = "${i + 1}", name = name, icon = slot, category = slot, itemType = "cosmetic", price = price.toDouble(),
            stock = if (slot == "frame") 100.0 else null, active = true, created = created)
    }.toMap())
    val purchases = Collections.synchronizedList(mutableListOf<ShopPurchase>())

    op<ListShopItemsRequest, List<ListShopItemsResponseItem>>("list-shop-items") { req ->
        items.values.filter { it.active && (req.category == null || it.category == req.category) }.sortedBy { it.id.toInt() }.map {
            ListShopItemsResponseItem(it.id, it.name, it.description, it.icon, it.category, it.itemType, it.price.toInt(), it.data, it.stock?.toInt(), it.active)
        }
    }

    op<PurchaseShopItem, PurchaseShopItemResponse>("purchase-shop-item") { req ->
        val me = user.id
        if (req.quantity < 1) throw Fail(HttpStatusCode.BadRequest, "Buy at least one")
        synchronized(items) {
            val item = items[req.itemId]?.takeIf { it.active } ?: throw Fail(HttpStatusCode.NotFound, "No item ${req.itemId}")
            val stock = item.stock
            if (stock != null && stock < req.quantity) throw Fail(HttpStatusCode.Conflict, "Only ${stock.toInt()} left")
            val cost = item.price.toLong() * req.quantity
            val left = pay(me, cost)
            if (stock != null) items[item.id] = item.copy(stock = stock - req.quantity, updated = now())
            val purchase = ShopPurchase(newId(""), me, item.id, req.quantity.toDouble(), cost.toDouble(), now()).also { purchases += it }
            PurchaseShopItemResponse(true, left.toString(), purchase.id)
        }
    }

    op<JsonEmpty, List<GetMyPurchasesResponseItem>>("get-my-purchases") {
        val me = user.id
        purchases.toList().filter { it.user == me }.reversed().map { p ->
            val item = items.getValue(p.item)
            GetMyPurchasesResponseItem(p.id, GetMyPurchasesResponseItemItem(item.id, item.name, item.description, item.icon, item.category,
                item.itemType, item.price.toInt(), item.data, item.stock?.toInt(), item.active), p.quantity.toInt(), p.electrumSpent.toInt(), p.created)
        }
    }
}

private fun BackendServer.billing() {
    /** Checkout sessions: id to the interval asked for. */
    val checkouts = ConcurrentHashMap<String, String>()

    /** Users who asked to cancel their paid plan at the period's end, to that end. */
    val cancelling = ConcurrentHashMap<String, String>()

    // The tier is the account's subscriptionTier: no operation sets it (no payment is ever taken), so
    // it is free unless a test's own code put a paid plan on the account.
    op<JsonObject, GetSubscriptionStatusResponse>("get-subscription-status") {
        val tier = user.subscriptionTier ?: "free"
        val ends = cancelling[user.id]?.takeIf { tier != "free" }
        GetSubscriptionStatusResponse(tier, ends, ends != null)
    }

    op<CreateLykuPlusCheckoutRequest, Checkout>("create-lyku-plus-checkout") { req ->
        user
        if (req.interval.isBlank()) throw Fail(HttpStatusCode.BadRequest, "Choose a billing interval")
        val id = newId("cs_")
        checkouts[id] = req.interval
        Checkout("http://localhost:$port/checkout/$id", id)
    }

    op<JsonObject, CancelSubscriptionResponse>("cancel-subscription") {
        if ((user.subscriptionTier ?: "free") == "free") throw Fail(HttpStatusCode.Conflict, "You have no paid subscription to cancel")
        CancelSubscriptionResponse(true, cancelling.getOrPut(user.id) { Instant.now().plus(30, ChronoUnit.DAYS).toString() })
    }

    op<JsonObject, CreateBillingPortalResponse>("create-billing-portal") { user; CreateBillingPortalResponse("http://localhost:$port/billing-portal") }

    fun page(title: String, text: String) =
        "<!doctype html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"
    routes += {
        get("/checkout/{id}") {
            val interval = checkouts[call.parameters["id"]]
            if (interval == null) call.respondText(page("Checkout", "No such checkout."), ContentType.Text.Html, HttpStatusCode.NotFound)
            else call.respondText(page("Lyku Plus ($interval)", "Payments are unavailable here. Nothing was charged; your plan stays Free."), ContentType.Text.Html)
        }
        get("/billing-portal") {
            call.respondText(page("Billing", "Payments are unavailable here, so there is no billing to manage; your plan is Free."), ContentType.Text.Html)
        }
    }
}

private fun BackendServer.marketplace() {
    val earnings = Collections.synchronizedList(mutableListOf<Earning>())
    val payouts = Collections.synchronizedList(mutableListOf<CreatorPayout>())

    op<ListListingsRequest, ListListingsResponse>("list-listings") { req ->
        user
        val query = req.query?.trim()?.lowercase()
        val found = listings.values.filter { l ->
            l.status == "active" && (req.category.isNullOrBlank() || l.category == req.category) && (req.type.isNullOrBlank() || l.type == req.type) &&
                (req.minPrice?.let { l.price >= it } ?: true) && (req.maxPrice?.let { l.price <= it } ?: true) &&
                (query.isNullOrEmpty() || query in "${l.title} ${l.description.orEmpty()} ${l.tags.orEmpty().joinToString(" ")}".lowercase())
        }.let { all ->
            when (req.sortBy) {
                "price_asc" -> all.sortedBy { it.price }
                "price_desc" -> all.sortedByDescending { it.price }
                "oldest" -> all.sortedBy { it.created }
                else -> all.sortedByDescending { it.created }
            }
        }
        // The cursor is the offset of the next page.
        val from = req.cursor?.toIntOrNull() ?: 0
        val limit = req.limit ?: 20
        ListListingsResponse(found.drop(from).take(limit).map {
            ListListingsResponseListingsItem(it.id, it.sellerId, it.title, it.price, it.currency, it.type, it.imageIds?.firstOrNull(), it.sellerRating, it.created)
        }, (from + limit).takeIf { it < found.size }?.toString())
    }

    op<Id, GetListingResponse>("get-listing") { req -> user; listings[req.id] ?: throw Fail(HttpStatusCode.NotFound, "No listing ${req.id}") }

    op<PurchaseListingRequest, ListingOrder>("purchase-listing") { req ->
        val me = user.id
        val quantity = req.quantity ?: 1
        synchronized(listings) {
            val listing = listings[req.listingId] ?: throw Fail(HttpStatusCode.NotFound, "No listing ${req.listingId}")
            val available = listing.quantity ?: 1
            if (listing.status != "active") throw Fail(HttpStatusCode.Conflict, "No longer for sale")
            if (listing.sellerId == me) throw Fail(HttpStatusCode.BadRequest, "That is your own listing")
            if (quantity !in 1..available) throw Fail(HttpStatusCode.Conflict, "Only $available available")
            if (req.paymentMethod != "electrum" || listing.currency != "electrum")
                throw Fail(HttpStatusCode.PaymentRequired, "Only electrum works here; card payments are unavailable")
            val total = listing.price * quantity
            pay(me, total.toLong())
            listings[listing.id] = listing.copy(quantity = available - quantity, status = if (available == quantity) "sold" else "active", updated = now())
            earnings += Earning(listing.sellerId, total, Instant.now())
            ListingOrder(newId(""), "completed", total)
        }
    }

    op<JsonObject, GetCreatorEarningsResponse>("get-creator-earnings") {
        val me = user.id
        val earned = earnings.toList().filter { it.user == me }.sumOf { it.amount }
        val mine = payouts.toList().filter { it.userId == me }
        GetCreatorEarningsResponse(totalEarned = earned, availableBalance = earned - mine.sumOf { it.amount.toInt() },
            pendingBalance = mine.filter { it.status == "pending" }.sumOf { it.amount.toInt() }, currency = "electrum",
            lastPayout = mine.lastOrNull()?.let { GetCreatorEarningsResponseLastPayout(it.amount.toInt(), it.created, it.status) })
    }

    op<RequestCreatorPayoutRequest, RequestCreatorPayoutResponse>("request-creator-payout") { req ->
        val me = user.id
        if (req.amount < 1) throw Fail(HttpStatusCode.BadRequest, "Pay out at least 1")
        if (!req.currency.equals("electrum", ignoreCase = true)) throw Fail(HttpStatusCode.BadRequest, "Earnings are in electrum")
        synchronized(payouts) {
            val available = earnings.toList().filter { it.user == me }.sumOf { it.amount } - payouts.filter { it.userId == me }.sumOf { it.amount.toInt() }
            if (available < req.amount) throw Fail(HttpStatusCode.Conflict, "Only $available available to pay out")
            // No payment rail here: the payout stays pending.
            val payout = CreatorPayout(newId(""), me, req.amount.toString(), "electrum", "pending", created = now()).also { payouts += it }
            RequestCreatorPayoutResponse(payout.id, payout.status)
        }
    }
}

/** Period units: "24h", "7d", "4w", "3m", "1y", or one "day", "week", "month", "year". */
private val UNITS = mapOf("h" to Duration.ofHours(1), "d" to Duration.ofDays(1), "w" to Duration.ofDays(7), "m" to Duration.ofDays(30), "y" to Duration.ofDays(365))
private val WORDS = mapOf("day" to "d", "week" to "w", "month" to "m", "year" to "y")
private val METRICS = listOf("impressions", "profileViews", "followers", "likes", "echoes", "replies", "bookmarks", "engagementRate")

private fun period(text: String): Duration {
    val match = Regex("(\\d+)([hdwmy])").matchEntire(WORDS[text]?.let { "1$it" } ?: text)
        ?: throw Fail(HttpStatusCode.BadRequest, "Period is like 24h, 7d, 4w, 3m or 1y")
    return UNITS.getValue(match.groupValues[2]).multipliedBy(match.groupValues[1].toLong())
}

/** Engagement: likes, echoes, replies and bookmarks per hundred impressions. */
private fun engagement(c: Map<String, Int>) =
    c["impressions"]?.let { shown -> listOf("likes", "echoes", "replies", "bookmarks").sumOf { c[it] ?: 0 } * 100.0 / shown } ?: 0.0

/** Analytics from [BackendServer.activity]: what others did to the caller's things. */
private fun BackendServer.analytics() {
    fun counts(user: String, from: Instant, to: Instant) =
        activity.toList().filter { it.first == user && it.third >= from && it.third < to }.groupingBy { it.second }.eachCount()

    op<GetAnalyticsOverviewRequest, GetAnalyticsOverviewResponse>("get-analytics-overview") { req ->
        val me = user.id
        val length = period(req.period)
        val end = Instant.now().plusMillis(1)
        val now = counts(me, end - length, end)
        val before = counts(me, end - length - length, end - length)
        // Change against the period before, in percent.
        fun delta(metric: String) = (now[metric] ?: 0).let { n -> (before[metric] ?: 0).let { b -> if (b == 0) (if (n > 0) 100.0 else 0.0) else (n - b) * 100.0 / b } }
        fun n(metric: String) = (now[metric] ?: 0).toString()
        GetAnalyticsOverviewResponse(n("impressions"), delta("impressions"), n("profileViews"), delta("profileViews"), n("followers"), delta("followers"),
            engagement(now), engagement(now) - engagement(before), n("likes"), delta("likes"), n("echoes"), delta("echoes"), n("replies"), delta("replies"),
            n("bookmarks"), delta("bookmarks"))
    }

    op<GetAnalyticsTimeSeriesRequest, GetAnalyticsTimeSeriesResponse>("get-analytics-time-series") { req ->
        val me = user.id
        req.metrics.find { it !in METRICS }?.let { throw Fail(HttpStatusCode.BadRequest, "Metrics are ${METRICS.joinToString()}") }
        val today = Instant.now().truncatedTo(ChronoUnit.DAYS)
        val first = (Instant.now() - period(req.period)).truncatedTo(ChronoUnit.DAYS)
        // One point a day (UTC), oldest first, with the metrics asked for.
        GetAnalyticsTimeSeriesResponse(generateSequence(first) { it.plus(1, ChronoUnit.DAYS) }.takeWhile { it <= today }.map { day ->
            val c = counts(me, day, day.plus(1, ChronoUnit.DAYS))
            fun n(metric: String) = if (metric in req.metrics) (c[metric] ?: 0).toString() else null
            GetAnalyticsTimeSeriesResponseSeriesItem(day.atOffset(ZoneOffset.UTC).toLocalDate().toString(), n("impressions"), n("profileViews"), n("likes"),
                n("echoes"), n("replies"), n("bookmarks"), n("followers"), if ("engagementRate" in req.metrics) engagement(c) else null)
        }.toList())
    }
}
