// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A seek bar that edits one part of a colour of type [C]. A PickerGroup registers it and hears each
 * change of its value.
 */
abstract class ColorSeekBar<C>(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {

    /** The value that this bar shows for [color]. */
    abstract fun valueOf(color: C): Int

    /** Sets this bar's part of [color] to [value]. */
    abstract fun applyValue(color: C, value: Int)

    /** Hears colour changes; override what is wanted. */
    open class DefaultOnColorPickListener<S : ColorSeekBar<C>, C> {
        open fun onColorChanged(picker: S, color: C, value: Int) {}
    }
}
