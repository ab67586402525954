// Stand-in for the andcolorpicker library (codes.side.andcolorpicker), which the registry does not
// serve: only what the app calls, written from its calls.
package codes.side.andcolorpicker.model

/** A colour as red, green and blue channels of 0 to 255. */
class IntegerRGBColor {
    var intR = 0
    var intG = 0
    var intB = 0
}
