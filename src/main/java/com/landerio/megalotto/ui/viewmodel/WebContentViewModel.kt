/*
 * Loads one CMS page as HTML, choosing the repository call from a type string matched against the
 * companion constants. Once non-empty HTML is held, later loadContent calls return at once. A
 * single instance therefore keeps the first page it loaded, even if another type is asked for
 * later. Errors are string resource ids that tell apart an unknown type, blank content, a rejected
 * reply and a transport failure.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landerio.megalotto.R
import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.CmsPageModel
import com.landerio.megalotto.data.repository.AppRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebContentViewModel : ViewModel() {
    private val repository = AppRepository()

    private val _htmlData = MutableLiveData<String?>()
    val htmlData: LiveData<String?> = _htmlData

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Int?>()
    val error: LiveData<Int?> = _error

    /**
     * These are the only keys loadContent accepts. Any other string posts invalid_type without
     * making a network call.
     */
    companion object {
        const val FAQ = "FAQ"
        const val ABOUT = "ABOUT"
        const val TERMS = "TERMS"
        const val PRIVACY = "PRIVACY"
        const val CONTACT = "CONTACT"
    }

    /**
     * The early-return guard checks only whether HTML is already held, not which type produced it.
     * While the value is null, after the first call or after an error, a new call sends the
     * request again, so retrying works.
     */
    fun loadContent(type: String) {
        // Content already loaded
        if (!_htmlData.value.isNullOrEmpty()) return

        _loading.value = true

        val request: Call<ApiResponse<CmsPageModel>> = when (type) {
            FAQ -> repository.getFaqs()
            ABOUT -> repository.getAboutUs()
            TERMS -> repository.getTermsConditions()
            PRIVACY -> repository.getPrivacyPolicy()
            CONTACT -> repository.getContactInfo()
            else -> {
                // The loading flag was already set to true above, so it must be cleared before
                // this early return or the spinner would stay on.
                _loading.value = false
                _error.value = R.string.invalid_type
                return
            }
        }

        request.enqueue(object : Callback<ApiResponse<CmsPageModel>> {
            override fun onResponse(call: Call<ApiResponse<CmsPageModel>>, response: Response<ApiResponse<CmsPageModel>>) {
                _loading.value = false
                val body = response.body()
                if (response.isSuccessful && body?.success == true && body.data != null) {
                    val html = body.data.content
                    // Whitespace-only content counts as empty. _htmlData stays null in that case,
                    // so a later call will request the page again.
                    if (html.isBlank()) {
                        _error.value = R.string.empty_content
                    } else {
                        _htmlData.value = html
                    }
                } else {
                    // A non-2xx status, a missing body, success=false or null data all map to this
                    // one server_error id.
                    _error.value = R.string.server_error
                }
            }

            override fun onFailure(call: Call<ApiResponse<CmsPageModel>>, t: Throwable) {
                _loading.value = false
                _error.value = R.string.network_error
            }
        })
    }
}
