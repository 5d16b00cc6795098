/*
 * Declares the Retrofit contract for the backend, where every endpoint is a relative URL of the
 * form "?x=action". All requests therefore hit the base URL's single path, and the server tells
 * actions apart by the x query parameter. Each method returns an unexecuted Call whose body is
 * decoded into ApiResponse, and list endpoints add a PagedResponse layer with page and limit query
 * parameters. Form fields, query parameters and multipart parts map one to one onto method
 * parameters. The bearer token is never a parameter here; AuthInterceptor adds it as a header when
 * it is installed on the OkHttp client.
 */
package com.landerio.megalotto.data.api

import com.landerio.megalotto.data.model.AddFundsConfigModel
import com.landerio.megalotto.data.model.AddFundsHistoryModel
import com.landerio.megalotto.data.model.AddFundsMethodModel
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.AppConfigModel
import com.landerio.megalotto.data.model.CashoutConfigModel
import com.landerio.megalotto.data.model.CashoutDetailModel
import com.landerio.megalotto.data.model.CashoutHistoryModel
import com.landerio.megalotto.data.model.CashoutMethodDetailModel
import com.landerio.megalotto.data.model.CashoutMethodModel
import com.landerio.megalotto.data.model.CategoryModel
import com.landerio.megalotto.data.model.CmsPageModel
import com.landerio.megalotto.data.model.ContestHistoryModel
import com.landerio.megalotto.data.model.ContestPlanDetailModel
import com.landerio.megalotto.data.model.ContestPlanModel
import com.landerio.megalotto.data.model.ContestResultModel
import com.landerio.megalotto.data.model.ContestStatusModel
import com.landerio.megalotto.data.model.CountryResponse
import com.landerio.megalotto.data.model.LiveContestModel
import com.landerio.megalotto.data.model.LoginResponse
import com.landerio.megalotto.data.model.NotificationModel
import com.landerio.megalotto.data.model.OfflinePaymentMethodDetailModel
import com.landerio.megalotto.data.model.OfflinePaymentMethodModel
import com.landerio.megalotto.data.model.OfflinePaymentModel
import com.landerio.megalotto.data.model.PagedResponse
import com.landerio.megalotto.data.model.PrizeDistributionModel
import com.landerio.megalotto.data.model.PurchaseTicketModel
import com.landerio.megalotto.data.model.PurchasedTicketModel
import com.landerio.megalotto.data.model.SoldTicketModel
import com.landerio.megalotto.data.model.TicketNumberModel
import com.landerio.megalotto.data.model.TransactionModel
import com.landerio.megalotto.data.model.UpcomingContestModel
import com.landerio.megalotto.data.model.UpdateCountryResponse
import com.landerio.megalotto.data.model.UserModel
import com.landerio.megalotto.data.model.WalletModel
import com.landerio.megalotto.data.model.WinnerModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. A returned Call sends nothing until the caller
 * runs execute or enqueue, and a Call can run only once, so a retry needs clone().
 */
interface ApiService {

    // ── 1. Authentication & Security ───────────────────────────────────────────

    @FormUrlEncoded
    @POST("?x=auth_register")
    fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
        @Field("device_type") deviceType: String,
        @Field("app_version") appVersion: String,
        @Field("country_code") countryCode: String,
        @Field("fcm_token") fcmToken: String? = null,
        @Field("referral_code") referralCode: String? = null
    ): Call<ApiResponse<Any?>>

    @FormUrlEncoded
    @POST("?x=auth_login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
        @Field("device_type") deviceType: String,
        @Field("app_version") appVersion: String,
        @Field("fcm_token") fcmToken: String? = null
    ): Call<ApiResponse<LoginResponse>>

    /**
     * Sends the email and otp as two form fields; resetPassword below sends the same pair plus the
     * new password in a single request.
     */
    @FormUrlEncoded
    @POST("?x=auth_verify_email")
    fun verifyEmail(
        @Field("email") email: String,
        @Field("otp") otp: String
    ): Call<ApiResponse<Any?>>

    /**
     * Takes only the email, so the form body holds a single field.
     */
    @FormUrlEncoded
    @POST("?x=auth_resend_otp")
    fun resendOtp(
        @Field("email") email: String
    ): Call<ApiResponse<Any?>>

    @FormUrlEncoded
    @POST("?x=auth_forgot_password")
    fun forgotPassword(
        @Field("email") email: String
    ): Call<ApiResponse<Any?>>

    @FormUrlEncoded
    @POST("?x=auth_reset_password")
    fun resetPassword(
        @Field("email") email: String,
        @Field("otp") otp: String,
        @Field("password") password: String
    ): Call<ApiResponse<Any?>>

    /**
     * With no parameters, Retrofit sends this POST with an empty body, and the only credential is
     * the Authorization header from AuthInterceptor. logout and deleteAccount are built the same
     * way.
     */
    @POST("?x=auth_refresh_token")
    fun refreshToken(): Call<ApiResponse<Any?>>

    @POST("?x=auth_logout")
    fun logout(): Call<ApiResponse<Any?>>

    /**
     * A null deviceId is dropped from the form, so only fcm_token is sent in that case.
     */
    @FormUrlEncoded
    @POST("?x=update_fcm_token")
    fun updateFcmToken(
        @Field("fcm_token") token: String,
        @Field("device_id") deviceId: String? = null
    ): Call<ApiResponse<Any?>>

    // ── 2. App Configuration ──────────────────────────────────────────────────

    @GET("?x=get_app_config")
    fun getAppConfig(): Call<ApiResponse<AppConfigModel>>

    @GET("?x=get_countries")
    fun getCountries(): Call<ApiResponse<CountryResponse>>

    /**
     * Sends country_code as a form field and decodes into UpdateCountryResponse, a different type
     * from the CountryResponse that getCountries returns.
     */
    @FormUrlEncoded
    @POST("?x=update_country")
    fun updateCountry(@Field("country_code") countryCode: String): Call<ApiResponse<UpdateCountryResponse>>

    // ── 3. Home & Dashboard ───────────────────────────────────────────────────

    @GET("?x=get_categories")
    fun getCategories(): Call<ApiResponse<List<CategoryModel>>>

    @GET("?x=get_live_contest")
    fun getLiveContest(): Call<ApiResponse<LiveContestModel>>

    @GET("?x=get_upcoming_contest")
    fun getUpcomingContest(): Call<ApiResponse<UpcomingContestModel>>

    // ── 4. Contest Plans & Details ───────────────────────────────────────────

    @GET("?x=get_contest_plans")
    fun getContestPlans(
        @Query("contest_id") contestId: Int,
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<ContestPlanModel>>>

    /**
     * Query parameters are appended after the existing x parameter in declaration order. For
     * example, getContestPlans(3, 1, 2) with the default limit builds
     * "?x=get_contest_plans&contest_id=3&category_id=1&page=2&limit=20", and this method builds
     * "?x=get_contest_plan_details&contest_id=3&plan_id=7" for plan 7.
     */
    @GET("?x=get_contest_plan_details")
    fun getContestPlanDetails(
        @Query("contest_id") contestId: Int,
        @Query("plan_id") planId: Int
    ): Call<ApiResponse<ContestPlanDetailModel>>

    /**
     * Returns the whole list in one response, with no page or limit, unlike getSoldTickets below.
     */
    @GET("?x=get_ticket_numbers")
    fun getTicketNumbers(
        @Query("contest_id") contestId: Int,
        @Query("plan_id") planId: Int
    ): Call<ApiResponse<List<TicketNumberModel>>>

    /**
     * The page value is sent exactly as passed, and limit is 20 unless the caller overrides it.
     */
    @GET("?x=get_sold_tickets")
    fun getSoldTickets(
        @Query("contest_id") contestId: Int,
        @Query("plan_id") planId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<SoldTicketModel>>>

    /**
     * Keyed by plan_id alone, with no contest_id, unlike getWinners and getSoldTickets.
     */
    @GET("?x=get_prize_distribution")
    fun getPrizeDistribution(
        @Query("plan_id") planId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<PrizeDistributionModel>>>

    @GET("?x=get_winners")
    fun getWinners(
        @Query("contest_id") contestId: Int,
        @Query("plan_id") planId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<WinnerModel>>>

    /**
     * Keyed by contest_id alone, so results are not narrowed to a plan.
     */
    @GET("?x=get_contest_result")
    fun getContestResult(
        @Query("contest_id") contestId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<ContestResultModel>>>

    /**
     * Sends only paging values, with no contest or plan id.
     */
    @GET("?x=get_contest_history")
    fun getContestHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<ContestHistoryModel>>>

    @GET("?x=get_contest_status")
    fun getContestStatus(): Call<ApiResponse<ContestStatusModel>>

    // ── 5. Tickets & Purchases ───────────────────────────────────────────────

    @FormUrlEncoded
    @POST("?x=purchase_ticket")
    fun purchaseTicket(
        @Field("contest_id") contestId: Int,
        @Field("plan_id") planId: Int
    ): Call<ApiResponse<PurchaseTicketModel>>

    /**
     * Paged like the other history lists, with no id filter.
     */
    @GET("?x=get_purchased_tickets")
    fun getPurchasedTickets(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<PurchasedTicketModel>>>

    // ── 6. User Profile ──────────────────────────────────────────────────────

    @GET("?x=get_profile")
    fun getProfile(): Call<ApiResponse<UserModel>>

    /**
     * All four fields are non-nullable and so always present in the form body. A caller changing
     * one value must still supply the other three.
     */
    @FormUrlEncoded
    @POST("?x=update_profile")
    fun updateProfile(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("gender") gender: String,
        @Field("dob") dob: String
    ): Call<ApiResponse<Any?>>

    /**
     * The part annotation has no name, so the MultipartBody.Part must carry its own form-data name
     * and filename, for example one built with MultipartBody.Part.createFormData; Retrofit rejects
     * a name on a MultipartBody.Part parameter.
     */
    @Multipart
    @POST("?x=update_avatar")
    fun updateAvatar(
        @Part userProfile: MultipartBody.Part
    ): Call<ApiResponse<Any?>>

    /**
     * Sends old_password and new_password together in one form body.
     */
    @FormUrlEncoded
    @POST("?x=change_password")
    fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): Call<ApiResponse<Any?>>

    @POST("?x=delete_account")
    fun deleteAccount(): Call<ApiResponse<Any?>>

    // ── 7. Wallet & Transactions ─────────────────────────────────────────────

    @GET("?x=get_wallet")
    fun getWallet(): Call<ApiResponse<WalletModel>>

    /**
     * A null filter is omitted from the URL, so getTransactions(1) builds
     * "?x=get_transactions&page=1&limit=20".
     */
    @GET("?x=get_transactions")
    fun getTransactions(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
        @Query("filter") filter: String? = null
    ): Call<ApiResponse<PagedResponse<TransactionModel>>>

    @GET("?x=get_add_funds_config")
    fun getAddFundsConfig(): Call<ApiResponse<AddFundsConfigModel>>

    @GET("?x=get_add_funds_methods")
    fun getAddFundsMethods(): Call<ApiResponse<List<AddFundsMethodModel>>>

    @GET("?x=get_offline_payment_methods")
    fun getOfflinePaymentMethods(): Call<ApiResponse<List<OfflinePaymentMethodModel>>>

    /**
     * Takes a method id, sent as method_id; getOfflinePaymentMethods above returns the list of
     * methods.
     */
    @GET("?x=get_offline_payment_method_details")
    fun getOfflinePaymentMethodDetails(
        @Query("method_id") methodId: Int
    ): Call<ApiResponse<OfflinePaymentMethodDetailModel>>

    /**
     * amount is a String and is sent as the given text, with no numeric formatting in this layer.
     */
    @FormUrlEncoded
    @POST("?x=create_add_funds")
    fun createAddFunds(
        @Field("amount") amount: String,
        @Field("gateway_id") gatewayId: Int,
        @Field("payment_id") paymentId: String
    ): Call<ApiResponse<Any?>>

    /**
     * The screenshot part names itself, as in updateAvatar. The four text values take their part
     * names from the annotations and must be wrapped as RequestBody by the caller.
     */
    @Multipart
    @POST("?x=create_offline_add_funds")
    fun createOfflineAddFunds(
        @Part screenshot: MultipartBody.Part,
        @Part("amount") amount: RequestBody,
        @Part("payment_method_id") paymentMethodId: RequestBody,
        @Part("transaction_ref") transactionRef: RequestBody,
        @Part("note") note: RequestBody
    ): Call<ApiResponse<Any?>>

    /**
     * Online and offline add-funds histories use separate endpoints and decode into different
     * models, AddFundsHistoryModel here and OfflinePaymentModel below.
     */
    @GET("?x=get_add_funds_history")
    fun getAddFundsHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<AddFundsHistoryModel>>>

    @GET("?x=get_offline_add_funds_history")
    fun getOfflineAddFundsHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<OfflinePaymentModel>>>

    @GET("?x=get_cashout_config")
    fun getCashoutConfig(): Call<ApiResponse<CashoutConfigModel>>

    @GET("?x=get_cashout_methods")
    fun getCashoutMethods(): Call<ApiResponse<List<CashoutMethodModel>>>

    /**
     * Takes a cashout method id, sent as method_id, like getOfflinePaymentMethodDetails does for
     * payment methods.
     */
    @GET("?x=get_cashout_method_details")
    fun getCashoutMethodDetails(
        @Query("method_id") methodId: Int
    ): Call<ApiResponse<CashoutMethodDetailModel>>

    /**
     * amount and method_id are named parts, and fields is a variable-length list of self-named
     * parts, so the number of extra inputs can differ between methods. An empty list sends only
     * amount and method_id.
     */
    @Multipart
    @POST("?x=create_cash_out")
    fun createCashOut(
        @Part("amount") amount: RequestBody,
        @Part("method_id") methodId: RequestBody,
        @Part fields: List<MultipartBody.Part>
    ): Call<ApiResponse<Any?>>

    @GET("?x=get_cashout_history")
    fun getCashoutHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<CashoutHistoryModel>>>

    /**
     * cashoutId is a Long, unlike the Int ids used elsewhere, and the same type is sent by
     * cancelCashout.
     */
    @GET("?x=get_cashout_detail")
    fun getCashoutDetail(
        @Query("cashout_id") cashoutId: Long
    ): Call<ApiResponse<CashoutDetailModel>>

    /**
     * Sends the cashout id as a form field in a POST, whereas getCashoutDetail sends it as a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("?x=cancel_cashout")
    fun cancelCashout(
        @Field("cashout_id") cashoutId: Long
    ): Call<ApiResponse<Any?>>

    // ── 8. Notifications ─────────────────────────────────────────────────────

    @GET("?x=get_notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Call<ApiResponse<PagedResponse<NotificationModel>>>

    // ── 9. CMS & Support ─────────────────────────────────────────────────────

    @GET("?x=get_privacy_policy")
    fun getPrivacyPolicy(): Call<ApiResponse<CmsPageModel>>

    /**
     * The privacy, terms, about, contact and FAQ endpoints all decode into the same CmsPageModel
     * and differ only in the x action.
     */
    @GET("?x=get_terms_conditions")
    fun getTermsConditions(): Call<ApiResponse<CmsPageModel>>

    @GET("?x=get_about_us")
    fun getAboutUs(): Call<ApiResponse<CmsPageModel>>

    @GET("?x=get_contact_info")
    fun getContactInfo(): Call<ApiResponse<CmsPageModel>>

    @GET("?x=get_faqs")
    fun getFaqs(): Call<ApiResponse<CmsPageModel>>

    /**
     * The whole report travels as a single free-text form field.
     */
    @FormUrlEncoded
    @POST("?x=report_issue")
    fun reportIssue(
        @Field("report") report: String
    ): Call<ApiResponse<Any?>>
}
