// Stands in for the app's own backends (https://shop.example/ua/, https://shop-app.example/ua/) and the outside
// services it calls (ipinfo.io, EmailJS, eSputnik, Monobank invoices, WayForPay): one HTTP server on 127.0.0.1 that
// answers from seed.json (beside this class in resources) and its own state. The app sends its requests here when
// run with -Dmafia.server=<base URL> (RestBuilder). Alone: MafiaServer <port>; in tests: MafiaServer().start().
package com.ralrimex.mafia.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.random.Random

class MafiaServer {
    class User(val id: Int, val json: JsonObject) {
        val fcmTokens = LinkedHashSet<String>()
        var esputnikContact: JsonObject? = null
        val cards = ArrayList<JsonObject>()
        val notifications = ArrayList<JsonObject>()
        val cart = LinkedHashMap<Int, IntArray>() // product id -> [qty, gift id or 0]
    }

    private class Http(val code: Int) : Exception()

    private val gson = Gson()
    private val seed = javaClass.getResourceAsStream("seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val cities = seed.objs("cities")
    private val restaurants = seed.objs("restaurants")
    private val streets = seed.objs("streets")
    private val paymethods = seed.objs("paymethods")
    private val products = HashMap<Int, JsonObject>() // every product by id, additions, gifts and take-away variants included
    private val parents = HashMap<Int, JsonObject>() // take-away variant id -> its product

    /** The hours of restaurants and of take-away are read on this clock; a test may fix it. */
    var clock: Clock = Clock.systemDefaultZone()
    /** The city (by id) that ipinfo.io places the caller's IP in; a test may move it. */
    var ipCity = 1
    val users = LinkedHashMap<String, User>() // by phone
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val orders = ArrayList<JsonObject>()
    private val invoices = HashMap<String, JsonObject>()
    /** The invoice ids and order references paid so far; its answers read it. Payment is billing: nothing here adds to it. */
    val paid = HashSet<String>()
    /** What EmailJS, eSputnik (by interaction id) and WayForPay received. */
    val emails = ArrayList<JsonObject>()
    val interactions = LinkedHashMap<String, JsonObject>()
    val wayForPay = ArrayList<JsonObject>()
    private var ids = 1000
    private lateinit var http: HttpServer
    private val png = ByteArrayOutputStream().also { out ->
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, 0xC62828)
        }, "png", out)
    }.toByteArray()

    init {
        fun index(p: JsonObject) {
            products[p.i("id")] = p
            (p.objs("additions") + p.objs("gifts")).forEach { index(it) }
            p.o("take_it_myself_product")?.let { parents[it.i("id")] = p; index(it) }
        }
        seed.objs("products").forEach { index(it) }
        for (c in cities) c.addProperty("restaurants_count", restaurants.count { it.i("id_city") == c.i("id") })
        for (r in restaurants) {
            for (kind in listOf("pickup", "delivery")) {
                for (d in DAYS) if (!r.has("work_schedule_${kind}_$d")) r.add("work_schedule_${kind}_$d", r[kind])
                r.remove(kind)
            }
            r.add("city", city(r.i("id_city")))
        }
    }

    /** Serves on 127.0.0.1 (port 0: any free one) and returns the base URL, e.g. http://127.0.0.1:8080. */
    fun start(port: Int = 0): String {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() = http.stop(0)

    /** The SMS code last sent to a phone (digits only), as printed in the log. */
    @Synchronized
    fun smsCode(phone: String) = codes[phone]

    /** For tests only: the kitchen moves the order's delivery on to [status] (cookingStarted, onWay, finished, cancelled...);
     *  a finished order asks its user for a review. */
    @Synchronized
    fun moveOrder(id: Int, status: String) {
        val o = orders.first { it.i("id") == id }
        o.addProperty("delivery_status", status)
        if (status == "finished") notify(users.values.first { it.id == o.i("id_user") }, "review", "Оцініть замовлення №$id", "", id)
    }

    /** For tests only: ordering (checkout) in the city [id] is switched on or off. */
    @Synchronized
    fun checkout(id: Int, active: Boolean) = city(id).addProperty("checkout_is_active", active)

    /** For tests only: the catalogue's price of product [id] changes. */
    @Synchronized
    fun setPrice(id: Int, price: Int) = product(id).addProperty("price", price)

    private inner class Call(val method: String, val path: String, val params: List<Pair<String, String>>,
                             val json: JsonObject?, val token: String?, val base: String) {
        var a = listOf<String>()
        val user = tokens[token]
        val me get() = user ?: throw Http(403)
        val city get() = p("id_city")?.toIntOrNull() ?: 1

        fun on(m: String, pattern: String): Boolean {
            val ps = pattern.split('/')
            val xs = path.split('/')
            if (m != method || ps.size != xs.size) return false
            if (ps.indices.any { ps[it] != "*" && ps[it] != xs[it] }) return false
            a = ps.indices.filter { ps[it] == "*" }.map { xs[it] }
            return true
        }

        fun n(i: Int = 0) = a[i].toIntOrNull() ?: throw Http(404)
        fun p(k: String) = (params.lastOrNull { it.first == k && it.second.isNotEmpty() } ?: params.lastOrNull { it.first == k })?.second
        fun int(k: String) = p(k)?.toIntOrNull() ?: throw Http(422)
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val json = body.trim().takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
        val c = Call(ex.requestMethod, ex.requestURI.rawPath.trim('/').removePrefix("ua/"),
            params(ex.requestURI.rawQuery) + if (json == null) params(body) else emptyList(), json,
            ex.requestHeaders.getFirst("authorization"), "http://" + ex.requestHeaders.getFirst("Host"))
        var code = 200
        var type = "application/json"
        val out = try {
            when (val r = route(c)) {
                is ByteArray -> r.also { type = "image/png" }
                is String -> r.toByteArray().also { type = "text/html; charset=utf-8" }
                else -> gson.toJson(r).toByteArray()
            }
        } catch (e: Exception) {
            code = (e as? Http)?.code ?: 500.also { e.printStackTrace() }
            """{"error":$code}""".toByteArray()
        }
        log("${c.method} ${ex.requestURI} -> $code")
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun route(c: Call): Any = when {
        // Every GET ending in an image extension gets the same solid-colour 8×8 PNG, whatever the
        // path, where a real image host answers with that file's own picture.
        c.method == "GET" && IMAGE.containsMatchIn(c.path) -> png
        c.on("GET", "pay/*") -> "<html><body>${c.a[0]}: ${if (c.a[0] in paid) "paid" else "unpaid"}</body></html>"
        c.on("GET", "thanks/*") -> "<html><body>Order ${c.a[0]}: thank you</body></html>"
        // outside services
        c.on("GET", "json") -> city(ipCity).let { city ->
            obj("ip" to "127.0.0.1", "city" to city.s("name_en"), "region" to city.s("name_en"), "country" to "UA",
                "loc" to restaurants.firstOrNull { it.i("id_city") == city.i("id") }?.s("coordinates_on_map"),
                "org" to "", "postal" to "", "timezone" to "Europe/Kyiv")
        }
        // Only keeps the request body in emails and sends nothing, whereas EmailJS's send endpoint
        // delivers the mail.
        c.on("POST", "api/v1.0/email/send") -> JsonPrimitive("OK").also { emails += c.json ?: throw Http(400) }
        c.on("PUT", "api/v1/interactions/*/status") -> JsonObject().also { interactions[c.a[0]] = c.json ?: throw Http(400) }
        // Every POST to this path is taken as a WayForPay request, and its merchantSignature is
        // never checked, unlike WayForPay, which refuses a wrong signature. The answer echoes the
        // request, with transactionStatus Approved only for references already in paid and Pending
        // for all others.
        c.on("POST", "api") -> (c.json ?: throw Http(400)).let { r ->
            wayForPay += r
            val ref = r.s("orderReference").orEmpty()
            obj("merchantAccount" to r.s("merchantAccount"), "orderReference" to ref, "amount" to r.i("amount"),
                "currency" to r.s("currency"), "transactionStatus" to if (ref in paid) "Approved" else "Pending",
                "reasonCode" to 1100, "reason" to "Ok")
        }
        c.on("POST", "api/merchants/mono/invoice/create-by-order") -> createInvoice(c)
        c.on("POST", "api/merchants/mono/invoice/check-status") -> invoices[c.json?.s("invoice_id")]?.let {
            data(obj("invoice_id" to it.s("invoice_id"), "status" to (it.s("invoice_id") in paid || it.s("reference") in paid)))
        } ?: throw Http(404)
        // catalogue
        c.on("GET", "api/v2/cities") -> data(obj("cities" to cities))
        c.on("GET", "api/v2/cities/*") -> data(city(c.n()))
        c.on("GET", "api/v2/cities/*/products") -> data(seed.objs("products").filter { inCity(it, c.n()) })
        c.on("GET", "api/v2/cities/*/sales") -> data(seed.objs("sales").filter { inCity(it, c.n()) })
        c.on("GET", "api/v2/cities/*/sliders") -> data(seed.objs("sliders").filter { inCity(it, c.n()) })
        c.on("GET", "api/v2/cities/*/restaurants") -> data(obj("restaurants" to restaurants.filter { inCity(it, c.n()) }))
        c.on("GET", "api/v2/cities/*/categories") -> data(seed["categories"])
        c.on("GET", "api/v2/cities/*/payment/config") -> data(seed["payment_config"])
        c.on("GET", "api/v2/cities/*/streets") -> data(obj("streets" to streets.filter {
            inCity(it, c.n()) && it.s("name")!!.contains(c.p("q").orEmpty(), true)
        }.map { obj("id" to it.i("id"), "name" to it.s("name")) }))
        c.on("POST", "api/v2/cities/*/products/calculate-package") -> obj("package_cost" to
            (c.json?.objs("products") ?: throw Http(422)).flatMap { it.entrySet() }
                .sumOf { product(it.key.toIntOrNull() ?: 0).i("package_price") * it.value.asInt })
        c.on("GET", "api/v2/product/*") -> data(product(c.n()))
        c.on("GET", "api/v2/product/*/gifts") -> data(product(c.n()).objs("gifts").map { obj("id" to it.i("id"), "title" to it.s("title")) })
        c.on("GET", "api/v2/restaurants/*/check-alive") -> alive(restaurant(c.n()), "pickup")
        c.on("GET", "api/v2/take-it-myself/check") -> seed.o("take_it_myself")!!.let {
            val now = LocalTime.now(clock)
            obj("active" to (city(c.city).i("it_takes_to_enabled") == 1 && now >= time(it.s("from")!!) && now <= time(it.s("to")!!)),
                "active_time" to it)
        }
        c.on("GET", "api/v2/paymethods") -> data(paymethods)
        c.on("GET", "api/v2/paymethods/*/button") -> payButton(c)
        // sign-in and the user
        c.on("POST", "api/v2/auth/*") -> auth(c)
        c.on("GET", "api/v2/users/current") -> data(c.me.json)
        c.on("PUT", "api/v2/users/current") -> c.me.json.let { u ->
            listOf("name", "email", "sex").forEach { k -> c.p(k)?.let { u.addProperty(k, it) } }
            c.p("cityId")?.toIntOrNull()?.let { u.addProperty("city_id", city(it).i("id")) }
            val b = listOf("year", "month", "day").map { c.p("birthday[$it]")?.toIntOrNull() }
            if (b.all { it != null }) u.addProperty("birthday", "%04d-%02d-%02d 00:00:00.000".format(b[0], b[1], b[2]))
            data(u)
        }
        c.on("GET", "api/v2/users/logout") -> data(obj("message" to "Logged out")).also { c.me; tokens.remove(c.token) }
        c.on("POST", "api/v2/users/current/fcm-tokens") -> c.me.let { u ->
            u.fcmTokens += c.p("token")?.takeIf { it.isNotBlank() } ?: throw Http(422)
            data(u.fcmTokens)
        }
        c.on("POST", "api/v2/users/current/esputnik/contact") -> data(c.json ?: throw Http(400)).also { c.me.esputnikContact = c.json }
        c.on("POST", "api/v2/users/current/addresses") -> addAddress(c)
        c.on("POST", "api/v2/users/current/addresses/remove") -> c.me.json.getAsJsonArray("addresses").let { list ->
            if (!list.removeAll { it.asJsonObject.i("id") == c.int("address_id") }) throw Http(404)
            data(list)
        }
        c.on("GET", "api/v2/users/current/addresses/*/check-allowed-delivery") ->
            kitchen(address(c.me, c.n()))?.let { alive(it, "delivery") } ?: obj("status" to false)
        c.on("GET", "api/v2/users/current/code") -> c.me.let {
            data(obj("code" to obj("message" to "Show this code at the checkout", "code" to "%04d".format(Random.nextInt(10000)), "expr" to 300)))
        }
        c.on("GET", "api/v2/users/current/qr") -> data(listOf(obj("code" to "%012d".format(Random.nextLong(1_000_000_000_000)),
            "expr" to 300, "card_no" to c.me.json.s("card_track"))))
        c.on("POST", "api/v2/users/current/card") -> c.me.let { u ->
            val card = obj("cardadmin_user_id" to u.id, "id" to ++ids, "pan" to c.p("pan"), "pin" to c.p("pin"),
                "type" to c.p("type"), "rec_token" to c.p("rec_token"))
            data(card.also { u.cards += it })
        }
        c.on("GET", "api/v2/users/current/verify/card") -> "verify-${c.me.id}-${++ids}".let {
            data(obj("verifyCardReference" to it, "serviceUrl" to "${c.base}/pay/$it"))
        }
        c.on("DELETE", "api/v2/users/current/card/*") -> JsonObject().also {
            if (!c.me.cards.removeIf { it.i("id") == c.n() }) throw Http(404)
        }
        // notifications
        c.on("GET", "api/v2/users/current/notifications") -> c.me.notifications.reversed()
        c.on("POST", "api/v2/users/current/notifications/mark") -> c.params.filter { it.first == "items[]" }.map { it.second }.let { ids ->
            obj("items" to c.me.notifications.filter { it.s("id") in ids }.map { it.addProperty("is_viewed", true); it.i("id") })
        }
        c.on("POST", "api/v2/users/current/notifications/mark-all") -> c.me.notifications.filter { !it["is_viewed"].asBoolean }
            .map { it.addProperty("is_viewed", true); it.i("id") }
        c.on("POST", "api/v2/users/current/promocodes/check") -> c.me.let {
            val code = c.p("code") ?: throw Http(422)
            val promo = promo(code)
            data(obj("code" to (promo?.s("code") ?: code), "available" to (promo != null && promo["available"].asBoolean && inCity(promo, c.int("id_city"))),
                "title" to promo?.s("title").orEmpty(), "city" to city(c.int("id_city")).s("title")))
        }
        // orders
        c.on("POST", "api/v2/users/current/orders/draft") -> createOrder(c)
        c.on("GET", "api/v2/users/current/orders") -> data(orders.filter { it.i("id_user") == c.me.id }.reversed())
        c.on("GET", "api/v2/order/*") -> details(order(c.me, c.n()))
        c.on("POST", "api/v2/users/current/orders/*/review") -> review(c, order(c.me, c.n()))
        c.on("POST", "api/v2/routes/thanks_page") -> data(obj("url" to "${c.base}/thanks/${lastOrder(c.me).i("id")}"))
        c.on("GET", "api/v2/basket/order") -> data(lastOrder(c.me))
        c.on("POST", "api/v2/users/current/order/payment") -> lastOrder(c.me).let { o ->
            o.addProperty("payment_reported", c.p("status") ?: throw Http(422)) // what the app reports; it turns nothing paid
            o.addProperty("payment_info", c.p("info").orEmpty())
            obj("status" to o.s("payment_reported"), "info" to o.s("payment_info"))
        }
        c.on("POST", "api/v2/users/current/order/refresh") -> lastOrder(c.me).let {
            obj("data" to obj("id_order" to it.i("id")), "amountUah" to it.i("total_sum").toDouble())
        }
        // basket
        c.on("GET", "api/v2/basket") -> data(cart(c, c.p("productCityId")?.toIntOrNull() ?: c.city))
        c.on("POST", "api/v2/basket/products/*") -> cartOf(c).let { cart ->
            val p = product(c.n())
            val qty = c.p("qty")?.toIntOrNull() ?: 1
            val gift = c.p("contains")?.toIntOrNull() ?: 0
            if (qty < 1 || gift != 0 && p.objs("gifts").none { it.i("id") == gift }) throw Http(422)
            val line = cart.getOrPut(p.i("id")) { intArrayOf(0, gift) }
            when (c.p("action")) {
                "increment" -> line[0] += qty
                "decrement" -> line[0] -= qty
                else -> throw Http(422)
            }
            if (gift != 0) line[1] = gift
            if (line[0] <= 0) cart.remove(p.i("id"))
            data(cart(c, c.city))
        }
        c.on("POST", "api/v2/basket/clear/*") -> data(cartOf(c).let { it.clear(); cart(c, c.n()) })
        else -> throw Http(404)
    }

    private fun auth(c: Call): JsonObject {
        val phone = c.a[0].takeIf { it.matches(Regex("\\d{10,15}")) } ?: throw Http(422)
        val code = c.p("code")?.takeIf { it.isNotEmpty() }
        val user = when {
            code != null -> if (codes[phone] == code) users.getOrPut(phone) { newUser(phone) }.also { codes.remove(phone) } else throw Http(422)
            c.user?.json?.s("phone") == phone -> c.user!! // session refresh: the same token again
            else -> {
                codes[phone] = "%04d".format(Random.nextInt(10000))
                log("SMS code for +$phone: ${codes[phone]}")
                return data(obj("message" to "Code sent", "register_form" to if (phone in users) "login" else "register"))
            }
        }
        val token = if (code == null) c.token!! else UUID.randomUUID().toString().also { tokens[it] = user }
        return data(obj("message" to "OK", "user" to user.json, "token" to token))
    }

    private fun newUser(phone: String): User {
        val id = ++ids
        val bonus = seed.i("welcome_bonus")
        val user = User(id, obj("id" to id, "phone" to phone, "bonus_amount" to bonus, "card_track" to "%010d".format(id),
            "addresses" to JsonArray()))
        if (bonus > 0) notify(user, "bonus", "Вітальні бонуси", "Вам нараховано $bonus бонусів", null)
        return user
    }

    private fun notify(u: User, type: String, title: String, body: String, orderId: Int?) {
        u.notifications += obj("id" to ++ids, "type" to type, "title" to title, "body" to body, "is_viewed" to false,
            "data" to obj("order_id" to orderId), "created_at" to now())
    }

    private fun addAddress(c: Call): JsonObject {
        val u = c.me
        val city = city(c.int("city_id"))
        val street = streets.firstOrNull { it.i("id") == c.int("street_id") && it.i("id_city") == city.i("id") } ?: throw Http(422)
        val f = listOf("house", "entrance", "floor", "flat").associateWith { c.p(it).orEmpty() }
        if (f["house"]!!.isBlank()) throw Http(422)
        val id = ++ids
        u.json.getAsJsonArray("addresses").add(obj("id" to id, "city_id" to city.i("id"), "street_id" to street.i("id"),
            "city_name" to city.s("title"), "street_name" to street.s("name"), *f.toList().toTypedArray()))
        return data(obj("id" to id, "customer_id" to u.id, "city_id" to city.i("id"), "street_id" to street.i("id"),
            *f.toList().toTypedArray(), "updated_at" to now(), "created_at" to now()))
    }

    private fun createOrder(c: Call): JsonObject {
        val u = c.me
        val r = c.json ?: throw Http(400)
        val city = city(r.i("id_city").takeIf { it > 0 } ?: c.city)
        val cityId = city.i("id")
        val pay = paymethods.firstOrNull { it.i("id") == r.i("payment_type") } ?: throw Http(422)
        val pickup = when (r.s("delivery_type")) { "pickup" -> true; "courier" -> false; else -> throw Http(422) }
        val items = r.objs("products").ifEmpty { throw Http(422) }
        var cost = 0; var pack = 0; var bonusBase = 0; var alcohol = 0
        val lines = items.map { item ->
            val p = product(item.i("product_id"))
            val parent = parents[p.i("id")]
            val own = parent ?: p
            val qty = item.i("qty")
            val gifts = item.ints("contains")
            val adds = item.ints("additions").map { id -> own.objs("additions").firstOrNull { it.i("id") == id } ?: throw Http(422) }
            if (qty < 1 || !inCity(own, cityId) || parent != null && !pickup || gifts.any { id -> own.objs("gifts").none { it.i("id") == id } })
                throw Http(422)
            if (own.i("is_alcohol") == 1 && pay.i("allow_alcohol") == 0) throw Http(422)
            val unit = p.i("price") + adds.sumOf { it.i("price") } * (if (parent != null) 2 else 1)
            cost += unit * qty
            pack += p.i("package_price") * qty
            if (p.i("can_use_bonus") == 1) bonusBase += unit * qty
            if (own.i("is_alcohol") == 1) alcohol += unit * qty
            obj("id" to ++ids, "id_product" to p.i("id"), "count" to qty, "price" to unit, "params" to adds.joinToString(",") { it.s("id")!! },
                "contains" to gifts.joinToString(","), "model" to "product", "product" to (p.takeIf { parent == null } ?: p.deepCopy().apply {
                    listOf("title", "description", "picture").forEach { k -> parent!![k]?.let { add(k, it) } }
                }))
        }
        val code = r.s("promocode").orEmpty()
        val promo = if (code.isBlank()) null else promo(code)?.takeIf { it["available"].asBoolean && inCity(it, cityId) } ?: throw Http(422)
        val percent = promo?.i("discount_percent") ?: if (pickup) city.i("pickup_discount") else 0
        val discount = (if (promo == null) cost - alcohol else cost) * percent / 100 // as the app, no pick-up discount on alcohol
        val address = if (pickup) null else address(u, r.i("id_delivery_address"))
        val restaurant = if (pickup) restaurant(r.i("id_restaurant")).takeIf { it.i("id_city") == cityId } ?: throw Http(422)
        else kitchen(address!!) ?: throw Http(422)
        if (!pickup && cost < city.i("min_delivery_order")) throw Http(422)
        val delivery = if (pickup || cost + pack > city.i("free_delivery_subtotal")) 0 else city.i("delivery_price") // as the app counts it
        val balance = u.json.i("bonus_amount")
        val bonuses = if (city.i("bonuses_enabled") == 1) minOf(r.i("bonuses"), balance, bonusBase - discount).coerceAtLeast(0) else 0
        u.json.addProperty("bonus_amount", balance - bonuses)
        val id = ++ids
        lines.forEach { it.addProperty("id_order", id) }
        val at = now()
        val slot = r.s("delivery_datetime").orEmpty()
        val place = listOf("city_name", "street_name", "house", "entrance", "floor", "flat").map { address?.s(it).orEmpty() }
        val order = obj("id" to id, "id_fastoperator" to "", "payment_status" to if (pay.has("online")) "unpaid" else "cash",
            "id_user" to u.id, "id_city" to cityId, "card_no" to u.json.s("card_track"), "session_key" to c.token, "status" to "new",
            "name" to (r.s("name") ?: u.json.s("name")).orEmpty(), "phone" to (r.s("phone") ?: u.json.s("phone")),
            "email" to u.json.s("email").orEmpty(), "number_of_person" to 1, "id_restaurant" to restaurant.i("id"),
            "delivery" to r.s("delivery_type"), "id_pay_method" to pay.i("id"), "city" to city.s("title"), "street" to place[1],
            "house" to place[2], "entrance" to place[3], "floor" to place[4], "flat" to place[5], "comments" to r.s("comments").orEmpty(),
            "cost" to cost, "debt" to 0, "discount" to discount, "discount_percent" to percent, "package" to pack,
            "total_sum" to cost - discount - bonuses + pack + delivery, "cash" to (r.s("lease")?.toIntOrNull() ?: 0),
            "price_delivery" to delivery, "time_delivery" to slot, "sms" to 0, "payment_info" to "", "created_at" to at,
            "updated_at" to at, "confirmed_at" to at, "sent_to_FO_at" to at,
            "address" to if (pickup) restaurant.s("description") else "${place[1]}, ${place[2]}", "is_admitad" to 0,
            "admitad_uid" to "", "made_status" to "", "delivery_status" to "received", "delivery_time" to slot,
            "syrve_id" to "", "syrve_request" to "", "syrve_response" to "", "syrve_number" to id, "source" to "app", "review" to 0,
            "products" to lines, "restaurant" to restaurant, "related_review" to JsonArray(), "promocode" to promo?.s("code"),
            "bonuses" to bonuses)
        orders += order
        notify(u, "delivery", "Замовлення №$id прийнято", "Сума до сплати: ${order.i("total_sum")} грн", id)
        return data(obj("id_order" to id, "phone" to order.s("phone")))
    }

    private fun details(o: JsonObject): JsonObject {
        val r = o.o("restaurant")!!
        val (lat, lon) = r.s("coordinates_on_map")!!.split(",")
        val category = seed.objs("categories").flatMap { listOf(it) + it.objs("sub") }
        return data(obj("products" to o.objs("products").map { l ->
            val p = l.o("product")!!
            obj("id" to p.i("id"), "name" to p.s("title"), "category" to category.firstOrNull { it.i("id") == p.i("id_category") }?.s("title").orEmpty(),
                "list" to "", "price" to l.i("price"), "quantity" to l.i("count"), "imageUrl" to p.s("picture").orEmpty())
        }, "total" to o.i("total_sum"), "deliveryType" to o.s("delivery"),
            "deliveryAddress" to obj(*listOf("city", "street", "house", "flat", "floor", "entrance").map { it to o.s(it) }.toTypedArray()),
            "deliveryRestaurant" to obj("id" to r.i("id"), "address" to r.s("description"), "coordinates" to obj("lat" to lat, "lon" to lon),
                "working_hours_html" to r.s("working_hours_html"), "phones" to r.s("phones"),
                "city" to obj("id" to r.i("id_city"), "title" to r.o("city")!!.s("title"))),
            "paymentType" to o.i("id_pay_method"), "comment" to o.s("comments"),
            "orderDelivery" to obj("delivery_status" to o.s("delivery_status"), "delivery_time" to o.s("delivery_time"),
                "coordinates" to listOf(obj("lat" to lat, "lon" to lon)))))
    }

    private fun review(c: Call, o: JsonObject): JsonObject {
        val vote = c.int("value")
        if (vote !in 1..5 || o.getAsJsonArray("related_review").size() > 0) throw Http(422)
        o.getAsJsonArray("related_review").add(obj("id" to ++ids, "order_id" to o.i("id"), "city_id" to o.i("id_city"),
            "name" to o.s("name"), "phone" to o.s("phone"), "restaurant" to o.o("restaurant")!!.s("title"), "vote" to vote,
            "message" to c.p("message").orEmpty(), "status_id" to 1, "created_at" to now(), "updated_at" to now()))
        o.addProperty("review", vote)
        return data(obj("success" to true, "message" to "Дякуємо за відгук", "redirect_type" to "none"))
    }

    private fun createInvoice(c: Call): JsonObject {
        val r = c.json ?: throw Http(400)
        val order = orders.firstOrNull { it.s("id") == r.s("reference") } ?: throw Http(404)
        val id = "inv" + UUID.randomUUID().toString().replace("-", "").take(16)
        invoices[id] = obj("invoice_id" to id, "reference" to r.s("reference"), "amount" to r.i("amount"))
        order.addProperty("mono_invoice_id", id)
        order.add("invoice", obj("amount" to r.i("amount") / 100, "status" to "created", "receipt" to "${c.base}/pay/$id"))
        return data(obj("order_id" to r.s("reference"), "invoice_id" to id, "page_url" to "${c.base}/pay/$id"))
    }

    private fun payButton(c: Call): JsonObject {
        if (paymethods.none { it.i("id") == c.n() }) throw Http(404)
        val o = lastOrder(c.me)
        val w = seed.o("wayforpay")!!
        val lines = o.objs("products")
        val f = listOf("merchantAccount" to w.s("merchantAccount")!!, "merchantDomainName" to w.s("merchantDomainName")!!,
            "orderReference" to o.s("id")!!, "orderDate" to (clock.millis() / 1000).toString(),
            "amount" to o.s("total_sum")!!, "currency" to w.s("currency")!!)
        val names = lines.map { it.o("product")!!.s("title")!! }
        val counts = lines.map { it.s("count")!! }
        val prices = lines.map { it.s("price")!! }
        val mac = Mac.getInstance("HmacMD5").apply { init(SecretKeySpec(w.s("secret")!!.toByteArray(), "HmacMD5")) }
        val sign = mac.doFinal((f.map { it.second } + names + counts + prices).joinToString(";").toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The form's action is this server's own pay page, which takes no payment and only reports
        // whether the order is in paid; WayForPay's action is its hosted payment page, where the
        // buyer pays.
        return data(obj("action" to "${c.base}/pay/${o.i("id")}", "merchantTransactionSecureType" to "AUTO", "productName" to names,
            "productPrice" to prices, "productCount" to counts, *f.toTypedArray(), "orderTimeout" to "49000",
            "serviceUrl" to "${c.base}/thanks/${o.i("id")}", "returnUrl" to "${c.base}/thanks/${o.i("id")}",
            "transactionType" to "CREATE_INVOICE", "merchantSignature" to sign))
    }

    private fun cartOf(c: Call) = (c.user ?: guest).cart
    private val guest = User(0, JsonObject())

    private fun cart(c: Call, cityId: Int): JsonObject {
        val city = city(cityId)
        val lines = cartOf(c).map { (id, l) ->
            product(id).deepCopy().apply {
                addProperty("quantity", l[0])
                if (l[1] != 0) add("gifts", gson.toJsonTree(listOf(product(l[1]))))
            }
        }
        val subtotal = lines.sumOf { it.i("price") * it.i("quantity") }
        val pack = lines.sumOf { it.i("package_price") * it.i("quantity") }
        val base = lines.filter { it.i("can_use_bonus") == 1 }.sumOf { it.i("price") * it.i("quantity") }
        val courier = if (subtotal >= city.i("free_delivery_subtotal")) 0 else city.i("delivery_price")
        val pickupDiscount = subtotal * city.i("pickup_discount") / 100
        fun summary(delivery: Int, discount: Int) = obj("subtotal" to subtotal.toDouble(), "delivery" to delivery.toDouble(),
            "total" to (subtotal + delivery + pack - discount).toDouble(), "discount" to discount.toDouble())
        return obj("qty" to lines.sumOf { it.i("quantity") }, "products" to lines, "subtotal" to subtotal.toDouble(), "total" to subtotal,
            "delivery_options" to obj("pickup" to obj("description" to "Самовивіз", "price" to 0.0),
                "courier" to obj("description" to "Доставка кур'єром", "price" to courier.toDouble())),
            "id_city" to cityId, "city_name" to city.s("title"), "packing_cost" to pack,
            "summary" to obj("pickup" to summary(0, pickupDiscount), "courier" to summary(courier, 0)),
            "allowed_bonuses" to if (city.i("bonuses_enabled") == 1) minOf(base, c.user?.json?.i("bonus_amount") ?: 0) else 0)
    }

    private fun alive(r: JsonObject, kind: String): JsonObject {
        val now = LocalDateTime.now(clock)
        val slots = r.s("work_schedule_${kind}_${DAYS[now.dayOfWeek.ordinal]}").orEmpty().split(",").filter { it.isNotBlank() }.map(::time)
        val open = slots.isNotEmpty() && now.toLocalTime() >= slots.first() && now.toLocalTime() <= slots.last()
        return obj("status" to open, "s_organization_id" to r.s("s_organization_id").takeIf { open },
            "s_terminal_id" to r.s("s_terminal_id").takeIf { open })
    }

    private fun city(id: Int) = cities.firstOrNull { it.i("id") == id } ?: throw Http(404)
    private fun restaurant(id: Int) = restaurants.firstOrNull { it.i("id") == id } ?: throw Http(404)
    private fun product(id: Int) = products[id] ?: throw Http(404)
    private fun promo(code: String) = seed.objs("promocodes").firstOrNull { it.s("code").equals(code, true) }
    private fun kitchen(ad: JsonObject) = streets.firstOrNull { it.i("id") == ad.i("street_id") }?.i("id_restaurant")?.takeIf { it > 0 }?.let(::restaurant)
    private fun address(u: User, id: Int) = u.json.objs("addresses").firstOrNull { it.i("id") == id } ?: throw Http(422)
    private fun order(u: User, id: Int) = orders.firstOrNull { it.i("id") == id && it.i("id_user") == u.id } ?: throw Http(404)
    private fun lastOrder(u: User) = orders.lastOrNull { it.i("id_user") == u.id } ?: throw Http(404)
    private fun inCity(o: JsonObject, city: Int) = o.s("id_city")?.split(",")?.contains("$city") ?: true
    private fun now() = LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun time(s: String) = s.split(":").let { LocalTime.of(it[0].toInt(), it[1].toInt()) }
    private fun data(v: Any?) = obj("data" to v)
    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { for ((k, v) in kv) add(k, gson.toJsonTree(v)) }

    companion object {
        private val DAYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
        private val IMAGE = Regex("\\.(png|jpe?g|webp|gif)$", RegexOption.IGNORE_CASE)

        private fun log(s: String) = println("[mafia-server] $s")
        private fun params(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], Charsets.UTF_8) to URLDecoder.decode(kv.getOrElse(1) { "" }, Charsets.UTF_8)
        }
        private fun JsonObject.i(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: 0
        private fun JsonObject.s(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
        private fun JsonObject.o(k: String) = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
        private fun JsonObject.objs(k: String) = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        private fun JsonObject.ints(k: String) = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()

        /** Starts the server alone: MafiaServer [port] (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) = log("serving at " + MafiaServer().start(args.firstOrNull()?.toInt() ?: 8080))
    }
}
