package com.solrovik.yahtzee

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtil {
    /**
     * Makes the language's locale the default and returns a context whose resources use it.
     */
    fun applyLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
