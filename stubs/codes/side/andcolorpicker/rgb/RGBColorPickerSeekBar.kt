// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.rgb

import android.content.Context
import android.util.AttributeSet
import codes.side.andcolorpicker.model.IntegerRGBColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar

/**
 * A seek bar over one channel, 0 to 255, of an [IntegerRGBColor]; the layout names the channel in
 * its plain attribute channel="red", "green" or "blue" (red when it names none).
 */
class RGBColorPickerSeekBar(context: Context, attrs: AttributeSet?) : ColorSeekBar<IntegerRGBColor>(context, attrs) {
    private val channel = attrs?.getAttributeValue(null, "channel") ?: "red"

    init {
        max = 255
    }

    override fun valueOf(color: IntegerRGBColor) = when (channel) {
        "green" -> color.intG
        "blue" -> color.intB
        else -> color.intR
    }

    override fun applyValue(color: IntegerRGBColor, value: Int) {
        when (channel) {
            "green" -> color.intG = value
            "blue" -> color.intB = value
            else -> color.intR = value
        }
    }
}
