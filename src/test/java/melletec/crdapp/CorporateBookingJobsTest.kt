/*
 * Covers cards, wallet top-up and corporate booking from SelectCarActivity and PaymentActivity,
 * reusing the Ride steps and the stub server. Private helpers build the common routes. paytmDialog
 * reaches the wallet's low-balance dialog, billing fills AddBillingActivity and returns its result
 * to the car screen, and corporatePopup opens an action from the payment option icon. guestList
 * signs a facilitator in and opens the guest list. Unlike BookingJobsTest, setUp signs nobody in,
 * so each test signs in as the retail user or a corporate account before opening the car screen.
 */
package melletec.crdapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import crdstub.StubServer
import melletec.crdapp.ui.activity.AddBillingActivity
import melletec.crdapp.ui.activity.AddPaymentCardActivity
import melletec.crdapp.ui.activity.AddSubsidiaryGuestActivity
import melletec.crdapp.ui.activity.BookingConfirmActivity
import melletec.crdapp.ui.activity.PaymentActivity
import melletec.crdapp.ui.activity.SelectCarActivity
import melletec.crdapp.ui.activity.SubsidiaryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 23, 24, 27, 28, 29, 30: cards, wallet top-up and corporate booking, from SelectCarActivity and PaymentActivity. */
@RunWith(RobolectricTestRunner::class)
class CorporateBookingJobsTest {
    @Before
    fun setUp() { TestSupport.resetSingletons(); StubServer.start() }

    /**
     * A facilitator account's email, used by guestList together with its password.
     */
    private val neha = "neha.kapoor@globex.example"

    /** The low-balance dialog of the Paytm row, for a luxury car from Connaught Place to [drop]. */
    private fun paytmDialog(drop: String): Pair<PaymentActivity, android.app.Dialog> {
        // The wallet must cover the fare for row 2 of the type strip.
        val a = Ride.open(Ride.plan(Ride.CP, drop))
        Ride.reestimate(a) { Ride.row(a.findViewById(R.id.recycler_type), 2).performClick() }
        val pay = Ride.paymentScreen(a).second
        val list = pay.findViewById<RecyclerView>(R.id.payment_list)
        // The wallet row is found by its label, not by a fixed position.
        val i = Ride.texts(list, R.id.place_first_name).indexOf("Paytm Wallet")
        // With too little balance, tapping it shows the top-up dialog instead of choosing the
        // method.
        Ride.row(list, i).performClick()
        return pay to Ride.dialog()
    }

    /** AddBillingActivity opened by [open]: fills the first field, picks subsidiary row [sub], returns the result. */
    private fun billing(a: SelectCarActivity, value: String, sub: Int? = null, open: () -> Unit): AddBillingActivity {
        // open must start AddBillingActivity for a result from a.
        val sent = Ride.forResult(a, open)
        val bill = TestSupport.launch(sent) as AddBillingActivity
        // Only the first billing field, row 0 of the item list, is filled.
        Ride.row(bill.findViewById(R.id.billingItemRecycler), 0).findViewById<EditText>(R.id.etBusinessUnit).setText(value)
        if (sub != null) {
            bill.findViewById<View>(R.id.subsidiaryLayout).performClick()
            val popup = Ride.dialog()
            // Choosing a subsidiary closes its popup by itself, which the next line checks.
            Ride.row(popup.findViewById(R.id.billingSubsidiaryRecycler), sub).findViewById<View>(R.id.rbSubsidiary).performClick()
            assertFalse(popup.isShowing)
        }
        // Add closes the billing screen with its result, which deliver hands back to the car
        // screen.
        bill.findViewById<View>(R.id.btnAddBilling).performClick()
        Ride.deliver(a, sent, bill)
        return bill
    }

    private fun corporatePopup(a: Activity, button: Int) {
        // The payment option icon opens the corporate popup, and button selects which of its
        // actions runs.
        a.findViewById<View>(R.id.paymentOptionIcon).performClick()
        Ride.dialog().findViewById<View>(button).performClick()
    }

    /** The facilitator's guest list, opened from the guest line of the car screen in Mumbai. */
    private fun guestList(): Pair<SelectCarActivity, Pair<Intent, Activity>> {
        // Signs in as the facilitator before planning a trip from Bandra to BKC.
        TestSupport.signInCorporate(neha, "Globex@1234")
        val a = Ride.open(Ride.plan(Ride.BANDRA, Ride.BKC))
        // For this account, the guest line txtPayment opens SubsidiaryListActivity for a result.
        val sent = Ride.forResult(a) { a.findViewById<View>(R.id.txtPayment).performClick() }
        assertEquals(SubsidiaryListActivity::class.java.name, sent.component!!.className)
        // Returns the car screen along with the sent intent and the launched list, so callers can
        // deliver the chosen guest.
        return a to (sent to TestSupport.launch(sent))
    }

    @Test
    fun job23_addACardThroughTheCardPage() {
        TestSupport.signIn()
        val pay = Ride.paymentScreen(Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))).second
        // Add card opens AddPaymentCardActivity with a stub session URL in paymentBody.
        val sent = Ride.forResult(pay) { pay.findViewById<View>(R.id.mAdd_card).performClick() }
        assertEquals(AddPaymentCardActivity::class.java.name, sent.component!!.className)
        val session = sent.getStringExtra("paymentBody")!!
        assertTrue(session.startsWith(Ride.stub.url() + "/crd-booking-live/corp/addcard/session/"))
        // The submit URL reuses the session id, the URL's last path segment; card_number is
        // appended for each attempt.
        val submit = "/crd-booking-live/corp/addcard/submit/${session.substringAfterLast('/')}?card_name=Asha+Verma&expiry=12/30&cvv=123&card_number="

        val refused = TestSupport.launch(sent)
        assertEquals(session, shadowOf(refused.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        // A number the server refuses leads to a toast and the card page closing.
        Ride.webTo(refused, Ride.page(submit + "4111111111111112"))
        assertEquals("Please enter a valid card number", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isFinishing)

        val added = TestSupport.launch(sent)
        // A good number redirects to success_url, after which the page finishes with RESULT_OK.
        val done = Ride.page(submit + "5555555555554444")
        assertEquals(sent.getStringExtra("success_url"), done)
        Ride.webTo(added, done)
        assertEquals(Activity.RESULT_OK, shadowOf(added).resultCode)
        Ride.deliver(pay, sent, added)
        // The payment screen stays open after the card is added.
        assertFalse(pay.isFinishing)
        // A second tap opens one card page, for the new session.
        val again = Ride.forResult(pay) { pay.findViewById<View>(R.id.mAdd_card).performClick() }
        // A second tap asks for a new session, so paymentBody differs from the first.
        assertNotEquals(session, again.getStringExtra("paymentBody"))
        // After idling, the same tap has started no second card page.
        TestSupport.idle(500)
        assertNull(shadowOf(pay).nextStartedActivityForResult)
        // A fresh car screen's payment list then shows the saved card ending in the digits just
        // entered.
        val next = Ride.paymentScreen(Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))).second.findViewById<RecyclerView>(R.id.payment_list)
        assertTrue(Ride.texts(next, R.id.place_seceond_name).contains("MasterCard XXXX XXXX XXXX 4444"))
    }

    @Test
    fun job24_topUpThePaytmWalletWhenItIsShort() {
        TestSupport.signIn()
        val (pay, dialog) = paytmDialog(Ride.INDIA_GATE)
        // The dialog proposes the shortfall as the amount, here more than 1.
        val deficit = dialog.findViewById<EditText>(R.id.amount).text.toString()
        assertTrue(deficit.toInt() > 1)
        val sent = Ride.forResult(pay) { dialog.findViewById<View>(R.id.add_funds).performClick() }
        val token = Ride.token()
        // add_funds opens the top-up page with paymentOptionId 6 and the shortfall as both
        // rechargeAmount and bookingAmount.
        assertEquals(Ride.stub.url() + "/booking/paytm/wallet/addmoney?userAuthToken=$token&paymentOptionId=6&rechargeAmount=$deficit&bookingAmount=$deficit",
            sent.getStringExtra("paymentBody"))
        val page = TestSupport.launch(sent)
        // Confirming on the stub redirects to success_url, which ends the page with RESULT_OK.
        val done = Ride.page("/booking/paytm/wallet/addmoney/confirm?userAuthToken=$token&paymentOptionId=6&rechargeAmount=$deficit&action=pay")
        assertEquals(sent.getStringExtra("success_url"), done)
        Ride.webTo(page, done)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val fare = pay.intent.getStringExtra("amount")!!.toDouble().toLong()
        // After the top-up the profile balance equals the fare, so the shortfall was filled
        // exactly.
        assertTrue(Ride.page("/crd-booking-live/user/profile?userAuthToken=$token").contains("Balance Rs $fare\""))
        // Back on the payment list, the topped-up wallet is chosen.
        Ride.deliver(pay, sent, page)
        TestSupport.idle(300)
        // With the wallet now sufficient, the payment screen finishes itself and returns the
        // wallet's index as selected_payment_index.
        assertTrue(pay.isFinishing)
        assertEquals(Ride.texts(pay.findViewById(R.id.payment_list), R.id.place_first_name).indexOf("Paytm Wallet"),
            shadowOf(pay).resultIntent.getIntExtra("selected_payment_index", -1))
    }

    @Test
    fun job27_corporateUserBooksForPersonalUse() {
        TestSupport.signInCorporate()
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // A corporate sign-in makes the estimate request with isCorp=true, and Bill to Company is
        // the method.
        assertEquals("true", Ride.stub.last("/booking/prebooking_estimates")!!.query()["isCorp"])
        assertEquals("PAYMENT METHOD\nBill to Company", Ride.cash(a))
        corporatePopup(a, R.id.btnApplyPersonalUse)
        val popup = Ride.dialog()
        // For this account the popup has no add-subsidiary button.
        assertFalse(popup.findViewById<View>(R.id.btnAddSubsidiary).isShown)
        popup.findViewById<CheckBox>(R.id.checkBoxPersonalUse).isChecked = true
        // Applying personal use reloads without corporate mode, and the method drops back to Cash.
        Ride.reestimate(a) { popup.findViewById<View>(R.id.btnApplyPersonalUse).performClick() }
        assertEquals("false", Ride.stub.last("/booking/prebooking_details")!!.query()["isCorp"])
        assertEquals("PAYMENT METHOD\nCash", Ride.cash(a))

        val next = Ride.book(a)
        val create = Ride.stub.last("/booking/create")!!
        assertEquals("false", create.query()["isCorp"])
        // The create request is not corporate (isCorp=false) but carries isPersonalUsage true.
        assertTrue(create.body().contains("\"isPersonalUsage\":true"))
        assertEquals(BookingConfirmActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun job27_facilitatorWithoutBillingChoosesTheGuestFromThePersonalUsePopup() {
        // An account without billing, whose popup add-subsidiary button opens the guest list.
        TestSupport.signInCorporate("rahul.mehta@initech.example", "Initech@1234")
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        val sent = Ride.forResult(a) { corporatePopup(a, R.id.btnAddSubsidiary) }
        assertEquals(SubsidiaryListActivity::class.java.name, sent.component!!.className)
        val guests = TestSupport.launch(sent)
        val list = guests.findViewById<RecyclerView>(R.id.subsidiaryRecycler)
        // The list loads from the server, so the wait is for its single guest.
        TestSupport.waitFor("the guest list") { list.adapter?.itemCount == 1 }
        assertEquals("Suresh", Ride.text(Ride.row(list, 0), R.id.txtCompanyName))
        Ride.row(list, 0).findViewById<View>(R.id.itemLayout).performClick()
        Ride.deliver(a, sent, guests)
        // Choosing a guest keeps the car screen open, ready to book.
        assertFalse(a.isFinishing)
        assertEquals(BookingConfirmActivity::class.java.name, Ride.book(a).component!!.className)
        // The booking goes under the chosen guest's corp_id.
        assertEquals("5004", Ride.stub.last("/booking/create")!!.query()["corp_id"])
    }

    @Test
    fun job28_billingFieldsAndSubsidiaryGoWithTheBooking() {
        TestSupport.signInCorporate()
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        // Fills CC-42 and picks subsidiary row 1 through the popup's Add Billing action.
        val bill = billing(a, "CC-42", 1) { corporatePopup(a, R.id.btnAddBilling) }
        // The first field is titled Cost Centre, and the chosen row shows as the subsidiary.
        assertEquals("Cost Centre", Ride.text(Ride.row(bill.findViewById(R.id.billingItemRecycler), 0), R.id.txtBusinessUnitTitle))
        assertEquals("Acme Technologies - Noida", Ride.text(bill.window.decorView, R.id.txtSubsidiary))

        val next = Ride.book(a)
        val create = Ride.stub.last("/booking/create")!!
        // A corporate booking carries isCorp=true, the field value, subsidiary 202 and payment
        // mode "2".
        assertEquals("true", create.query()["isCorp"])
        assertTrue(create.body().contains("\"field_value\":\"CC-42\""))
        assertTrue(create.body().contains("\"subsidiary_id\":202"))
        assertTrue(create.body().contains("\"payment_mode_id\":\"2\""))
        assertEquals(BookingConfirmActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun job29_facilitatorChoosesTheGuestBySearch() {
        val (a, opened) = guestList()
        val (sent, list) = opened
        // Before any search, the list shows the server's first guest.
        assertEquals("Vikram", Ride.text(Ride.row(list.findViewById(R.id.subsidiaryRecycler), 0), R.id.txtCompanyName))
        val found = list.findViewById<RecyclerView>(R.id.searchGuestRecycler)
        // Each query replaces the last. The wait needs the search list shown with exactly one
        // result whose name starts with the query, ignoring case.
        for (query in listOf("vik", "anita")) {
            list.findViewById<EditText>(R.id.etSearchGuest).setText(query)
            TestSupport.waitFor("the results for $query") {
                found.isShown && found.adapter?.itemCount == 1 && Ride.text(Ride.row(found, 0), R.id.txtCompanyName).lowercase().startsWith(query)
            }
        }
        // The latest search request carries the last query typed.
        assertEquals("anita", Ride.stub.last("/corp/guest/search")!!.query()["value"])
        Ride.row(found, 0).findViewById<View>(R.id.itemLayout).performClick()
        Ride.deliver(a, sent, list)
        // The chosen guest's name replaces the guest line's text.
        assertEquals("Anita", a.findViewById<TextView>(R.id.txtPayment).text.toString())

        // For this account the billing screen opens straight from the payment option icon, without
        // the popup.
        billing(a, "EMP-7") { a.findViewById<View>(R.id.paymentOptionIcon).performClick() }
        assertEquals(BookingConfirmActivity::class.java.name, Ride.book(a).component!!.className)
        // The booking goes under the searched guest's corp_id.
        assertEquals("5003", Ride.stub.last("/booking/create")!!.query()["corp_id"])
    }

    @Test
    fun job30_facilitatorAddsANewGuest() {
        val list = guestList().second.second
        // The add-user circle starts AddSubsidiaryGuestActivity as a plain start, not for a
        // result.
        list.findViewById<View>(R.id.userCircleLayout).performClick()
        val add = TestSupport.launch(TestSupport.nextStarted()!!) as AddSubsidiaryGuestActivity
        // nanoTime makes each run add an email not used before.
        val email = "rohan.${System.nanoTime()}@globex.example"
        add.findViewById<EditText>(R.id.etUserId).setText("Rohan Mehta")
        add.findViewById<EditText>(R.id.etEmail).setText(email)
        add.findViewById<EditText>(R.id.etMobile).setText("9833300009")
        add.findViewById<View>(R.id.maleLayout).performClick()
        add.findViewById<CheckBox>(R.id.vipUserCheckbox).isChecked = true
        add.findViewById<View>(R.id.btnAddGuest).performClick()
        // The form finishes itself once the server accepts the guest.
        TestSupport.waitFor("the new guest") { add.isFinishing }
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        val body = Ride.body("/corp/guest")
        // The body carries the entered fields, with the male and VIP choices as true.
        assertTrue(body.contains("\"corp_email\":\"$email\"") && body.contains("\"corp_fname\":\"Rohan Mehta\""))
        assertTrue(body.contains("\"is_corp_gender_male\":true") && body.contains("\"is_corp_vip_user\":true"))
        assertTrue(body.contains("\"corp_phone\":\"9833300009\""))
    }

    @Test
    fun checksOnTopUpBillingAndGuestFields() {
        TestSupport.signIn()
        val (pay, dialog) = paytmDialog(Ride.GURUGRAM)
        val amount = dialog.findViewById<EditText>(R.id.amount)
        // Starts left over from opening the payment screen are drained, so the null check below
        // sees only this dialog's.
        while (shadowOf(pay).nextStartedActivityForResult != null) { }
        // One less than the shortfall is refused before any page opens.
        amount.setText((amount.text.toString().toInt() - 1).toString())
        dialog.findViewById<View>(R.id.add_funds).performClick()
        assertEquals("Entered amount is less than reqiured", ShadowToast.getTextOfLatestToast())
        // Non-numeric text is refused with a format toast.
        amount.setText("ten")
        dialog.findViewById<View>(R.id.add_funds).performClick()
        assertEquals("Incorrect Amount format", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(pay).nextStartedActivityForResult)

        // The same test then signs in as a corporate user for the billing checks.
        TestSupport.signInCorporate()
        val a = Ride.open(Ride.plan(Ride.CP, Ride.INDIA_GATE))
        val bill = TestSupport.launch(Ride.forResult(a) { corporatePopup(a, R.id.btnAddBilling) })
        val field = Ride.row(bill.findViewById(R.id.billingItemRecycler), 0).findViewById<EditText>(R.id.etBusinessUnit)
        field.setText("CC-1")
        // Text replaced by a single space counts as empty.
        field.setText(" ")
        bill.findViewById<View>(R.id.btnAddBilling).performClick()
        assertEquals("Billing fields are required", ShadowToast.getTextOfLatestToast())
        assertFalse(bill.isFinishing)

        // The count is taken before the form is tried, so the final check shows no incomplete form
        // reached the server.
        val guests = Ride.count("/corp/guest")
        val add = TestSupport.launch(Intent(Ride.app, AddSubsidiaryGuestActivity::class.java))
        // Taps Add and returns the latest toast, one validation message per press.
        val press = { add.findViewById<View>(R.id.btnAddGuest).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals("Enter name", press())
        add.findViewById<EditText>(R.id.etUserId).setText("Rohan")
        assertEquals("Enter email", press())
        add.findViewById<EditText>(R.id.etEmail).setText("rohan@globex.example")
        // A blank mobile number is refused like an empty one.
        add.findViewById<EditText>(R.id.etMobile).setText("  ")
        assertEquals("Enter mobile number", press())
        assertEquals(guests, Ride.count("/corp/guest"))
    }
}
