// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

/**
 * Wallet, deposits, cash-outs, notifications and CMS pages. Every wallet move is recorded as a
 * transaction. Deposits follow one rule: a Razorpay payment id is credited at once; a hosted-checkout
 * reference (ML_...) is recorded as a pending ADD_FUNDS_REQUEST and credited when the stand-in's
 * checkout page is opened with that reference; an offline deposit stays pending.
 */
class WalletActions(private val s: BackendState) {

    // ── Wallet ──

    fun wallet(c: ApiCall) = Reply.ok(s.walletJson(c.me))

    /** filter credit, debit or pending selects on transaction_flow; no filter lists all, newest first. */
    fun transactions(c: ApiCall): Reply {
        val filter = c.opt("filter").orEmpty()
        ensure(filter in listOf("", "credit", "debit", "pending"), "Unknown filter")
        val cur = s.country(c.me)
        val rows = s.transactions
            .filter { it.userId == c.me.id && (filter.isEmpty() || it.flow == filter) }
            .sortedWith(compareByDescending<Txn> { it.createdAt }.thenByDescending { it.id })
            .map { t ->
                linkedMapOf("transaction_no" to "TXN${1000 + t.id}", "transaction_type" to t.type,
                    "display_type" to (DISPLAY[t.type] ?: t.type), "amount" to t.amount, "currency" to null,
                    "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol, "exchange_rate" to null,
                    "is_credit" to (t.flow == "credit"), "is_debit" to (t.flow == "debit"), "is_pending" to (t.flow == "pending"),
                    "transaction_flow" to t.flow, "created_at_formatted" to stamp(t.createdAt, "dd MMM yyyy, hh:mm a"),
                    "opening_balance" to t.openingBalance, "closing_balance" to t.closingBalance,
                    "reference_id" to t.referenceId, "remark" to t.remark, "status" to t.status, "created_at" to stamp(t.createdAt))
            }
        return Reply.ok(c.page(rows))
    }

    // ── Add funds ──

    fun addFundsConfig(c: ApiCall): Reply {
        val cur = s.country(c.me)
        val gateways = s.addFundsMethods.map { g ->
            linkedMapOf("id" to g.id, "gateway_name" to g.gatewayName, "gateway_type" to g.gatewayType,
                "provider_code" to g.providerCode, "public_key" to g.publicKey, "checkout_url" to checkoutUrl(g),
                "instructions" to g.instructions, "currency_code" to g.currencyCode, "currency_symbol" to g.currencySymbol,
                "country_code" to g.countryCode, "min_amount" to g.minAmount, "max_amount" to g.maxAmount,
                "presets" to g.amountPresets.map { it.toDouble() }, "status" to 1)
        }
        return Reply.ok(linkedMapOf("add_funds_enabled" to s.cfg("add_funds_enabled"),
            "offline_add_funds_enabled" to s.cfg("offline_add_funds_enabled"),
            "offline_processing_hours" to s.offlineProcessingHours, "min_amount" to s.cfg("add_funds_min"),
            "max_amount" to s.cfg("add_funds_max"), "user_currency_code" to cur.currencyCode,
            "user_currency_symbol" to cur.currencySymbol, "gateways" to gateways))
    }

    fun addFundsMethods(c: ApiCall) = Reply.ok(s.addFundsMethods.map { g ->
        linkedMapOf("id" to g.id, "gateway_name" to g.gatewayName, "gateway_type" to g.gatewayType,
            "provider_code" to g.providerCode, "public_key" to g.publicKey, "checkout_url" to checkoutUrl(g),
            "instructions" to g.instructions, "currency_code" to g.currencyCode, "currency_symbol" to g.currencySymbol,
            "min_amount" to g.minAmount, "max_amount" to g.maxAmount, "amount_presets" to g.amountPresets)
    })

    fun offlineMethods(c: ApiCall) = Reply.ok(s.offlineMethods)

    fun createAddFunds(c: ApiCall): Reply {
        val u = c.me
        ensure(s.cfg("add_funds_enabled") == 1, "Adding funds is disabled")
        val amount = depositAmount(c)
        val gatewayId = c.int("gateway_id")
        val g = s.addFundsMethods.find { it.id == gatewayId } ?: throw Refusal("Unknown payment method")
        val paymentId = c.str("payment_id")
        ensure(s.transactions.none { it.paymentId == paymentId }, "This payment is already recorded")
        val opening = u.totalWallet
        return when (g.providerCode) {
            "razorpay" -> {
                u.addedFunds = money(u.addedFunds + amount)
                s.record(u, "ADD_FUNDS", amount, "credit", "${g.gatewayName} $paymentId", g.id, opening, paymentId)
                Reply.ok(message = "Deposit successful")
            }
            "offline" -> throw Refusal("Use the offline deposit form for this method")
            else -> {
                s.record(u, "ADD_FUNDS_REQUEST", amount, "pending", "${g.gatewayName} $paymentId", g.id, opening, paymentId)
                Reply.ok(message = "Deposit recorded. It is credited once the payment is confirmed")
            }
        }
    }

    /**
     * The hosted checkout page (GET <base>/checkout?reference=ML_...): opening it pays the pending
     * deposit with that reference, crediting added funds. Answers a short HTML page.
     */
    fun checkoutPage(reference: String?): Pair<Int, String> {
        val t = s.transactions.find { it.paymentId == reference && it.type == "ADD_FUNDS_REQUEST" }
            ?: return 404 to "<html><body><h1>Unknown or settled payment</h1></body></html>"
        val u = s.users.first { it.id == t.userId }
        t.openingBalance = u.totalWallet
        u.addedFunds = money(u.addedFunds + t.amount)
        t.type = "ADD_FUNDS_APPROVED"
        t.flow = "credit"
        t.status = 1
        t.closingBalance = u.totalWallet
        return 200 to "<html><body><h1>Payment of ${t.amount} received</h1><p>You can return to the app.</p></body></html>"
    }

    fun createOfflineAddFunds(c: ApiCall): Reply {
        val u = c.me
        ensure(s.cfg("offline_add_funds_enabled") == 1, "Offline deposits are disabled")
        ensure((c.files["screenshot"] ?: 0) > 0, "Attach the payment screenshot")
        val amount = depositAmount(c)
        val methodId = c.int("payment_method_id")
        val m = s.offlineMethods.find { it.id == methodId } ?: throw Refusal("Unknown payment method")
        val ref = c.str("transaction_ref")
        val note = c.opt("note").orEmpty()
        s.record(u, "OFFLINE_DEPOSIT_REQUEST", amount, "pending",
            "${m.methodName} ref $ref" + if (note.isEmpty()) "" else " ($note)", m.id, u.totalWallet)
        return Reply.ok(message = "Request submitted successfully")
    }

    // ── Cash out ──

    fun cashoutConfig(c: ApiCall): Reply {
        val cur = s.country(c.me)
        val base = s.countries.first()
        return Reply.ok(linkedMapOf("cashout_enabled" to s.cfg("cashout_enabled"), "cashout_min" to s.cfg("cashout_min"),
            "cashout_max" to s.cfg("cashout_max"), "user_country_code" to cur.countryCode,
            "user_currency_code" to cur.currencyCode, "user_currency_symbol" to cur.currencySymbol,
            "processing_hours" to s.cfg("cashout_processing_hours"), "base_currency" to base.currencyCode,
            "base_currency_symbol" to base.currencySymbol))
    }

    fun cashoutMethods(c: ApiCall) = Reply.ok(methodsFor(c.me).map { m ->
        linkedMapOf("id" to m.id, "method_name" to m.methodName, "method_code" to m.methodCode,
            "country_code" to m.countryCode, "currency_code" to m.currencyCode)
    })

    fun cashoutMethodDetails(c: ApiCall): Reply {
        val m = method(c)
        return Reply.ok(linkedMapOf("method_id" to m.id, "method_name" to m.methodName, "method_code" to m.methodCode,
            "min_amount" to m.minAmount, "max_amount" to m.maxAmount, "fields" to m.fields))
    }

    /** Checks the limits, the method's fields and the cash-out balance, then deducts a pending withdrawal. */
    fun createCashOut(c: ApiCall): Reply {
        val u = c.me
        ensure(s.cfg("cashout_enabled") == 1, "Cash-out is disabled")
        val amount = c.amount("amount")
        val min = s.cfg("cashout_min")
        val max = s.cfg("cashout_max")
        ensure(amount >= min && amount <= max, "Amount must be between $min and $max")
        val m = method(c)
        val values = m.fields.map { f ->
            val v = c.opt(f.fieldKey).orEmpty()
            ensure(v.isNotEmpty() || f.isRequired != 1, "${f.fieldName} is required")
            ensure(v.isEmpty() || v.length >= (f.minLength ?: 0), "${f.fieldName} is too short")
            ensure(v.length <= (f.maxLength ?: Int.MAX_VALUE), "${f.fieldName} is too long")
            ensure(f.fieldType != "number" || v.all { it.isDigit() }, "${f.fieldName} must contain only digits")
            ensure(f.fieldType != "email" || v.isEmpty() || EMAIL.matches(v), "${f.fieldName} must be an email address")
            "${f.fieldName}: $v"
        }
        ensure(amount <= u.winnings, "Insufficient withdrawable balance")
        val opening = u.totalWallet
        u.winnings = money(u.winnings - amount)
        s.record(u, "WITHDRAW_REQUEST", amount, "pending", "${m.methodName} (${values.joinToString()})", m.id, opening)
        return Reply.ok(message = "Cashout request submitted")
    }

    // ── Notifications and pages ──

    fun notifications(c: ApiCall): Reply {
        val rows = s.notifications.sortedByDescending { it.offset }.map { n ->
            linkedMapOf("id" to n.id, "title" to n.title, "message" to n.message, "image" to n.image, "url" to n.url,
                "created_at" to stamp(s.loadedAt + n.offset * 1000))
        }
        return Reply.ok(c.page(rows))
    }

    fun page(key: String): (ApiCall) -> Reply = { Reply.ok(s.cms[key] ?: throw Refusal("Page not found")) }

    // ── Helpers ──

    private fun depositAmount(c: ApiCall): Double {
        val amount = c.amount("amount")
        val min = s.cfg("add_funds_min")
        val max = s.cfg("add_funds_max")
        ensure(amount >= min && amount <= max, "Amount must be between $min and $max")
        return amount
    }

    /** A seeded checkout_url starting with "/" is on the stand-in itself. */
    private fun checkoutUrl(g: AddFundsMethod) =
        g.checkoutUrl?.let { if (it.startsWith("/")) s.baseUrl.trimEnd('/') + it else it }

    private fun methodsFor(u: User) = s.cashoutMethods.filter { it.countryCode == u.countryCode }

    private fun method(c: ApiCall): CashoutMethod {
        val id = c.int("method_id")
        return methodsFor(c.me).find { it.id == id } ?: throw Refusal("Cash-out method not available")
    }

    private companion object {
        val DISPLAY = mapOf(
            "TICKET_PURCHASE" to "Ticket purchase", "ADD_FUNDS" to "Funds added", "ADD_FUNDS_REQUEST" to "Deposit pending",
            "ADD_FUNDS_APPROVED" to "Deposit approved", "OFFLINE_DEPOSIT_REQUEST" to "Offline deposit request",
            "WITHDRAW_REQUEST" to "Withdrawal request", "CONTEST_WINNING" to "Contest winning",
            "REFERRAL_BONUS" to "Referral bonus"
        )
    }
}
