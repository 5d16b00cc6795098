/*
 * Holds a pending language choice apart from the saved preference: setLanguage changes only the
 * LiveData, and applyLanguage writes it to PreferenceManager. currentLanguage reads the saved
 * value, while currentSelection returns the pending one and falls back to the saved value when it
 * is unset.
 */
package com.landerio.megalotto.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landerio.megalotto.pref.PreferenceManager

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    private val pref: PreferenceManager = PreferenceManager.getInstance(application)
    private val mutableSelectedLanguage = MutableLiveData<String>()

    init {
        // Starting from the saved language means that calling applyLanguage without a prior
        // setLanguage rewrites the same value.
        mutableSelectedLanguage.value = pref.language
    }

    val selectedLanguage: LiveData<String>
        get() = mutableSelectedLanguage

    val currentLanguage: String
        get() = pref.language

    val currentSelection: String
        get() = mutableSelectedLanguage.value ?: pref.language

    fun setLanguage(language: String) {
        mutableSelectedLanguage.value = language
    }

    fun applyLanguage() {
        val language = mutableSelectedLanguage.value ?: return
        pref.language = language
    }
}
