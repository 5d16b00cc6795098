/*
 * Holds the request routes for the server API as compile-time string constants, grouped into
 * nested objects by feature area. Each value is a query string that picks one server action
 * through the x parameter. Because they are const val, they can be used anywhere a constant
 * expression is needed, including annotation arguments. Holding no state, the objects need no
 * setup or call order.
 */
package com.landerio.megalotto.data.api

object ApiConstants {

    /**
     * The bare prefix that every nested route starts with. The nested values write this prefix out
     * themselves, so changing ROUTE alone leaves them unchanged.
     */
    const val ROUTE = "?x="

    // ── Auth ──────────────────────────────────────────────────────────────────
    object Auth {
        /**
         * Each account action in the sign-up, login, password reset, token refresh and logout
         * flows has its own route.
         */
        const val REGISTER         = "?x=auth_register"
        const val LOGIN            = "?x=auth_login"
        const val VERIFY_EMAIL     = "?x=auth_verify_email"
        const val RESEND_OTP       = "?x=auth_resend_otp"
        const val FORGOT_PASSWORD  = "?x=auth_forgot_password"
        const val RESET_PASSWORD   = "?x=auth_reset_password"
        const val REFRESH_TOKEN    = "?x=auth_refresh_token"
        const val LOGOUT           = "?x=auth_logout"
    }

    // ── Category ──────────────────────────────────────────────────────────────
    object Category {
        /**
         * The only route in this group.
         */
        const val GET_CATEGORIES = "?x=get_categories"
    }

    // ── App ───────────────────────────────────────────────────────────────────
    object App {
        /**
         * Read-only app content routes, except REPORT_ISSUE, which sends a report rather than
         * fetching content.
         */
        const val CONFIG             = "?x=get_app_config"
        const val PRIVACY_POLICY     = "?x=get_privacy_policy"
        const val TERMS_CONDITIONS   = "?x=get_terms_conditions"
        const val FAQS               = "?x=get_faqs"
        const val ABOUT_US           = "?x=get_about_us"
        const val CONTACT_INFO       = "?x=get_contact_info"
        const val REPORT_ISSUE       = "?x=report_issue"
    }

    // ── User ──────────────────────────────────────────────────────────────────
    object User {
        /**
         * Profile, avatar, country and password routes, plus DELETE_ACCOUNT and UPDATE_FCM_TOKEN,
         * which are scoped to the signed-in user.
         */
        const val GET_PROFILE        = "?x=get_profile"
        const val UPDATE_PROFILE     = "?x=update_profile"
        const val GET_WALLET         = "?x=get_wallet"
        const val UPDATE_COUNTRY     = "?x=update_country"
        const val GET_COUNTRIES      = "?x=get_countries"
        const val UPDATE_FCM_TOKEN   = "?x=update_fcm_token"
        const val CHANGE_PASSWORD    = "?x=change_password"
        const val UPDATE_AVATAR      = "?x=update_avatar"
        const val DELETE_ACCOUNT     = "?x=delete_account"
    }

    // ── Contest ───────────────────────────────────────────────────────────────
    object Contest {
        /**
         * Live, upcoming and status lookups each use their own action name.
         */
        const val GET_LIVE          = "?x=get_live_contest"
        const val GET_UPCOMING      = "?x=get_upcoming_contest"
        const val GET_STATUS        = "?x=get_contest_status"
    }

    // ── Plan ──────────────────────────────────────────────────────────────────
    object Plan {
        /**
         * Routes for listing plans, one plan's details and its prize distribution.
         */
        const val GET_PLANS         = "?x=get_contest_plans"
        const val GET_PLAN_DETAILS  = "?x=get_contest_plan_details"
        const val GET_PRIZE_DISTRIBUTION = "?x=get_prize_distribution"
    }

    // ── Ticket ────────────────────────────────────────────────────────────────
    object Ticket {
        /**
         * PURCHASE is the only route here that buys; the other three read ticket data.
         */
        const val PURCHASE              = "?x=purchase_ticket"
        const val GET_PURCHASED         = "?x=get_purchased_tickets"
        const val GET_SOLD              = "?x=get_sold_tickets"
        const val GET_NUMBERS           = "?x=get_ticket_numbers"
    }

    // ── Wallet - Add Funds ────────────────────────────────────────────────────
    object Wallet {
        /**
         * This object also holds the cash-out routes and GET_TRANSACTIONS below, so wallet code
         * reaches all of them through ApiConstants.Wallet.
         */
        const val GET_ADD_FUNDS_METHODS                 = "?x=get_add_funds_methods"
        const val GET_ADD_FUNDS_CONFIG                  = "?x=get_add_funds_config"
        const val CREATE_ADD_FUNDS                      = "?x=create_add_funds"
        const val GET_ADD_FUNDS_HISTORY                 = "?x=get_add_funds_history"
        const val GET_OFFLINE_PAYMENT_METHODS           = "?x=get_offline_payment_methods"
        const val GET_OFFLINE_PAYMENT_METHOD_DETAILS    = "?x=get_offline_payment_method_details"
        const val CREATE_OFFLINE_ADD_FUNDS              = "?x=create_offline_add_funds"
        const val GET_OFFLINE_ADD_FUNDS_HISTORY         = "?x=get_offline_add_funds_history"

        // Cash Out
        const val GET_CASHOUT_METHODS                   = "?x=get_cashout_methods"
        /**
         * The detail routes for cash-out methods and requests sit beside CANCEL_CASHOUT.
         */
        const val GET_CASHOUT_METHOD_DETAILS            = "?x=get_cashout_method_details"
        const val GET_CASHOUT_CONFIG                    = "?x=get_cashout_config"
        const val CREATE_CASH_OUT                       = "?x=create_cash_out"
        const val GET_CASHOUT_HISTORY                   = "?x=get_cashout_history"
        const val GET_CASHOUT_DETAIL                    = "?x=get_cashout_detail"
        const val CANCEL_CASHOUT                        = "?x=cancel_cashout"
        /**
         * Not specific to add funds or cash out, even though it lives under Wallet.
         */
        const val GET_TRANSACTIONS                      = "?x=get_transactions"
    }

    // ── Notification ──────────────────────────────────────────────────────────
    object Notification {
        /**
         * The only route in this group.
         */
        const val GET_NOTIFICATIONS = "?x=get_notifications"
    }

    // ── Result ────────────────────────────────────────────────────────────────
    object Result {
        /**
         * Inside ApiConstants, the plain name Result means this object rather than kotlin.Result,
         * so code here must write kotlin.Result to reach the standard type.
         */
        const val GET_RESULT    = "?x=get_contest_result"
        const val GET_WINNERS   = "?x=get_winners"
        const val GET_HISTORY   = "?x=get_contest_history"
    }
}
