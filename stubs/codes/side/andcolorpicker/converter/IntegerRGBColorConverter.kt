// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.converter

import android.graphics.Color
import codes.side.andcolorpicker.model.IntegerRGBColor

/** The opaque colour int of these channels. */
fun IntegerRGBColor.toColorInt() = Color.rgb(intR, intG, intB)
