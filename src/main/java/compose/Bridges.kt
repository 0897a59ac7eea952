// Java-callable names for the Compose functions whose JVM names are mangled (value-class
// parameters) or that Java cannot reach as they are. Each forwards to the real API; the Java callers
// keep the compiled argument order, composer and flag arguments.
@file:JvmName("Bridges")

package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** material3 `Text(String, …)`. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** material3 `Icon(ImageVector, …)`. */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** `Updater(composer)`: the updater is the composer itself. */
fun constructorImpl(composer: Composer): Composer = composer

/** `Updater.set(value, block)`. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash and apply the block. */
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
    // Stores hash in the composer's current slot, so a later composition reads it back as the
    // remembered value.
    composer.updateRememberedValue(hash)
    // apply does not run block now: it queues block with value, to run on the node being built
    // when the composer applies its changes.
    composer.apply(value, block)
}

/**
 * Dp is a value class, so Java passes plain floats in dp: padding(modifier, 16f, 10f) gives 16 dp
 * at start and end and 10 dp at top and bottom.
 */
@JvmName("padding")
fun Modifier.paddingBridge(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal, vertical)

/**
 * One value sets both sides: size(modifier, 20f) requests a 20 by 20 dp box.
 */
@JvmName("size")
fun Modifier.sizeBridge(size: Dp): Modifier = size(size)

/**
 * Only the height is fixed; the width still follows the incoming constraints.
 */
@JvmName("height")
fun Modifier.heightBridge(height: Dp): Modifier = height(height)

/**
 * Only the width is fixed; the height stays free.
 */
@JvmName("width")
fun Modifier.widthBridge(width: Dp): Modifier = width(width)

/**
 * Color is a value class too, so Java passes its packed long. Without JvmOverloads the default
 * shape exists only for Kotlin callers, so Java must pass a shape.
 */
@JvmName("background")
fun Modifier.backgroundBridge(color: Color, shape: Shape = RectangleShape): Modifier = background(color, shape)

/**
 * Java passes all four arguments in this order. With enabled false the modifier ignores taps, and
 * a null role announces no role to accessibility services.
 */
@JvmName("clickable")
fun Modifier.clickableBridge(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, onClickLabel, role, onClick)

/**
 * The result works both as a Row's horizontal arrangement and as a Column's vertical one; the
 * space goes only between children, never before the first or after the last.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** `liveRegion = LiveRegionMode.Polite` in a semantics block. */
fun SemanticsPropertyReceiver.setLiveRegionPolite() {
    // Polite asks accessibility services to announce changes to this node after the current
    // speech, without interrupting it.
    liveRegion = LiveRegionMode.Polite
}
