package com.solrovik.yahtzee

import android.app.Activity
import android.widget.Button
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the launcher, taps [button] and starts the screen that the tap asked for, as Android would. */
fun <T : Activity> openFromLauncher(button: Int, screen: Class<T>): ActivityController<T> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<Button>(button)!!.performClick()
    return Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity).setup()
}
