/*
 * Tests cash out from the wallet. Each test signs in, goes from main to the wallet to the cash-out
 * screen, and waits for the limits, the two method chips and the first method's fields. Each
 * method's inputs are built into layoutDynamicFields and found here by their hint. The tests check
 * the amount limits and required fields on the form, the server's balance check, and what the
 * backend recorded for a request that went through.
 */
package com.landerio.megalotto

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.landerio.megalotto.ui.activity.CashoutActivity
import com.landerio.megalotto.ui.activity.MainActivity
import com.landerio.megalotto.ui.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CashoutTest : AppTest() {

    /** Signs in and opens cash out from the wallet, as the user does, once its config, methods and fields are shown. */
    private fun openCashout(): CashoutActivity {
        // Opens the wallet from main's wallet button; follow launches each screen the app starts.
        launch(MainActivity::class.java, signIn()).click(R.id.btn_wallet)
        follow(WalletActivity::class.java).click(R.id.btn_withdraw)
        val screen = follow(CashoutActivity::class.java)
        await("config, methods and fields") {
            screen.text(R.id.tvMaxLimit) == "₹50,000" &&
                screen.requireViewById<ChipGroup>(R.id.chipGroupMethods).childCount == 2 &&
                // The first method's fields are asked for twice (its chip's check and setupMethods); once no
                // call is in flight, neither reply can land after a later method's and put its fields back.
                screen.fields().size == 1 && callsInFlight() == 0
        }
        return screen
    }

    /**
     * Each child of the fields box is cast to TextInputLayout, so any other kind of view there
     * would throw.
     */
    private fun CashoutActivity.fields(): List<TextInputLayout> =
        requireViewById<LinearLayout>(R.id.layoutDynamicFields).let { box -> (0 until box.childCount).map { box.getChildAt(it) as TextInputLayout } }

    /** The method's input whose hint is [hint] (its placeholder, else its name). */
    private fun CashoutActivity.field(hint: String): EditText = fields().single { it.hint == hint }.editText!!

    @Test
    fun cashOutWithTheMethodsFieldsIsRequested() {
        val screen = openCashout()
        assertEquals("₹100", screen.text(R.id.tvMinLimit))
        // The second chip is the bank method, which has three fields instead of one.
        screen.requireViewById<ChipGroup>(R.id.chipGroupMethods).getChildAt(1).performClick()
        await("bank fields") { screen.fields().size == 3 }
        screen.type(R.id.et_amount, "600")
        screen.field("Name on the account").setText("Asha Verma")
        screen.field("Account number").setText("123456789012")
        // The third bank input has no name-based hint, so it is found by its placeholder.
        screen.field("ABCD0123456").setText("HDFC0001234")
        screen.click(R.id.btn_withdraw)
        awaitToast("Cashout request submitted")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The withdrawable winnings of 700 minus the 600 requested leaves 100 on the backend.
        assertEquals(100.0, backend.user("asha@example.com")!!.winnings, 0.0)
        val request = backend.state.transactions.last()
        assertEquals("WITHDRAW_REQUEST", request.type)
        // The remark is the method name followed by each field's label and value, in field order.
        assertEquals("Bank transfer (Account holder: Asha Verma, Account number: 123456789012, IFSC code: HDFC0001234)",
            request.remark)
    }

    @Test
    fun emptyFieldsAmountsPastTheLimitsAndAShortBalanceAreRefused() {
        val screen = openCashout()
        val amount = screen.requireViewById<TextInputLayout>(R.id.layout_amount)
        val upi = screen.field("name@bank")
        // 50001 is one above the maximum; 99 below is one under the minimum of 100.
        screen.type(R.id.et_amount, "50001")
        screen.click(R.id.btn_withdraw)
        assertEquals("Maximum amount is 50000", amount.error)
        screen.type(R.id.et_amount, "99")
        screen.click(R.id.btn_withdraw)
        assertEquals("Minimum amount is 100", amount.error)
        screen.type(R.id.et_amount, "800")
        screen.click(R.id.btn_withdraw)
        // Once the amount is within the limits, the empty UPI field is the next check to fail.
        assertEquals("Required", upi.error)
        upi.setText("asha@upi")
        screen.click(R.id.btn_withdraw)
        // 800 passes every form check but is more than the 700 of winnings, so the server refuses
        // it.
        awaitToast("Insufficient withdrawable balance")
        assertFalse(screen.isFinishing)
        assertEquals(700.0, backend.user("asha@example.com")!!.winnings, 0.0)
    }
}
