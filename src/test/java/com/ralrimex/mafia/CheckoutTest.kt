package com.ralrimex.mafia

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.ralrimex.mafia.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/** Checks out with the server's clock on Wednesday [at] (restaurant 1 works round the clock, 2 from 10:00 to 22:00). */
abstract class CheckoutJobTest : CartJobTest() {
    fun clock(at: String) {
        // The given time of day is joined to one fixed date in the system zone, so the server sees
        // that moment however long the test runs.
        server.clock = Clock.fixed(LocalDateTime.parse("2024-06-12T$at").atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
    }

    /**
     * The server lives in a shared companion, so its clock is set back after each test.
     */
    @After
    fun realClock() {
        server.clock = Clock.systemDefaultZone()
    }

    /** Gives [phone]'s user at the server an address on [street] (1: Хрещатик, served; 4: Лісова, not served). */
    fun address(phone: String, id: Int, street: Int) = server.users[phone]!!.json.getAsJsonArray("addresses").add(JsonObject().apply {
        listOf("id" to id, "city_id" to 1, "street_id" to street).forEach { (k, v) -> addProperty(k, v) }
        // Street 1 is named Хрещатик; any other id is named Лісова.
        listOf("city_name" to "Київ", "street_name" to if (street == 1) "вул. Хрещатик" else "вул. Лісова", "house" to "1",
            "entrance" to "2", "floor" to "3", "flat" to "4").forEach { (k, v) -> addProperty(k, v) }
    })

    /** Switches to courier delivery and picks the address on [street] from the user's addresses. */
    fun deliverTo(street: String) {
        tap(R.id.btnDelivery)
        tap(R.id.tvDeliveryAddress)
        // The user's addresses are listed as "c. Київ, " followed by the street.
        idleUntil { find("c. Київ, $street") != null }
        tap("c. Київ, $street")
        // Lets the server's answer for the chosen address come back.
        settle()
    }

    /** Picks the restaurant [title] for pick-up and waits for its check. */
    fun pickUpAt(title: String) {
        tap(R.id.tvPickUpAddress)
        idleUntil { find(title) != null }
        row(title, R.id.btnChoose).findViewById<android.view.View>(R.id.btnChoose)!!.performClick()
    }

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text).also { idleUntil { true } }

    /** At noon, [phone] with an address on Khreshchatyk checks out [products] for a courier to bring there. */
    fun courierCheckout(phone: String, id: Int, vararg products: String) {
        clock("12:00")
        signIn(phone)
        // signIn must come first: address reads server.users[phone] with !!, which fails for a
        // user the server does not have.
        address(phone, id, 1)
        // null, because the user is already signed in.
        cartWith(null, *products)
        checkout()
        deliverTo("вул. Хрещатик")
    }

    fun place() = tap(R.id.btnCreate).also { idleUntil { find("Your order is accepted") != null } }
}

class CheckoutTest : CheckoutJobTest() {
    @Test
    fun aPickUpOrderIsPlacedForTheChosenRestaurantDayAndTime() {
        clock("12:00")
        cartWith("380671200101", "Маргарита", "Пепероні")
        checkout()
        pickUpAt("Мафія на Хрещатику")
        idleUntil { find("20 min") != null } // its time to cook
        assertEquals("Мафія на Хрещатику", text(R.id.tvPickUpAddress))
        tap(R.id.tvSpecDate)
        val tomorrow = LocalDate.now().plusDays(1)
        // Days in the date list are shown as day/month/year with a two-digit day and month.
        tap("%02d/%02d/%d".format(tomorrow.dayOfMonth, tomorrow.monthValue, tomorrow.year))
        tap("Choose")
        idleUntil { find("As soon as possible - 00:21") != null } // the first slot of the day: 0:00 opens, 20 min to cook
        tap(R.id.tvSpecTime)
        // 18:00 showing means the time list has loaded; 12:00 is then picked.
        idleUntil { find("18:00") != null }
        tap("12:00")
        tap("Choose")
        (view(R.id.tilComment) as TextInputLayout).editText!!.setText("Без цибулі")
        assertEquals("397 UAH", text(R.id.tvTotalPrice)) // 418 - 10% + 20 package
        place()
        tap("OK")
        idleUntil { find("Delivery in 20–30 minutes") != null }
        val order = orders()[0]
        assertEquals(listOf("pickup", "1", "Без цибулі", "1", "397"), listOf("delivery", "id_restaurant", "comments", "id_pay_method", "total_sum").map { order[it].asString })
        // The actual value is the failure message; it must be tomorrow's date, then 12:00 with any
        // seconds.
        assertTrue(order["time_delivery"].asString, order["time_delivery"].asString.startsWith("${tomorrow}T12:00:"))
        assertEquals(listOf(101 to 1, 102 to 1), order["products"].asJsonArray.map { it.asJsonObject.let { l -> l["id_product"].asInt to l["count"].asInt } })
        assertNull(cart())
    }

    @Test
    fun theDayAndTimeDialogsStillChooseAfterThePhoneTurns() {
        clock("12:00")
        cartWith("380671200107", "Маргарита")
        checkout()
        pickUpAt("Мафія на Хрещатику")
        idleUntil { find("20 min") != null }
        tap(R.id.tvSpecDate)
        // recreate gives a new activity, so a must be reassigned for the lookups.
        a = recreate(a) as MainActivity // the phone turns while the dialog shows
        assertNull(find("Класичні")) // the menu stays under the checkout
        val tomorrow = LocalDate.now().plusDays(1)
        tap("%02d/%02d/%d".format(tomorrow.dayOfMonth, tomorrow.monthValue, tomorrow.year))
        tap("Choose")
        idleUntil { find("As soon as possible - 00:21") != null }
        tap(R.id.tvSpecTime)
        a = recreate(a) as MainActivity
        idleUntil { find("18:00") != null }
        tap("12:00")
        tap("Choose")
        idleUntil { find("As soon as possible - 12:00") != null }
    }

    @Test
    fun aCourierOrderGoesToTheChosenAddressWithTheChangeToBring() {
        courierCheckout("380671200102", 9102, "Маргарита", "Пепероні")
        // 498 = 418 for the two pizzas + 60 delivery + 20 package.
        assertEquals(listOf("60 UAH", "60 min", "498 UAH"), listOf(R.id.tvDeliveryPrice, R.id.tvDeliveryTime, R.id.tvTotalPrice).map { text(it) })
        type(R.id.etRestOf, "400") // not above the total: no change to bring
        tap(R.id.btnCreate)
        assertTrue(seen().contains("Enter the sum to give change from"))
        tap("OK")
        // 1000 is above the 498 total, so the order goes through with cash 1000.
        type(R.id.etRestOf, "1000")
        place()
        val order = orders()[0]
        assertEquals(listOf("courier", "1000", "60", "498", "вул. Хрещатик, 1"),
            listOf("delivery", "cash", "price_delivery", "total_sum", "address").map { order[it].asString })
    }

    @Test
    fun aTooSmallChangeSumStopsOnlyACashOrder() {
        courierCheckout("380671200106", 9106, "Маргарита", "Пепероні")
        type(R.id.etRestOf, "400")
        tap(R.id.btnCreate)
        assertTrue(seen().contains("Enter the sum to give change from"))
        tap("OK")
        // The change sum only holds back cash: with QR payment the same 400 no longer stops the
        // order.
        tap("QR-оплата")
        place()
        assertEquals("29", orders()[0]["id_pay_method"].asString)
    }

    @Test
    fun withAlcoholOnlyCashOrASplitPaymentIsOfferedAndThePickUpDiscountLeavesItOut() {
        clock("12:00")
        cartWith("380671200105", "Маргарита")
        checkout()
        assertEquals(listOf("Готівкою", "Карткою онлайн", "QR-оплата"), texts(view(R.id.paymentC)))
        // The beer is added to the Маргарита already in the stored cart.
        cartWith(null, "Пиво світле")
        checkout()
        // The split-payment text has a second line, cut off here.
        assertEquals(listOf("Готівкою", "Split payment"), texts(view(R.id.paymentC)).map { it.substringBefore("\n") })
        pickUpAt("Мафія на Хрещатику")
        idleUntil { find("20 min") != null }
        // 10% of 189 is 18.9, shown as 18.
        assertEquals(listOf("-18 UAH", "256 UAH"), listOf(text(R.id.tvBonusesValue), text(R.id.tvTotalPrice))) // 10% of 189, not of the beer
        place()
        assertEquals(listOf("18", "256"), listOf("discount", "total_sum").map { orders()[0][it].asString })
    }

    @Test
    fun anOrderNeedsAPlaceAndTheCityMinimumForACourier() {
        clock("12:00")
        signIn("380671200103")
        address("380671200103", 9103, 1)
        cartWith(null, "Кола")
        checkout()
        tap(R.id.btnCreate)
        assertTrue(seen().contains("Choose a restaurant"))
        tap("OK")
        tap(R.id.btnDelivery) // 45 UAH: below the 300 UAH minimum
        // 255 is what the 45 UAH cart lacks of the 300 minimum.
        assertTrue(seen().contains("Minimum order: 255 UAH"))
        tap("OK")
        // Courier delivery is refused, so pick-up stays chosen.
        assertTrue((view(R.id.btnPickUp) as android.widget.CheckBox).isChecked)

        // Сет Мафія joins the Кола, giving 944 UAH, above the minimum, so only the missing address
        // stops the order.
        cartWith(null, "Сет Мафія")
        checkout()
        tap(R.id.btnDelivery)
        tap(R.id.btnCreate)
        assertTrue(seen().contains("Choose a delivery address"))
        // Neither refusal placed an order at the server.
        assertTrue(orders().isEmpty())
    }

    @Test
    fun aClosedRestaurantOrAnAddressOutOfReachIsRefused() {
        // 08:00 is before the 10:00 opening of restaurant 2 in the class comment.
        clock("08:00")
        signIn("380671200104")
        // Street 4, Лісова, is one the city does not serve.
        address("380671200104", 9104, 4)
        cartWith(null, "Сет Мафія")
        checkout()
        pickUpAt("Мафія на Оболоні")
        idleUntil { find("The restaurant is not cooking now") != null }
        // A refused choice leaves the field empty.
        assertEquals("", text(R.id.tvPickUpAddress))
        deliverTo("вул. Лісова")
        assertTrue(seen().contains("We do not deliver to this address"))
        assertEquals("", text(R.id.tvDeliveryAddress))
    }
}
