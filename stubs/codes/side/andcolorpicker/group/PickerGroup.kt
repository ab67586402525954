// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.group

import android.widget.SeekBar
import codes.side.andcolorpicker.view.picker.ColorSeekBar

/**
 * Seek bars that edit one colour together: a change of any bar changes its part of the group's
 * colour, and the group's listeners hear the new colour.
 */
class PickerGroup<C> {
    private val pickers = mutableListOf<ColorSeekBar<C>>()
    private val listeners = mutableListOf<ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<C>, C>>()
    private var color: C? = null

    fun registerPicker(picker: ColorSeekBar<C>) {
        pickers.add(picker)
        picker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val current = color ?: return
                picker.applyValue(current, progress)
                listeners.forEach { it.onColorChanged(picker, current, progress) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun addListener(listener: ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<C>, C>) {
        listeners.add(listener)
    }

    /** Makes [color] the group's colour and moves each bar to its part of it. */
    fun setColor(color: C) {
        this.color = color
        pickers.forEach { it.progress = it.valueOf(color) }
    }
}

fun <C> PickerGroup<C>.registerPickers(vararg pickers: ColorSeekBar<C>) = pickers.forEach { registerPicker(it) }
