/*
 * Holds the constant keys under which a purchased ticket's details are written and read back, so
 * both sides must use these same constants; only the ticket-number key is lowercase.
 */
package com.landerio.megalotto.utils

object PurchasedTicketExtras {
    const val TICKET_NUMBER = "ticket_number"
    const val CONTEST_ID = "CONTEST_ID"
    const val PLAN_ID = "PLAN_ID"
    const val CATEGORY_NAME = "CATEGORY_NAME"
    const val CURRENCY_CODE = "CURRENCY_CODE"
    const val CURRENCY_SYMBOL = "CURRENCY_SYMBOL"
    const val ENTRY_FEE = "ENTRY_FEE"
    const val TOTAL_PRIZE = "TOTAL_PRIZE"
    const val NO_OF_TICKETS = "NO_OF_TICKETS"
    const val NO_OF_WINNERS = "NO_OF_WINNERS"
    const val NO_OF_BOUGHT = "NO_OF_BOUGHT"
    const val PURCHASE_DATE = "PURCHASE_DATE"
    const val STATUS = "STATUS"
}
