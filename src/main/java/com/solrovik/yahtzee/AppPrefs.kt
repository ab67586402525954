/*
 * Wraps the default shared preferences in typed get and save helpers, and moves three legacy files
 * in the app's files directory into those preferences once. Each convert function checks for its
 * file, parses it, writes values through savePref or as Gson JSON, and deletes the file in a
 * finally block, so a later call finds no file and only logs. Parse errors are only logged, and
 * values saved before the error stay saved. Stats and high scores are stored as JSON strings under
 * keys such as gamestats<n>, dailystats and highscores<mode>.
 */
package com.solrovik.yahtzee

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat.getColor
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties

/**
 * Returns the current game mode as an Int, or 0 when unset; convertPrefs fills this key from the
 * legacy GameMode entry.
 */
fun gameMode(context: Context) = getPref(context, "pref_gamemode", 0)

fun getPref(context: Context, pref: String, default: Boolean) = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(pref, default)
fun getPref(context: Context, pref: String, default: String) = PreferenceManager.getDefaultSharedPreferences(context).getString(pref, default)!!
fun getPref(context: Context, pref: String, default: Int) = PreferenceManager.getDefaultSharedPreferences(context).getInt(pref, default)

/**
 * Saves use apply(), so later reads see the value at once while the disk write happens in the
 * background.
 */
fun savePref(context: Context, pref: String, value: Int) = PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(pref, value).apply()
fun savePref(context: Context, pref: String, value: String) = PreferenceManager.getDefaultSharedPreferences(context).edit().putString(pref, value).apply()
fun savePref(context: Context, pref: String, value: Boolean) = PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(pref, value).apply()

// The same helpers as Context extensions, for the screens: context.getPref(pref, default).
@JvmName("contextGetPref") fun Context.getPref(pref: String, default: Boolean) = getPref(this, pref, default)
/**
 * The JvmName is needed because each extension compiles to the same JVM signature as the matching
 * top-level overload, with the Context first and then the key and default; overloads sharing one
 * JvmName still differ by their last parameter type.
 */
@JvmName("contextGetPref") fun Context.getPref(pref: String, default: String) = getPref(this, pref, default)
@JvmName("contextGetPref") fun Context.getPref(pref: String, default: Int) = getPref(this, pref, default)
@JvmName("contextSavePref") fun Context.savePref(pref: String, value: Int) = savePref(this, pref, value)
@JvmName("contextSavePref") fun Context.savePref(pref: String, value: Boolean) = savePref(this, pref, value)

// Migrates the legacy Options2.dat properties file into shared preferences, then deletes it
fun convertPrefs(context: Context){
    // A fresh install has no legacy file, so this branch is skipped and the call only logs.
    if(File("${context.filesDir.path}/Options2.dat").exists()){
        try {
            val fs = FileInputStream("${context.filesDir.path}/Options2.dat")
            val props = Properties()
            fs.use { props.load(it) }

            // A missing key gives the text null from toString, which toBoolean reads as false but
            // toInt rejects with NumberFormatException; that exception skips all later keys, keeps
            // the earlier saves and still reaches the delete in finally.
            savePref(context, "pref_gpgsmulti", props["GPGSMulti"].toString().toBoolean())
            savePref(context, "pref_bgcolortype", props["BGColorType"].toString().toInt())
            savePref(context, "pref_modhintcolor", props["ModHintColor"].toString().toInt())
            savePref(context, "pref_askednewlayout", props["AskedNewLayout"].toString().toBoolean())
            savePref(context, "pref_layout", props["Layout"].toString().toInt())
            savePref(context, "pref_leftsecond", props["LeftSecond"].toString().toInt())
            savePref(context, "pref_showhighscores", props["ShowHighScores"].toString().toBoolean())
            savePref(context, "pref_volume", props["Volume"].toString().toInt())
            // The legacy default background color is replaced by the current default
            if(props["ModBGColor"].toString().toInt() == -16502524) {
                savePref(context, "pref_bgcolor", getColor(context, R.color.main_background))
            } else {
                savePref(context, "pref_bgcolor", props["ModBGColor"].toString().toInt())
            }
            // String entries are copied as they are, so a missing key is stored as the text null.
            savePref(context, "pref_otherip", props["OtherIP"].toString())
            savePref(context, "pref_recommendedscore", props["RecommendedScore"].toString().toInt())
            savePref(context, "pref_playerone", props["PlayerOne"].toString().toBoolean())
            savePref(context, "pref_modnormalcolor", props["ModNormalColor"].toString().toInt())
            savePref(context, "pref_sound", props["Sound"].toString().toBoolean())
            savePref(context, "pref_unassignedscore", props["UnassignedScore"].toString().toInt())
            savePref(context, "pref_bgsecond", props["BGSecond"].toString().toInt())
            savePref(context, "pref_leftfirst", props["LeftFirst"].toString().toInt())
            savePref(context, "pref_login", props["Login"].toString().toBoolean())
            savePref(context, "pref_lockedscore", props["LockedScore"].toString().toInt())
            savePref(context, "pref_showplusminus", props["ShowPlusMinus"].toString().toBoolean())
            savePref(context, "pref_gamemode", props["GameMode"].toString().toInt())
            savePref(context, "pref_ui", props["UI"].toString().toInt())
            savePref(context, "pref_bottomsecond", props["BottomSecond"].toString().toInt())
            savePref(context, "pref_playername", props["PlayerName"].toString())
            savePref(context, "pref_manualnet", props["ManualNet"].toString().toBoolean())
            savePref(context, "pref_oldlb", props["OldLB"].toString().toBoolean())
            savePref(context, "pref_selecteddiecolor", props["SelectedDieColor"].toString().toInt())
            savePref(context, "pref_assignedscore", props["AssignedScore"].toString().toInt())
            savePref(context, "pref_bottomcolortype", props["BottomColorType"].toString().toInt())
            savePref(context, "pref_rollsnd", props["RollSnd"].toString().toInt())
            savePref(context, "pref_leftcolortype", props["LeftColorType"].toString().toInt())
            savePref(context, "pref_modlockedcolor", props["ModLockedColor"].toString().toInt())
            savePref(context, "pref_version", props["Verion"].toString())
            savePref(context, "pref_usesystemfont", props["UseSystemFont"].toString().toInt())
            savePref(context, "pref_bgfirst", props["BGFirst"].toString().toInt())
            savePref(context, "pref_showhints", props["ShowHints"].toString().toBoolean())
            savePref(context, "pref_noads", props["NoAds"].toString().toBoolean())
            savePref(context, "pref_rightcolortype", props["RightColorType"].toString().toInt())
            savePref(context, "pref_localnet", props["LocalNet"].toString().toBoolean())
            savePref(context, "pref_modbestscorecolor", props["ModBestScoreColor"].toString().toInt())
            savePref(context, "pref_language", props["Language"].toString())
            savePref(context, "pref_bottomfirst", props["BottomFirst"].toString().toInt())
            savePref(context, "pref_rated", props["Rated"].toString().toBoolean())
            savePref(context, "pref_rightsecond", props["RightSecond"].toString().toInt())
            savePref(context, "pref_rightfirst", props["RightFirst"].toString().toInt())
            savePref(context, "pref_modgamescorecolor", props["ModGameScoreColor"].toString().toInt())
            savePref(context, "pref_modselectedcolor", props["ModSelectedColor"].toString().toInt())
            savePref(context, "pref_diecolor", props["DieColor"].toString().toInt())
        } catch (e: Exception){
            Log.d("CONVERT PREFS", e.toString())
        } finally {
            // Deleting in finally removes the file even after a failed parse, so the migration is
            // never retried.
            File("${context.filesDir.path}/Options2.dat").delete()
        }
    } else {
        Log.d("CONVERSION", "No existing prefs found")
    }
}

// Migrates the legacy stats.dat file into JSON stats in shared preferences, then deletes it
fun convertStats(context: Context){
    if(File("${context.filesDir.path}/stats.dat").exists()){
        try {
            // The file holds one comma-separated line per stats block. The line order does not
            // follow the key numbers (the modes' order): line 3, plus, goes to gamestats3, line 5,
            // sequential, to gamestats2, and line 4 is the daily stats.
            val br = FileReader("${context.filesDir.path}/stats.dat")
            val input = br.readLines()
            br.close()

            // Fewer than six lines or too few fields, or a field that is not a number, throws;
            // blocks saved before that point stay and the file is still deleted.
            val overall = input[0].split(",")
            // Fields map by position to the constructor arguments, the first two read as Int and
            // the third as Long.
            saveGameStats("overallstats", GameStats.OverallStats(overall[0].toInt(), overall[1].toInt(), overall[2].toLong()), context)
            val traditional = input[1].split(",")
            // The four mode lines share one nine-field layout: fields 0 to 3 and 6 are read as
            // Int, fields 4, 5, 7 and 8 as Long.
            saveGameStats("gamestats0", GameStats.Stats(traditional[0].toInt(), traditional[1].toInt(), traditional[2].toInt(), traditional[3].toInt(), traditional[4].toLong(), traditional[5].toLong(), traditional[6].toInt(), traditional[7].toLong(), traditional[8].toLong()), context)
            val rr = input[2].split(",")
            saveGameStats("gamestats1", GameStats.Stats(rr[0].toInt(), rr[1].toInt(), rr[2].toInt(), rr[3].toInt(), rr[4].toLong(), rr[5].toLong(), rr[6].toInt(), rr[7].toLong(), rr[8].toLong()), context)
            val plus = input[3].split(",")
            saveGameStats("gamestats3", GameStats.Stats(plus[0].toInt(), plus[1].toInt(), plus[2].toInt(), plus[3].toInt(), plus[4].toLong(), plus[5].toLong(), plus[6].toInt(), plus[7].toLong(), plus[8].toLong()), context)
            val daily = input[4].split(",")
            saveGameStats("dailystats", GameStats.DailyStats(daily[0].toLong(), daily[1].toInt(), daily[2].toLong()), context)
            val seq = input[5].split(",")
            saveGameStats("gamestats2", GameStats.Stats(seq[0].toInt(), seq[1].toInt(), seq[2].toInt(), seq[3].toInt(), seq[4].toLong(), seq[5].toLong(), seq[6].toInt(), seq[7].toLong(), seq[8].toLong()), context)
        } catch (e: Exception){
            Log.d("CONVERT STATS", e.toString())
        } finally {
            File("${context.filesDir.path}/stats.dat").delete()
        }
    } else {
        Log.d("CONVERSION", "No existing stats found")
    }
}

/**
 * Gson serializes the object by its runtime class, and the JSON string replaces whatever was
 * stored under the key before.
 */
private fun saveGameStats(statsName: String, theseStats: Any, context: Context) {
    val gson = Gson()
    val json = gson.toJson(theseStats)
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(statsName, json).apply()
}

/**
 * Stores one mode's high scores as a JSON list under highscores<mode>, replacing the mode's
 * earlier list.
 */
fun saveScores(scores: List<HighScore>, context: Context, mode: Int) = saveGameStats("highscores$mode", scores, context)

// Migrates the legacy HighScoresNew.dat file into saved high scores, then deletes it
fun convertScores(context: Context){
    // One list is reused for every mode and emptied after each mode is saved.
    val newScores: MutableList<HighScore> = mutableListOf()
    if(File("${context.filesDir.path}/HighScoresNew.dat").exists()){
        try {
            val fs = FileInputStream("${context.filesDir.path}/HighScoresNew.dat")
            val props = Properties()
            fs.use { props.load(it) }

            // Four modes of ten slots each are read; for mode 2, slot 7 the keys are 2Score7,
            // 2Date7 and 2Name7.
            val playTypes = 4
            val scoreSize = 10
            for(x in 0 until playTypes){
                for(y in 0 until scoreSize){
                    // A zero score marks an empty slot and is skipped; a missing score key gives
                    // the text null, which throws and ends the whole migration, though modes
                    // already saved stay saved.
                    if(props["${x}Score${y}"].toString().toInt() != 0){
                        newScores.add(
                            HighScore(
                                props["${x}Date${y}"].toString().getDate(),
                                props["${x}Name${y}"].toString(),
                                props["${x}Score${y}"].toString().toInt(),
                                null
                            )
                        )
                    }
                }
                // Each mode is saved even when none of its slots held a score, which stores an
                // empty list for it.
                saveScores(newScores, context, x)
                // Clearing keeps this mode's scores out of the next mode's list; it is done only
                // after saveScores has already turned the list into JSON.
                newScores.clear()
            }
        } catch (e: Exception){
            Log.d("CONVERT SCORES", e.toString())
        } finally {
            File("${context.filesDir.path}/HighScoresNew.dat").delete()
        }
    } else {
        Log.d("CONVERSION", "No existing scores found")
    }
}

/**
 * Parses a month, day and four-digit year separated by slashes in the default locale; text that
 * does not match, including the text null, throws a ParseException, which convertScores catches.
 */
private fun String.getDate(): Date {
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(this)!!
}
