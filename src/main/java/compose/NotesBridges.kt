// Java-callable forms of Compose API with mangled JVM names, for the notes files.
@file:JvmName("NotesBridges")

package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * `TextStyle(color, fontSize, fontWeight, fontFamily)` in the callers' compiled shape: bit 0 of
 * mask leaves the color unspecified, bit 1 the font size. The callers' masks always default
 * letterSpacing, textAlign and lineHeight, which are therefore not read.
 */
@JvmName("TextStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: TextUnit, textAlign: Int, lineHeight: TextUnit, mask: Int,
) = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color,
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
)
