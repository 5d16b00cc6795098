/*
 * Tests adding funds from the wallet through three gateway chips: Razorpay at index 0, hosted
 * checkout at 1 and offline at 2. Each test signs in, opens add funds from the wallet and clears
 * the activity starts made so far, so later checks see only those caused by the deposit. For
 * Razorpay, the test catches the checkout intent the SDK starts and then calls the screen's
 * payment callbacks directly, as the SDK would. Hosted checkout is checked through the browser
 * intent it fires. The offline screen gets its screenshot through a registered content Uri and a
 * result delivered to the picker request. Refusals are checked as field errors, toasts, an
 * unchanged backend and the screen left open.
 */
package com.landerio.megalotto

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.landerio.megalotto.ui.activity.AddFundsActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.OfflineAddFundsActivity
import com.landerio.megalotto.ui.activity.WalletActivity
import com.razorpay.CheckoutActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

class DepositTest : AppTest() {

    /** Signs in and opens add funds from the wallet, as the user does; returns both screens. */
    private fun openAddFunds(): Pair<WalletActivity, AddFundsActivity> {
        launch(MainActivity::class.java, signIn()).click(R.id.btn_wallet)
        val wallet = follow(WalletActivity::class.java)
        wallet.click(R.id.btn_deposit)
        val screen = follow(AddFundsActivity::class.java)
        // The screen is ready for a test only once all three gateway chips are shown.
        await("gateways") { screen.requireViewById<ChipGroup>(R.id.chip_group_payment).childCount == 3 }
        // Clears the starts made so far, so the peek and next-start checks below see only starts
        // caused by the deposit.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return wallet to screen
    }

    /**
     * gateway is a chip index: 0 is Razorpay, 1 is hosted checkout and 2 is offline.
     */
    private fun AddFundsActivity.pick(gateway: Int, amount: String) {
        requireViewById<ChipGroup>(R.id.chip_group_payment).getChildAt(gateway).performClick()
        type(R.id.et_amount, amount)
    }

    /** The Razorpay checkout the SDK started; a debug build first shows the SDK's status dialog, closed here as a user would. */
    private fun awaitCheckout(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await("Razorpay checkout") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.dismiss()
            app.peekNextStartedActivity()?.component?.className == CheckoutActivity::class.java.name
        }
        return nextStarted(CheckoutActivity::class.java)
    }

    @Test
    fun razorpayDepositIsCreditedAndTheWalletRefreshed() {
        val (wallet, screen) = openAddFunds()
        await("balance") { wallet.text(R.id.tv_total_balance) == "₹1,710" }
        // Picks the first quick-amount chip, which sets the amount to be paid.
        screen.requireViewById<ChipGroup>(R.id.group_quick_amount).getChildAt(0).performClick()
        screen.click(R.id.btn_deposit)
        val options = JSONObject(awaitCheckout().getStringExtra("OPTIONS")!!)
        // Razorpay takes amounts in the smallest unit, so a 100 rupee deposit is sent as 100 × 100
        // = 10000.
        assertEquals(10000, options.getInt("amount"))
        assertEquals("rzp_test_standin0001", options.getString("key"))

        // Calls the success callback directly, as the SDK would after a completed payment.
        screen.onPaymentSuccess("pay_test0001")
        awaitToast("Deposit successful")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        // Delivers add funds' result to the wallet as the system would, which makes the wallet
        // reload.
        shadowOf(wallet).receiveResult(Intent(wallet, AddFundsActivity::class.java), Activity.RESULT_OK, null)
        // 1,710 plus the 100 deposited gives 1,810.
        await("refreshed balance") { wallet.text(R.id.tv_total_balance) == "₹1,810" }
    }

    @Test
    fun hostedCheckoutOpensTheBrowserAndRecordsAPendingDeposit() {
        val (_, screen) = openAddFunds()
        screen.pick(1, "250")
        screen.click(R.id.btn_deposit)
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val url = browser.data!!
        // The checkout URL is built on the backend's base URL, with the deposit details passed as
        // query parameters.
        assertEquals(backend.state.baseUrl + "checkout", url.toString().substringBefore('?'))
        assertEquals("250", url.getQueryParameter("amount"))
        assertEquals("2", url.getQueryParameter("gateway_id"))
        val reference = url.getQueryParameter("reference")!!
        // The reference ties the browser payment to the recorded deposit, which is found by it at
        // the end of the test.
        assertTrue(reference.startsWith("ML_stripe_"))

        awaitToast("Deposit recorded. It is credited once the payment is confirmed")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The deposit is recorded as pending until the payment is confirmed.
        assertEquals("pending", backend.state.transactions.single { it.paymentId == reference }.flow)
    }

    @Test
    fun offlineGatewayOpensTheOfflineScreen() {
        val (_, screen) = openAddFunds()
        screen.pick(2, "500")
        screen.click(R.id.btn_deposit)
        val offline = follow(OfflineAddFundsActivity::class.java)
        // The amount typed on add funds is carried over to the offline screen.
        assertEquals("500", offline.text(R.id.et_amount))
    }

    @Test
    fun amountsOutsideTheGatewayLimitsAreRefused() {
        val (_, screen) = openAddFunds()
        val field = screen.requireViewById<TextInputLayout>(R.id.layout_amount)
        // Each row is a gateway, an amount and the expected field error: Razorpay allows 10 to
        // 100000 and refuses decimals, and offline requires at least 100.
        for ((gateway, amount, error) in listOf(
            Triple(0, "5", "Minimum amount is 10"),
            Triple(0, "100001", "Maximum amount is 100000"),
            Triple(0, "10.5", "Invalid amount"),
            Triple(2, "50", "Minimum amount is 100")
        )) {
            screen.pick(gateway, amount)
            screen.click(R.id.btn_deposit)
            assertEquals(error, field.error)
        }
        // After all the refusals, no dialog was shown and no activity was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun failedPaymentsAndRefusedDepositsKeepTheScreenOpen() {
        val (_, screen) = openAddFunds()
        screen.pick(0, "100")
        // A payment error only shows a toast and keeps the screen open.
        screen.onPaymentError(0, "cancelled")
        awaitToast("Payment failed")
        // Switching the setting off on the backend means the later success reaches a server that
        // refuses the deposit.
        backend.config["add_funds_enabled"] = 0
        screen.onPaymentSuccess("pay_test0002")
        awaitToast("Adding funds is disabled")
        assertFalse(screen.isFinishing)
        // The added funds are still 910, so nothing was credited.
        assertEquals(910.0, backend.user("asha@example.com")!!.addedFunds, 0.0)
    }

    /** Opens the offline screen from add funds and waits for its methods. */
    private fun openOffline(): OfflineAddFundsActivity {
        openAddFunds().second.click(R.id.btn_offline_deposit)
        val screen = follow(OfflineAddFundsActivity::class.java)
        await("offline methods") { screen.requireViewById<ChipGroup>(R.id.chip_group_method).childCount == 2 }
        return screen
    }

    /** Attaches a screenshot through the screen's image picker, answered with a content Uri as a gallery would. */
    private fun OfflineAddFundsActivity.attachScreenshot() {
        // The content Uri is given 2048 bytes, so the content resolver can open it as the
        // gallery's image.
        val uri = Uri.parse("content://com.example.gallery/images/7")
        shadowOf(contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(ByteArray(2048) { it.toByte() }) }
        click(R.id.card_receipt)
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Answers the picker's request with the Uri, as a gallery would.
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun offlineDepositWithScreenshotIsRecordedAsPending() {
        val screen = openOffline()
        screen.requireViewById<ChipGroup>(R.id.chip_group_method).getChildAt(1).performClick()
        // The second method shows its account details as soon as it is picked.
        assertTrue(screen.text(R.id.tv_payment_details).startsWith("Account: 001122334455"))
        screen.type(R.id.et_amount, "750")
        screen.type(R.id.et_transaction_id, "UTR123")
        screen.attachScreenshot()
        assertEquals("Receipt selected", screen.text(R.id.tv_file_name))
        screen.click(R.id.btn_submit)
        awaitToast("Request submitted successfully")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val request = backend.state.transactions.last()
        assertEquals("OFFLINE_DEPOSIT_REQUEST", request.type)
        assertEquals("pending", request.flow)
        assertEquals(750.0, request.amount, 0.0)
        assertEquals("Bank transfer ref UTR123", request.remark)
    }

    @Test
    fun incompleteOrRefusedOfflineRequestsAreNotRecorded() {
        val screen = openOffline()
        // The number of transactions before is kept, so the end can check that no refused request
        // added one.
        val before = backend.state.transactions.size
        screen.type(R.id.et_amount, "0")
        screen.click(R.id.btn_submit)
        assertEquals("Please enter a valid amount", screen.requireViewById<TextInputLayout>(R.id.layout_amount).error)
        screen.type(R.id.et_amount, "750")
        screen.click(R.id.btn_submit)
        assertEquals("Please enter the transaction reference",
            screen.requireViewById<TextInputLayout>(R.id.layout_transaction_id).error)
        screen.type(R.id.et_transaction_id, "UTR123")
        screen.click(R.id.btn_submit)
        awaitToast("Please upload the payment screenshot")
        screen.attachScreenshot()
        // Every form check now passes, so this refusal comes from the backend setting.
        backend.config["offline_add_funds_enabled"] = 0
        screen.click(R.id.btn_submit)
        awaitToast("Offline deposits are disabled")
        assertFalse(screen.isFinishing)
        assertEquals(before, backend.state.transactions.size)
    }
}
