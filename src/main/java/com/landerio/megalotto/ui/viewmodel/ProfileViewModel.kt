/*
 * Holds the state behind the profile menu: a fixed list of menu entries plus four server calls
 * that load countries, change the country, delete the account and log out. Each call sets loading
 * to true and enqueues a Retrofit request through the repository. Both callbacks clear loading,
 * then post to either success or error. The success and error streams are shared by every call, so
 * an observer tells results apart by their content: a pipe-joined record for a country change, the
 * server message for a deletion and the word logout for a logout.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.CountryModel
import com.landerio.megalotto.data.model.CountryResponse
import com.landerio.megalotto.data.model.ItemType
import com.landerio.megalotto.data.model.ProfileItem
import com.landerio.megalotto.data.model.UpdateCountryResponse
import com.landerio.megalotto.data.repository.AppRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModel() {

    private val repository = AppRepository()

    private val _menuList = MutableLiveData<List<ProfileItem>>()
    val menuList: LiveData<List<ProfileItem>> = _menuList

    /**
     * Shared by all four network calls; deleteAccount and logout read it as a busy flag, so any
     * pending call, including a country load, makes them return at once.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<String>()
    val success: LiveData<String> = _success

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _countries = MutableLiveData<List<CountryModel>>()
    val countries: LiveData<List<CountryModel>> = _countries

    /**
     * Builds the twelve entries in display order, each pairing a string resource, an icon and the
     * ItemType that identifies the action; it makes no network call and can be called again to
     * republish the same list.
     */
    fun loadMenu() {
        val menu = mutableListOf<ProfileItem>()

        menu.add(ProfileItem(R.string.edit_profile, R.drawable.ic_profile, ItemType.EDIT_PROFILE))
        menu.add(ProfileItem(R.string.change_password, R.drawable.ic_change_password, ItemType.CHANGE_PASSWORD))
        menu.add(ProfileItem(R.string.menu_refer_earn, R.drawable.ic_refer, ItemType.REFER))
        menu.add(ProfileItem(R.string.menu_support, R.drawable.ic_support, ItemType.SUPPORT))
        menu.add(ProfileItem(R.string.menu_change_country, R.drawable.ic_flag, ItemType.CHANGE_COUNTRY))
        menu.add(ProfileItem(R.string.menu_language, R.drawable.ic_language, ItemType.LANGUAGE))
        menu.add(ProfileItem(R.string.menu_about, R.drawable.ic_about, ItemType.ABOUT))
        menu.add(ProfileItem(R.string.menu_contact, R.drawable.ic_contact, ItemType.CONTACT))
        menu.add(ProfileItem(R.string.menu_privacy_policy, R.drawable.ic_privacy_policy, ItemType.POLICY))
        menu.add(ProfileItem(R.string.menu_terms_conditions, R.drawable.ic_terms_condition, ItemType.TERMS))
        menu.add(ProfileItem(R.string.menu_delete_account, R.drawable.ic_delete, ItemType.DELETE_ACCOUNT))
        menu.add(ProfileItem(R.string.logout, R.drawable.ic_logout, ItemType.LOGOUT))

        _menuList.value = menu.toList()
    }

    fun loadCountries() {
        _loading.value = true
        // Retrofit on Android delivers these callbacks on the main thread, which is what lets them
        // assign LiveData values directly.
        repository.getCountries().enqueue(object : Callback<ApiResponse<CountryResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<CountryResponse>>,
                response: Response<ApiResponse<CountryResponse>>,
            ) {
                _loading.value = false
                val body = response.body()
                // All three checks must pass: a 2xx status, a success flag of true in the
                // envelope, and a non-null data payload; a 2xx reply with success false falls to
                // the else branch and shows the server's message.
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    _countries.value = body.data.countries
                } else {
                    // For a non-2xx status Retrofit leaves body() null, so the fixed fallback text
                    // is shown instead of any server message.
                    _error.value = body?.message ?: "Failed to load countries"
                }
            }

            // Called for transport failures such as no connection, a timeout or a body that cannot
            // be parsed; the exception text is used, else Network error.
            override fun onFailure(call: Call<ApiResponse<CountryResponse>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }

    fun updateCountry(countryCode: String) {
        _loading.value = true
        repository.updateCountry(countryCode).enqueue(object : Callback<ApiResponse<UpdateCountryResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<UpdateCountryResponse>>,
                response: Response<ApiResponse<UpdateCountryResponse>>,
            ) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    val country = body.data
                    // The result is flattened into one pipe-separated string with the marker
                    // first; code IN, currency INR, symbol ₹ and rate 83.5 give
                    // country_updated|IN|INR|₹|83.5, since joinToString calls toString on each
                    // field.
                    _success.value = listOf(
                        "country_updated",
                        country.countryCode,
                        country.currencyCode,
                        country.currencySymbol,
                        country.exchangeRate
                    ).joinToString("|")
                } else {
                    _error.value = body?.message ?: "Country update failed"
                }
            }

            override fun onFailure(call: Call<ApiResponse<UpdateCountryResponse>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }

    fun deleteAccount() {
        // Stops a second tap from sending a second delete request while one is still running.
        if (_loading.value == true) return
        _loading.value = true
        repository.deleteAccount().enqueue(object : Callback<ApiResponse<Any?>> {
            override fun onResponse(
                call: Call<ApiResponse<Any?>>,
                response: Response<ApiResponse<Any?>>,
            ) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // The server's own message becomes the success text, whereas logout posts a
                    // fixed word.
                    _success.value = body.message
                } else {
                    _error.value = body?.message ?: "Unable to delete account"
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }

    fun logout() {
        if (_loading.value == true) return
        _loading.value = true
        repository.logout().enqueue(object : Callback<ApiResponse<Any?>> {
            override fun onResponse(
                call: Call<ApiResponse<Any?>>,
                response: Response<ApiResponse<Any?>>,
            ) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    _success.value = "logout"
                } else {
                    _error.value = body?.message ?: "Logout failed"
                }
            }

            // A network failure goes to error, so success is posted only once the server confirms
            // the logout.
            override fun onFailure(call: Call<ApiResponse<Any?>>, t: Throwable) {
                _loading.value = false
                _error.value = t.message ?: "Network error"
            }
        })
    }
}
