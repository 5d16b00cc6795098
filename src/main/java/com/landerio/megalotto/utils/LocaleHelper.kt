package com.landerio.megalotto.utils

import android.content.Context
import android.content.res.Configuration
import com.landerio.megalotto.pref.PreferenceManager
import java.util.Locale

object LocaleHelper {

    /**
     * Returns a context whose resources use the stored language code (en, hi, bn, gu, es or fr).
     * The default locale is set too, so formatting follows the same language.
     */
    fun applyLocale(context: Context): Context {
        val locale = Locale(PreferenceManager.getInstance(context).language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
