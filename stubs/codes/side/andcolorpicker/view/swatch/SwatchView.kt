// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.view.swatch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import codes.side.andcolorpicker.converter.toColorInt
import codes.side.andcolorpicker.model.IntegerRGBColor

/** A plain area that shows one colour. */
class SwatchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun setSwatchColor(color: IntegerRGBColor) = setBackgroundColor(color.toColorInt())
}
