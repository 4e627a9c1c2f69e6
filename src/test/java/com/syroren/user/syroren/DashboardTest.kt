/*
 * Drives the dashboard shown by HomeActivity against the stub server and checks what it displays
 * from each reply and where its buttons lead. Each test opens the home screen with a stored token,
 * sometimes after editing the server's data through writeData. Replies arrive asynchronously, so
 * the tests poll with awaitEquals. Clicks are checked through the intent that Robolectric records
 * as the next started activity. Some tests then build the target screen from that intent to
 * confirm its title or the extras it received.
 */
package com.syroren.user.syroren

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.syroren.user.kaushikpay.AppTools.AppUtils
import com.syroren.user.syroren.Activities.Home.AEPS.AEPSActivity
import com.syroren.user.syroren.Activities.Home.AddMemberActivity
import com.syroren.user.syroren.Activities.Home.ChangeMpin
import com.syroren.user.syroren.Activities.Home.ChangePasswordActivity
import com.syroren.user.syroren.Activities.Home.CheckStatusActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrMobileActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrStockTransferReport
import com.syroren.user.syroren.Activities.Home.DmrActivity.DmrTransferReportActivity
import com.syroren.user.syroren.Activities.Home.DmrActivity.SendDmrStockActivity
import com.syroren.user.syroren.Activities.Home.NotificationActivity
import com.syroren.user.syroren.Activities.Home.PaymentrequestActivity
import com.syroren.user.syroren.Activities.Home.PaytmActivity.AddStockMoney
import com.syroren.user.syroren.Activities.Home.QRCodeActivity
import com.syroren.user.syroren.Activities.Home.RechargeActivity
import com.syroren.user.syroren.Activities.Home.Reports.LedgerReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.MyCommissionActivity
import com.syroren.user.syroren.Activities.Home.Reports.MyPuchaseActivity
import com.syroren.user.syroren.Activities.Home.Reports.OperatorListActivity
import com.syroren.user.syroren.Activities.Home.Reports.RechargeReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.RechargeSearchActivity
import com.syroren.user.syroren.Activities.Home.Reports.StockReportActivity
import com.syroren.user.syroren.Activities.Home.Reports.UserListActivity
import com.syroren.user.syroren.Activities.Home.StockTransferActivity
import com.syroren.user.syroren.Activities.HomeActivity
import com.syroren.user.syroren.Fragments.HelpFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class DashboardTest : StubServerTestBase() {
    /**
     * Returns the TextView's current text as a String so it can be compared with plain literals.
     */
    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity also removes the intent from Robolectric's recorded queue, so each
     * click's intent is read exactly once. If a click starts nothing, the result is null.
     */
    private fun HomeActivity.click(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun newsTickerShowsTheNews() {
        val home = openHome()
        awaitEquals("Weekend offer: 2% cashback on every prepaid recharge till Sunday.") { home.text(R.id.MarqueeTextNews) }
    }

    @Test
    fun emptyNewsShowsNoNewsAvailable() {
        // An empty news string must produce the fallback text rather than a blank ticker.
        writeData { it.addProperty("news", "") }
        val home = openHome()
        awaitEquals("No News Available") { home.text(R.id.MarqueeTextNews) }
    }

    @Test
    fun rechargeTotalsAreTheUsersOwnSums() {
        // Uses a different user's token, so the expected totals differ from those of the default
        // user.
        val home = openHome("T-RAVI-21D9")
        // Each total shows the amount with two decimals and the hit count in parentheses. For
        // example, pending shows 50.00 from two hits.
        awaitEquals("Success : ₹ 10.00(1)") { home.text(R.id.tvSuccessAmt) }
        assertEquals("Failed : ₹ 0.00(0)", home.text(R.id.tvFailedHits))
        assertEquals("Pending : ₹ 50.00(2)", home.text(R.id.tvPendingHits))
    }

    /** The profile reply has no "message" unless it is refused. */
    @Test
    fun balancesShowAndRefreshReloadsThem() {
        val home = openHome()
        awaitEquals("₹ 2540.75") { home.text(R.id.tvWalletBal) }
        assertEquals(listOf("₹ 1200.00", "asha"), listOf(home.text(R.id.tvDMRWalletBal), home.text(R.id.tvAccount)))
        // Changes the first user's wallet on the server, so the check after refresh passes only if
        // the dashboard fetches the profile again instead of reusing the first reply.
        writeData { it.getAsJsonArray("users")[0].asJsonObject.addProperty("wallet", "99.00") }
        home.findViewById<View>(R.id.ivRefresh).performClick()
        awaitEquals("₹ 99.00") { home.text(R.id.tvWalletBal) }
    }

    @Test
    fun unknownTokenShowsTheMessageInAToastAndHidesNotifications() {
        // A token the server does not know is refused. The refusal message is read from the text
        // view of the latest toast.
        val home = openHome("T-UNKNOWN")
        awaitEquals("Session expired, please sign in again") { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString() }
        awaitEquals(View.GONE) { home.findViewById<View>(R.id.llNotificationLayout).visibility }
    }

    @Test
    fun bannerSliderShowsEachBanner() {
        val home = openHome()
        // The slider keeps its ViewPager as its first child, so the pager adapter's count is the
        // number of banners, which is two in the stub data.
        val pager = home.findViewById<ViewGroup>(R.id.imageSlider).getChildAt(0) as ViewPager
        awaitEquals(2) { pager.adapter?.count }
        // Waits until the first page's image request has delivered a bitmap.
        awaitEquals(true) { (pager.getChildAt(0) as ImageView?)?.drawable != null }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imageSlider).visibility)
    }

    @Test
    fun noBannersOrARefusalHideTheSlider() {
        // Runs once with an empty banner list and once with a different app_key, each on a fresh
        // home screen. writeData starts again from stubs/data.json each time, so the second edit
        // does not carry the first.
        for (edit in listOf("banners" to "[]", "app_key" to "\"another-app\"")) {
            writeData { it.add(edit.first, JsonParser.parseString(edit.second)) }
            val home = openHome()
            awaitEquals(View.GONE) { home.findViewById<View>(R.id.imageSlider).visibility }
        }
    }

    @Test
    fun notificationListShowsEachMessage() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rvNotification)
        awaitEquals(2) { list.adapter?.itemCount }
        // Each row's root view is the TextView itself, so the second child holds the second
        // message.
        awaitEquals("New commission slabs apply from the 1st.") { (list.getChildAt(1) as TextView?)?.text?.toString() }
    }

    @Test
    fun noNotificationsOrAReplyWithoutMsgHideTheBlock() {
        // Both an empty list and an entry without an MSG field must hide the block.
        for (notifications in listOf("[]", "[{\"TEXT\":\"no MSG\"}]")) {
            writeData { it.add("notifications", JsonParser.parseString(notifications)) }
            val home = openHome()
            awaitEquals(View.GONE) { home.findViewById<View>(R.id.llNotificationLayout).visibility }
        }
    }

    @Test
    fun eachTileOpensItsScreen() {
        val tiles = mapOf(
            R.id.ivQRCode to QRCodeActivity::class.java, R.id.btnDmr to DmrMobileActivity::class.java,
            R.id.tv_addMoney to AddStockMoney::class.java, R.id.company_notify to NotificationActivity::class.java,
            R.id.btn_add_account to AddMemberActivity::class.java, R.id.btnChangeMPIN to ChangeMpin::class.java,
            R.id.btn_change_password_link to ChangePasswordActivity::class.java,
            R.id.btn_payment_request to PaymentrequestActivity::class.java,
            R.id.btn_rech_list_link to RechargeReportActivity::class.java, R.id.btn_aeps_link to AEPSActivity::class.java,
            R.id.btn_rch_search_link to RechargeSearchActivity::class.java,
            R.id.btn_ledger_report_link to LedgerReportActivity::class.java,
            R.id.btn_stock_report_link to StockReportActivity::class.java,
            R.id.btn_purchase_report_link to MyPuchaseActivity::class.java,
            R.id.btn_commission_list_link to MyCommissionActivity::class.java,
            R.id.btn_userlist_link to UserListActivity::class.java,
            R.id.btn_stock_transfer_link to StockTransferActivity::class.java,
            R.id.btn_check_status_link to CheckStatusActivity::class.java,
            R.id.btn_dmr_transfer_link to SendDmrStockActivity::class.java,
            R.id.btn_dmr_stock_report_link to DmrStockTransferReport::class.java,
            R.id.btn_dmr_report_link to DmrTransferReportActivity::class.java
        )
        val home = openHome()
        // Every tile is clicked on the same home screen. Building each target from its intent and
        // reading its title shows that the intent starts that exact screen.
        for ((id, screen) in tiles) {
            val intent = home.click(id)
            assertEquals(screen.name, intent.component?.className)
            assertEquals(screen.simpleName, Robolectric.buildActivity(screen, intent).setup().get().title)
        }
    }

    @Test
    fun billTilesOpenTheFormOnlyWhenAutoOperatorSelectorIsOneAndDthNever() {
        val bills = listOf(R.id.btn_prepaid to "prepaid", R.id.btn_postpaid to "postpaid", R.id.btn_Electricity to "Electricity",
            R.id.btn_gas to "gas", R.id.btn_Insurance to "Insurance", R.id.btnFasTag to "FasTag",
            R.id.btnGoogleRadeem to "Google", R.id.btn_dth to "DTH")
        val home = openHome()
        // Both selector values are tried on one home screen, "1" first. That leaves the shared
        // AppUtils field at "0", its default, for the other tests.
        for (selector in listOf("1", "0")) {
            AppUtils.autoOperatorSelector = selector
            for ((id, category) in bills) {
                val intent = home.click(id)
                assertEquals(category, intent.getStringExtra("category"))
                // With "1", every bill tile except DTH goes straight to the recharge form, whose
                // intent carries the placeholder operator and circle texts. In every other case
                // the intent must name OperatorListActivity.
                if (selector == "1" && category != "DTH") {
                    val form = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()
                    assertEquals(listOf("Choose Operator", "Select Circle"), listOf(R.id.tvOperator, R.id.tvCircle).map {
                        form.findViewById<TextView>(it).text.toString()
                    })
                } else {
                    assertEquals(OperatorListActivity::class.java.name, intent.component?.className)
                    val list = Robolectric.buildActivity(OperatorListActivity::class.java, intent).setup().get()
                    // OperatorListActivity sets a bare TextView as its content view, so that
                    // TextView is the first child of android.R.id.content.
                    assertEquals(category, (list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
                }
            }
        }
    }

    /** A server that answers 403 gets each of the five requests once: the error goes to its listener. */
    @Test
    fun anAuthErrorIsNotRetried() {
        // Stops the shared stub server so that a server answering every path with 403 can take its
        // port.
        stopServer()
        val hits = AtomicInteger()
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port")), 0)
        refusing.createContext("/") { exchange ->
            hits.incrementAndGet()
            // The declared length 2 matches the two bytes of the "{}" body.
            exchange.sendResponseHeaders(403, 2)
            exchange.use { it.responseBody.write("{}".toByteArray()) }
        }
        refusing.start()
        try {
            openHome()
            // A fixed wait is used because a count of five shows that nothing was retried only
            // after any retry has had time to arrive.
            Thread.sleep(2000)
            assertEquals(5, hits.get())
        } finally {
            refusing.stop(0)
        }
    }

    @Test
    fun supportButtonPutsHelpFragInTheFrameAndTheCarouselStops() {
        val home = openHome()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        home.findViewById<View>(R.id.btnSupport).performClick()
        // Runs the pending fragment transaction so the frame holds the new fragment before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame_fragment) is HelpFrag)
        val page = pager.currentItem
        // If the carousel were still turning, the page would change during this wait. The next
        // assertion checks that it stayed put.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page, pager.currentItem)
    }

    @Test
    fun whatsAppButtonOpensTheSupportChat() {
        // The button must start an ACTION_VIEW intent for the chat URL, with the support number as
        // its phone parameter.
        val intent = openHome().click(R.id.btnWhatsApp)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://api.whatsapp.com/send?phone=+91 0000000000", intent.dataString)
    }

    @Test
    fun carouselTurnsByItselfAndOneDotFollowsThePage() {
        val home = openHome()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        val dots = listOf(R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3,
            R.id.dot_indicator4, R.id.dot_indicator5, R.id.dot_indicator6).map { home.findViewById<ImageView>(it) }
        // A dot counts as filled when its drawable was created from the filled circle resource.
        val filled = { dots.map { shadowOf(it.drawable).createdFromResId == R.drawable.ic_baseline_brightness_1_24 } }
        // Reaching page 1 without any touch shows that the carousel advanced by itself.
        awaitEquals(1) { pager.currentItem }
        assertEquals(listOf(false, true, false, false, false, false), filled())
        // Going forward to page 2 and then back to page 0 checks that the filled dot follows the
        // page in both directions and that exactly one dot stays filled.
        pager.currentItem = 2
        pager.currentItem = 0
        assertEquals(listOf(true, false, false, false, false, false), filled())
    }
}
