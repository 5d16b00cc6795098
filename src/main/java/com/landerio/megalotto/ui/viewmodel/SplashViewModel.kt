/*
 * Decides where the splash screen goes after fetching the remote app config. loadAppConfig either
 * skips the request when offline, or applies the fetched values to Constants and picks one
 * outcome: maintenance, forced update or the normal route. proceed chooses main or login from the
 * stored login flag and is the fallback for offline, rejected and failed requests. Each call ends
 * by setting exactly one of navigateToMain, navigateToLogin, navigateToMaintenance or
 * updateConfig. clearNavigation resets the navigation events afterwards.
 */
package com.landerio.megalotto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landerio.megalotto.data.model.ApiResponse
import com.landerio.megalotto.data.model.AppConfigModel
import com.landerio.megalotto.data.repository.AppRepository
import com.landerio.megalotto.pref.PreferenceManager
import com.landerio.megalotto.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * SplashViewModel — uses AppRepository.getAppConfig() to fetch the live config.
 * On success: updates Constants so every screen gets fresh dynamic values.
 * If maintenance_mode on  → emits navigateToMaintenance
 * If force_update on + outdated build → emits updateConfig
 * On failure → proceeds with the existing Constants values (never blocks login)
 */
class SplashViewModel : ViewModel() {

    private val repository = AppRepository()

    /**
     * Each navigation LiveData only ever receives true, or null through clearNavigation.
     */
    private val _navigateToMain    = MutableLiveData<Boolean>()
    private val _navigateToLogin   = MutableLiveData<Boolean>()
    private val _navigateToMaintenance = MutableLiveData<Boolean>()
    private val _status            = MutableLiveData<Int>()
    private val _loading           = MutableLiveData<Boolean>()
    private val _updateConfig      = MutableLiveData<AppConfigModel>()

    fun navigateToMain()           : LiveData<Boolean> = _navigateToMain
    fun navigateToLogin()          : LiveData<Boolean> = _navigateToLogin
    fun navigateToMaintenance()    : LiveData<Boolean> = _navigateToMaintenance
    fun getStatus()                : LiveData<Int>     = _status
    fun getLoading()               : LiveData<Boolean> = _loading
    fun getUpdateConfig()          : LiveData<AppConfigModel> = _updateConfig

    /**
     * versionCode is compared with the config's minAppVersion. When isConnected is false no
     * request is made, the loading flag is left untouched and Constants keep their current values.
     */
    fun loadAppConfig(pref: PreferenceManager, isConnected: Boolean, versionCode: Int) {
        if (!isConnected) { proceed(pref); return }
        _loading.value = true

        repository.getAppConfig().enqueue(object : Callback<ApiResponse<AppConfigModel>> {

            override fun onResponse(
                call: Call<ApiResponse<AppConfigModel>>,
                response: Response<ApiResponse<AppConfigModel>>
            ) {
                // Loading is cleared before any outcome is emitted, for both accepted and rejected
                // replies.
                _loading.value = false
                val cfg = response.body()?.data
                // The config counts only when the HTTP call succeeded and the body reports success
                // and carries data. Anything else falls through to proceed without touching
                // Constants.
                if (response.isSuccessful && response.body()?.success == true && cfg != null) {
                    // Push into Constants — every screen reads from here
                    Constants.updateConfig(
                        appName              = cfg.appName,
                        referTitle           = cfg.referTitle,
                        referSubtitle        = cfg.referSubtitle,
                        referMessage         = cfg.referMessage,
                        shareMessage         = cfg.shareMessage,
                        referralBonus        = cfg.referralBonus,
                        maintenanceMode      = cfg.maintenanceMode,
                        maintenanceMessage   = cfg.maintenanceMessage,
                        forceUpdate          = cfg.forceUpdate,
                        forceUpdateVersion   = cfg.forceUpdateVersion,
                        minAppVersion        = cfg.minAppVersion,
                        latestVersionName    = cfg.latestVersionName,
                        updateMessage        = cfg.updateMessage,
                        webAppUrl            = cfg.webAppUrl,
                        playStoreUrl         = cfg.playStoreUrl,
                        apkDownloadUrl       = cfg.apkDownloadUrl,
                        ticketBonusPercent   = cfg.ticketBonusPercent,
                        contestEnabled       = cfg.contestEnabled,
                        registrationEnabled  = cfg.registrationEnabled,
                        referralEnabled      = cfg.referralEnabled,
                        maxTicketPerUser     = cfg.maxTicketPerUser,
                        supportWhatsapp      = cfg.supportWhatsapp,
                        supportEmail         = cfg.supportEmail,
                        addFundsEnabled = cfg.addFundsEnabled,
                        cashoutEnabled = cfg.cashoutEnabled,
                        offlineAddFundsEnabled = cfg.offlineAddFundsEnabled,
                        cashoutProcessingHours = cfg.cashoutProcessingHours
                    )

                    // Maintenance wins over a forced update, and the check uses minAppVersion, not
                    // forceUpdateVersion. With maintenanceMode 0, forceUpdate 1, versionCode 12
                    // and minAppVersion 15, the config goes out on updateConfig and no route is
                    // chosen. versionCode 15 or above proceeds normally.
                    when {
                        cfg.maintenanceMode == 1 -> _navigateToMaintenance.value = true
                        cfg.forceUpdate == 1 && versionCode < cfg.minAppVersion -> {
                            _updateConfig.value = cfg
                        }
                        else -> proceed(pref)
                    }
                } else {
                    proceed(pref)
                }
            }

            override fun onFailure(call: Call<ApiResponse<AppConfigModel>>, t: Throwable) {
                // A failed request is routed the same way as a rejected reply, after loading is
                // cleared.
                _loading.value = false
                proceed(pref)
            }
        })
    }

    /**
     * Routes by the stored login flag alone. It is the only place navigateToMain and
     * navigateToLogin are set.
     */
    private fun proceed(pref: PreferenceManager) {
        if (pref.isLoggedIn) _navigateToMain.value = true
        else                 _navigateToLogin.value = true
    }

    /**
     * Sets the three navigation events to null so observers receive null instead of the last true.
     * updateConfig and loading are not reset.
     */
    fun clearNavigation() {
        _navigateToMain.value        = null
        _navigateToLogin.value       = null
        _navigateToMaintenance.value = null
    }
}
