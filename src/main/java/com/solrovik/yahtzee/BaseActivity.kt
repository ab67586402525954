package com.solrovik.yahtzee

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * The screens' base: each one attaches in the saved language, and their dialogs share one rounded
 * background.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtil.applyLocalizedContext(newBase, getPref(newBase, "pref_language", "en")))
    }

    companion object {
        /**
         * Gives the dialog the rounded background; call it before show(). In the companion so that
         * the screens' fragments reach it too.
         */
        fun setRoundedDialog(dialog: AlertDialog) {
            dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        }
    }
}
