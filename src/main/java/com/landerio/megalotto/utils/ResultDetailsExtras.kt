/*
 * Holds the constant keys for a result's details; most match PurchasedTicketExtras text, but the
 * ticket-number key differs in case.
 */
package com.landerio.megalotto.utils

object ResultDetailsExtras {
    const val CONTEST_ID = "CONTEST_ID"
    const val PLAN_ID = "PLAN_ID"
    const val TICKET_NUMBER = "TICKET_NUMBER"
    const val CURRENCY_CODE = "CURRENCY_CODE"
    const val CURRENCY_SYMBOL = "CURRENCY_SYMBOL"
    const val ENTRY_FEE = "ENTRY_FEE"
    const val WIN_AMOUNT = "WIN_AMOUNT"
}
