// Stand-in for the MegaLotto app's backend, for tests and local runs. It is not the real backend.
package com.landerio.megalotto.backend

/** Home, contests, plans, tickets and results. Amounts carry the signed-in user's currency labels. */
class ContestActions(private val s: BackendState) {

    // ── Home ──

    fun status(c: ApiCall): Reply {
        val counts = s.contests.groupingBy { s.status(it) }.eachCount()
        return Reply.ok(mapOf("result_declared" to (counts[4] ?: 0), "upcoming" to (counts[1] ?: 0),
            "live" to (counts[2] ?: 0), "result_pending" to (counts[3] ?: 0)))
    }

    fun live(c: ApiCall): Reply {
        val now = s.now()
        val k = s.liveContest(now) ?: throw Refusal("No live contest found")
        return Reply.ok(mapOf("contest_id" to k.contestId, "contest_name" to k.contestName,
            "total_prize" to money(plansOf(k).sumOf { it.prizes.sum() }), "start_time" to stamp(k.startAt),
            "end_time" to stamp(k.endAt), "current_time" to stamp(now), "remaining_seconds" to secondsUntil(k.endAt, now)))
    }

    fun upcoming(c: ApiCall): Reply {
        val now = s.now()
        val k = s.contests.filter { s.status(it, now) == 1 }.minByOrNull { it.startAt }
            ?: throw Refusal("No upcoming contest found")
        return Reply.ok(mapOf("contest_id" to k.contestId, "contest_name" to k.contestName,
            "start_time" to stamp(k.startAt), "current_time" to stamp(now), "remaining_seconds" to secondsUntil(k.startAt, now)))
    }

    /** The categories that have plans in the live contest, or all of them when none is live. */
    fun categories(c: ApiCall): Reply {
        val used = s.liveContest()?.let { k -> plansOf(k).map { it.categoryId }.toSet() }
        return Reply.ok(s.categories.filter { used == null || it.categoryId in used })
    }

    // ── Plans ──

    fun plans(c: ApiCall): Reply {
        val k = s.contest(c.int("contest_id"))
        val categoryId = c.int("category_id")
        val cur = s.country(c.me)
        val rows = plansOf(k).filter { it.categoryId == categoryId }.map { p ->
            val sold = s.sold(p.planId)
            linkedMapOf("plan_id" to p.planId, "category_id" to p.categoryId, "ticket_price" to p.ticketPrice,
                "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol,
                "total_tickets" to p.totalTickets, "sold_tickets" to sold, "remaining_tickets" to p.totalTickets - sold,
                "total_winners" to p.prizes.size, "total_prize" to money(p.prizes.sum()), "first_prize" to firstPrize(p))
        }
        return Reply.ok(c.page(rows))
    }

    fun planDetails(c: ApiCall): Reply {
        val p = plan(c.int("contest_id"), c.int("plan_id"))
        val cur = s.country(c.me)
        return Reply.ok(linkedMapOf("plan_id" to p.planId, "category_id" to p.categoryId,
            "category_name" to s.categoryName(p.categoryId), "ticket_price" to p.ticketPrice,
            "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol,
            "total_tickets" to p.totalTickets, "total_winners" to p.prizes.size, "tickets_sold" to s.sold(p.planId),
            "total_prize" to money(p.prizes.sum()), "first_prize" to firstPrize(p)))
    }

    fun soldTickets(c: ApiCall): Reply {
        val p = plan(c.int("contest_id"), c.int("plan_id"))
        val rows = s.tickets.filter { it.planId == p.planId }.sortedByDescending { it.ticketId }.map { t ->
            val owner = s.users.first { it.id == t.userId }
            mapOf("name" to owner.name, "username" to owner.username, "ticket_number" to t.ticketNumber)
        }
        return Reply.ok(c.page(rows))
    }

    fun prizeDistribution(c: ApiCall): Reply {
        val planId = c.int("plan_id")
        val p = s.plans.find { it.planId == planId } ?: throw Refusal("Plan not found")
        val cur = s.country(c.me)
        val rows = p.prizes.mapIndexed { i, amount ->
            mapOf("rank_no" to i + 1, "prize_amount" to amount, "currency_code" to cur.currencyCode,
                "currency_symbol" to cur.currencySymbol)
        }
        return Reply.ok(c.page(rows))
    }

    // ── Tickets ──

    /**
     * Refuses when the contest is not live, the plan is sold out, the user holds max_ticket_per_user
     * tickets in the contest, or the wallet is short. The bonus pays at most ticket_bonus_percent of the
     * price; the rest comes from added funds first, then winnings.
     */
    fun purchase(c: ApiCall): Reply {
        val u = c.me
        val k = s.contest(c.int("contest_id"))
        val p = plan(k.contestId, c.int("plan_id"))
        ensure(s.status(k) == 2, "This contest is not open for tickets")
        ensure(s.sold(p.planId) < p.totalTickets, "All tickets sold")
        val limit = s.cfg("max_ticket_per_user")
        ensure(s.tickets.count { it.userId == u.id && it.contestId == k.contestId } < limit,
            "You can buy at most $limit tickets in this contest")
        val bonus = money(minOf(u.bonus, p.ticketPrice * s.cfg("ticket_bonus_percent") / 100))
        val cash = money(p.ticketPrice - bonus)
        ensure(u.addedFunds + u.winnings >= cash, "Insufficient wallet balance")
        val opening = u.totalWallet
        val fromAdded = minOf(u.addedFunds, cash)
        u.bonus = money(u.bonus - bonus)
        u.addedFunds = money(u.addedFunds - fromAdded)
        u.winnings = money(u.winnings - (cash - fromAdded))
        val t = s.addTicket(u, p, bonus)
        s.record(u, "TICKET_PURCHASE", p.ticketPrice, "debit", "Ticket ${t.ticketNumber}", t.ticketId, opening)
        return Reply.ok(mapOf("ticket_id" to t.ticketId, "ticket_number" to t.ticketNumber, "bonus_used" to bonus,
            "purchase_date" to stamp(t.purchasedAt), "status" to 2), "Ticket purchased")
    }

    fun purchased(c: ApiCall): Reply {
        val cur = s.country(c.me)
        val rows = s.tickets.filter { it.userId == c.me.id }.sortedByDescending { it.ticketId }.map { t ->
            val p = s.plans.first { it.planId == t.planId }
            linkedMapOf("contest_id" to t.contestId, "plan_id" to t.planId, "ticket_number" to t.ticketNumber,
                "price" to p.ticketPrice, "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol,
                "exchange_rate" to cur.exchangeRate, "no_of_winners" to p.prizes.size, "no_of_tickets" to p.totalTickets,
                "no_of_bought" to s.sold(p.planId), "purchase_date" to stamp(t.purchasedAt),
                "total_prize" to money(p.prizes.sum()), "status" to s.status(s.contest(t.contestId)),
                "category_name" to s.categoryName(p.categoryId))
        }
        return Reply.ok(c.page(rows))
    }

    // ── Results ──

    /** Contests that have ended, newest first. */
    fun history(c: ApiCall): Reply {
        val now = s.now()
        val rows = s.contests.filter { s.status(it, now) >= 3 }.sortedByDescending { it.endAt }.map { k ->
            mapOf("contest_id" to k.contestId, "contest_name" to k.contestName,
                "contest_time" to stamp(k.endAt, "hh:mm a"), "contest_date" to stamp(k.endAt, "dd MMM yyyy"))
        }
        return Reply.ok(c.page(rows))
    }

    /** The signed-in user's tickets in the contest, with what each won once results are declared. */
    fun result(c: ApiCall): Reply {
        val k = s.contest(c.int("contest_id"))
        val declared = s.status(k) == 4
        val cur = s.country(c.me)
        val rows = s.tickets.filter { it.userId == c.me.id && it.contestId == k.contestId }.map { t ->
            val p = s.plans.first { it.planId == t.planId }
            linkedMapOf("plan_id" to t.planId, "ticket_number" to t.ticketNumber, "entry_fee" to p.ticketPrice,
                "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol,
                "win_amount" to if (declared) s.winAmount(t) else 0.0, "name" to s.categoryName(p.categoryId))
        }
        return Reply.ok(c.page(rows))
    }

    /** Ranked tickets of a declared contest; plan_id 0 lists every plan's winners. */
    fun winners(c: ApiCall): Reply {
        val k = s.contest(c.int("contest_id"))
        val planId = c.opt("plan_id")?.toIntOrNull() ?: 0
        val cur = s.country(c.me)
        val rows = if (s.status(k) != 4) emptyList() else s.tickets
            .filter { it.contestId == k.contestId && (planId == 0 || it.planId == planId) && it.rankNo != null }
            .sortedWith(compareBy({ it.planId }, { it.rankNo }))
            .map { t ->
                linkedMapOf("rank_no" to t.rankNo, "username" to s.users.first { it.id == t.userId }.username,
                    "ticket_number" to t.ticketNumber, "prize_amount" to s.winAmount(t),
                    "currency_code" to cur.currencyCode, "currency_symbol" to cur.currencySymbol)
            }
        return Reply.ok(c.page(rows))
    }

    // ── Helpers ──

    private fun plansOf(k: Contest) = s.plans.filter { it.contestId == k.contestId }

    private fun plan(contestId: Int, planId: Int) =
        s.plans.find { it.planId == planId && it.contestId == contestId } ?: throw Refusal("Plan not found")

    private fun firstPrize(p: Plan) = p.prizes.firstOrNull() ?: 0.0

    /** Rounded up, so a running countdown never shows 0 before its moment. */
    private fun secondsUntil(at: Long, now: Long) = ((at - now + 999) / 1000).toInt()
}
