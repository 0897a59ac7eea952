package h3

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.widget.TextView
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.X
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import f2.SpeechTranscriber
import g2.AppColors
import app.auth2.ActionDelegate
import app.auth2.ActionRunner
import app.auth2.ComposableRestarter
import app.auth2.EmailCheckAction
import app.auth2.RegisterViewModel
import app.auth2.SignupUiState
import app.auth.AuthField
import app.fields.FormField
import app.forms.PasswordStrengthMeter
import app.work.MultiActionRunnable
import app.forms.KeyboardType
import app.forms.KeyboardActionLambda
import topbar.TopBarLayout
import validation.Validators
import app.forms.PasswordStrength
import app.chat.PermissionResultHandler
import app.chat.RetryAction
import app.chat.VoiceSessionEffect
import app.chat.WaveformRestarter
import components.AppIcons
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType as ImeKeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import P1.MicToggleAction
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.math.BigInteger
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.reflect.KFunction1

private const val UINT_MASK = 0xffffffffL

@Suppress("UNCHECKED_CAST")
abstract class SharedUtils {
    companion object {
        @JvmField
        var graphicsCache: S.g_2? = null

        @JvmField
        var graphicsState: S.c_2? = null

        @JvmField
        var drawCache: U.b_2? = null

        @JvmField
        var cachedIconVector: Y.d_2? = null

        @JvmField
        var keyboardArrowRightIcon: Y.d_2? = null

        @JvmField
        var cachedExtraIcon: Y.d_2? = null

        @JvmField
        var textFieldsIcon: Y.d_2? = null

        // The 224-bit helpers below work on seven little-endian 32-bit words.

        @JvmStatic
        fun lowestBit(x: IntArray): Int {
            // Returns 1 when the 224-bit value is odd and 0 when it is even.
            return x[0] and 1
        }

        @JvmStatic
        fun displayName(context: Context, id: Int): String {
            val name: String
            // Ids up to 0xFFFFFF have a zero top byte and are printed as decimal without a
            // resource lookup. Negative ids, whose top bit is set, also take this path.
            if (id <= 16777215) {
                name = id.toString()
            } else {
                // An id that is not a resource falls back to its decimal form instead of throwing.
                name = try {
                    context.resources.getResourceName(id)
                } catch (ex: Resources.NotFoundException) {
                    id.toString()
                }
            }
            return name
        }

        /**
         * The completer is fully wired before the resolver runs, so the future can already be
         * completed from inside resolver.a.
         */
        @JvmStatic
        fun getFuture(resolver: I0.j_2): I0.l_2 {
            val completer = I0.i()
            completer.c = I0.n_2()
            val future = I0.l_2(completer)
            completer.b = future
            // The tag defaults to the resolver's class. A non-null return from the resolver
            // replaces it.
            completer.a = resolver.javaClass
            try {
                val tag = resolver.a(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (ex: Exception) {
                // An exception from the resolver is passed to future.b rather than thrown, so the
                // caller always gets the future back.
                future.b.i(ex)
            }
            return future
        }

        @JvmStatic
        fun hierarchy(destination: q1.x_2): m3.h_2 {
            return m3.k_2.i0(destination, q1.b_2.o1)
        }

        @JvmStatic
        fun keyboardArrowRight(): Y.d_2 {
            // The icon is built on the first call and kept in keyboardArrowRightIcon. Later calls
            // return that same instance.
            val cached = keyboardArrowRightIcon
            if (cached != null) {
                return cached
            }
            val builder = Y.c_2("Outlined.KeyboardArrowRight")
            val fill = S.S_2(S.u_2.b)
            val nodes = arrayListOf(
                Y.k_2(8.59f, 16.59f),
                Y.j_2(13.17f, 12.0f),
                Y.j_2(8.59f, 7.41f),
                Y.j_2(10.0f, 6.0f),
                Y.o_2(6.0f, 6.0f),
                Y.o_2(-6.0f, 6.0f),
                Y.o_2(-1.41f, -1.41f),
                Y.g_2.b
            )
            Y.c_2.a(builder, nodes, fill)
            val icon = builder.b()
            keyboardArrowRightIcon = icon
            return icon
        }

        /**
         * The tag class is the top two bits of an ASN.1 identifier octet: 0x40 application, 0x80
         * context-specific, 0xC0 private. Any other value, including 0, prints as universal.
         */
        @JvmStatic
        fun tagText(tagClass: Int, tagNo: Int): String {
            return B.h0_2.l(
                when (tagClass) {
                    64 -> "[APPLICATION "
                    128 -> "[CONTEXT "
                    192 -> "[PRIVATE "
                    else -> "[UNIVERSAL "
                },
                "]", tagNo
            )
        }

        @JvmStatic
        fun textFields(): Y.d_2 {
            // This uses the same build-once pattern as keyboardArrowRight, with textFieldsIcon as
            // the cache.
            val cached = textFieldsIcon
            if (cached != null) {
                return cached
            }
            val builder = Y.c_2("Outlined.TextFields")
            val fill = S.S_2(S.u_2.b)
            val path = K1.m_2()
            path.i(2.5f, 4.0f)
            path.o(3.0f)
            path.f(5.0f)
            path.o(12.0f)
            path.f(3.0f)
            path.g(10.5f, 7.0f)
            path.f(5.0f)
            path.g(15.5f, 4.0f)
            path.f(-13.0f)
            path.b()
            path.i(21.5f, 9.0f)
            path.f(-9.0f)
            path.o(3.0f)
            path.f(3.0f)
            path.o(7.0f)
            path.f(3.0f)
            path.o(-7.0f)
            path.f(3.0f)
            path.g(21.5f, 9.0f)
            path.b()
            Y.c_2.a(builder, path.c, fill)
            val icon = builder.b()
            textFieldsIcon = icon
            return icon
        }

        @JvmStatic
        fun textMetricsParams(textView: app.widgets.D_2): T0.a_2 {
            val sdk = Build.VERSION.SDK_INT
            // From API 28 the view's own params are used. Below that they are rebuilt from paint,
            // direction, break strategy and hyphenation frequency.
            if (sdk >= 28) {
                return T0.a_2(J1.h_2.l(textView))
            }
            // The paint is copied so that later changes to the view's paint do not change these
            // params.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields always measure left-to-right, whatever the layout or text direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    J1.h_2.c(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
                else TextDirectionHeuristics.RTL
            } else {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. It only matters for text
                // directions not handled explicitly below.
                val rtlLayout = textView.layoutDirection == 1
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    // Direction 6, first-strong LTR, keeps the FIRSTSTRONG_LTR default set at 215.
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (rtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return T0.a_2(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        /**
         * This is an unsigned comparison from the most significant word down. Equal values return
         * true.
         */
        @JvmStatic
        fun greaterOrEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 6 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed order. For example,
                // 0xFFFFFFFF (−1) becomes 0x7FFFFFFF and outranks 0x00000001, which becomes a
                // negative number.
                val xi = x[i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    return false
                }
                if (xi > yi) {
                    return true
                }
            }
            return true
        }

        /**
         * True only for the value 1: word 0 is 1 and words 1 to 6 are zero.
         */
        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 7) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 7) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun sequenceIterator(block: e3.d_2): m3.i {
            val iterator = m3.i()
            iterator.x = G1.z_2.w(iterator, iterator, block)
            return iterator
        }

        /** Reduces the WOTS+ public key to a single node by hashing pairs level by level. */
        @JvmStatic
        fun lTree(wotsPlus: O1.f, publicKey: O1.h_2, address: p5.j_2): p5.r_2 {
            // len is the number of nodes still to combine. Each pass over the level halves it,
            // rounding up, until one node remains.
            var len = (wotsPlus.a as F.m_2).d
            val keys = F1.H_2.A(publicKey.c as Array<ByteArray>)
            val nodes = Array(keys.size) { p5.r_2(0, keys[it]) }
            val start = p5.i(0)
            start.c = address.a
            start.b = address.b
            start.e = address.e
            // The height field f starts at 0 for the leaf level. The other fields are copied from
            // the caller's address, which is never modified.
            start.f = 0
            start.g = address.g
            start.d = address.d
            var current = p5.j_2(start)
            // For example, 5 nodes become 3, then 2, then 1. An odd node is moved up unhashed and
            // is hashed at a later level.
            while (len > 1) {
                var index = 0
                var half = 0.0
                var keyMask = 0
                var height = 0
                var padding = 0
                var tree = 0L
                var layer = 0
                while (true) {
                    // The fields of current are read again on every inner pass, including the pass
                    // that breaks. That way the next level's address starts from the most recently
                    // built one.
                    half = (len / 2).toDouble()
                    val pairs = Math.floor(half).toInt()
                    keyMask = current.d
                    height = current.f
                    padding = current.e
                    tree = current.b
                    layer = current.a
                    // pairs = floor(len / 2). For len 5 there are two hashes on this level and
                    // nodes[4] is carried up.
                    if (index >= pairs) {
                        break
                    }
                    val step = p5.i(0)
                    step.c = layer
                    step.b = tree
                    step.e = padding
                    step.f = height
                    // The index field g is set to the pair number, so every hash on a level uses a
                    // distinct address.
                    step.g = index
                    step.d = keyMask
                    current = p5.j_2(step)
                    val leftIndex = index * 2
                    // Writing nodes[index] in place works because index ≤ 2·index. A slot is only
                    // overwritten after both of its inputs have been read.
                    nodes[index] = randHash(wotsPlus, nodes[leftIndex], nodes[leftIndex + 1], current)
                    index++
                }
                // With an odd count the last node moves unchanged to slot floor(len / 2), just
                // after the new pair results.
                if (len % 2 == 1) {
                    nodes[Math.floor(half).toInt()] = nodes[len - 1]
                }
                // This is a rounded-up halving, and it matches the odd-node carry above: 5 → 3, 3
                // → 2, 2 → 1.
                len = Math.ceil(len / 2.0).toInt()
                val next = p5.i(0)
                next.c = layer
                next.b = tree
                next.e = padding
                // Only the height grows between levels. The index g keeps the last value set on
                // this level until the next level overwrites it.
                height++
                next.f = height
                next.g = current.g
                next.d = keyMask
                current = p5.j_2(next)
            }
            // If len starts at 1, no hashing happens and the first key is returned as it is.
            return nodes[0]
        }

        @JvmStatic
        fun minusKeyOf(element: V2.g_2, key: V2.h_2): V2.i {
            // This returns V2.j_2.c when the key matches and the element itself otherwise.
            return if (element.key == key) V2.j_2.c else element
        }

        /**
         * zz must hold at least 14 words and receives the full 448-bit product x·y. The first row
         * overwrites zz[0..7], so earlier contents are ignored.
         */
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            val y0 = y[0].toLong() and UINT_MASK
            val y1 = y[1].toLong() and UINT_MASK
            val y2 = y[2].toLong() and UINT_MASK
            val y3 = y[3].toLong() and UINT_MASK
            val y4 = y[4].toLong() and UINT_MASK
            val y5 = y[5].toLong() and UINT_MASK
            val y6 = y[6].toLong() and UINT_MASK
            val x0 = x[0].toLong() and UINT_MASK
            // Every step is at most (2^32−1)² + 2·(2^32−1) = 2^64−1. That fits in an unsigned
            // 64-bit value, which is why the carry is taken with ushr, not shr.
            var c = x0 * y0
            zz[0] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[1] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[2] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[3] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[4] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[5] = c.toInt()
            c = x0 * y6 + (c ushr 32)
            zz[6] = c.toInt()
            zz[7] = (c ushr 32).toInt()
            // The rows for x[1..6] add into words already written, each one word higher. Row i
            // ends by setting zz[i + 7], which no earlier row touched.
            for (i in 1 until 7) {
                val xi = x[i].toLong() and UINT_MASK
                c = xi * y0 + (zz[i].toLong() and UINT_MASK)
                zz[i] = c.toInt()
                c = xi * y1 + (zz[i + 1].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 1] = c.toInt()
                c = xi * y2 + (zz[i + 2].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 2] = c.toInt()
                c = xi * y3 + (zz[i + 3].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 3] = c.toInt()
                c = xi * y4 + (zz[i + 4].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 4] = c.toInt()
                c = xi * y5 + (zz[i + 5].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 5] = c.toInt()
                c = xi * y6 + (zz[i + 6].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 6] = c.toInt()
                zz[i + 7] = (c ushr 32).toInt()
            }
        }

        /**
         * This adds x·y onto the 14-word zz in place. The return value is the carry out of word
         * 13, either 0 or 1.
         */
        @JvmStatic
        fun multiplyAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
            val y0 = y[0].toLong() and UINT_MASK
            val y1 = y[1].toLong() and UINT_MASK
            val y2 = y[2].toLong() and UINT_MASK
            val y3 = y[3].toLong() and UINT_MASK
            val y4 = y[4].toLong() and UINT_MASK
            val y5 = y[5].toLong() and UINT_MASK
            val y6 = y[6].toLong() and UINT_MASK
            var carry = 0L
            for (i in 0 until 7) {
                val xi = x[i].toLong() and UINT_MASK
                var c = (zz[i].toLong() and UINT_MASK) + xi * y0
                zz[i] = c.toInt()
                c = xi * y1 + (zz[i + 1].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 1] = c.toInt()
                c = xi * y2 + (zz[i + 2].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 2] = c.toInt()
                c = xi * y3 + (zz[i + 3].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 3] = c.toInt()
                c = xi * y4 + (zz[i + 4].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 4] = c.toInt()
                c = xi * y5 + (zz[i + 5].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 5] = c.toInt()
                c = xi * y6 + (zz[i + 6].toLong() and UINT_MASK) + (c ushr 32)
                zz[i + 6] = c.toInt()
                // The top word of each row also takes the old zz[i + 7] and the carry from the
                // previous row. This is the only place a carry can pass word 13.
                val top = (c ushr 32) + (zz[i + 7].toLong() and UINT_MASK) + carry
                zz[i + 7] = top.toInt()
                carry = top ushr 32
            }
            return carry.toInt()
        }

        @JvmStatic
        fun plusContext(element: V2.g_2, context: V2.i): V2.i {
            // Adding an element to V2.j_2.c gives back the element itself. Any other context is
            // folded with V2.b_2.x.
            return if (context !== V2.j_2.c) context.fold(element, V2.b_2.x) as V2.i else element
        }

        @JvmStatic
        fun preferencesDataStore(name: String): e1.b_2 {
            val produceMigrations = e1.a_2.c
            val dispatcher = w3.d_2.x
            // Each call makes a fresh job, so every store gets its own scope, built from w3.d_2.x
            // plus that job.
            val job = p3.A_2.c()
            val scope = p3.A_2.a(plusContext(dispatcher, job))
            return e1.b_2(name, produceMigrations, scope)
        }

        /**
         * The address given is never modified. New address objects are built for the key and the
         * two masks.
         */
        @JvmStatic
        fun randHash(wotsPlus: O1.f, left: p5.r_2?, right: p5.r_2?, address: p5.m_2): p5.r_2 {
            if (left == null) {
                throw NullPointerException("left == null")
            }
            if (right == null) {
                throw NullPointerException("right == null")
            }
            val rightHeight = right.c
            val leftHeight = left.c
            // The returned node gets leftHeight. Both inputs must share that height, otherwise
            // this throws.
            if (leftHeight != rightHeight) {
                throw IllegalStateException("height of both nodes must be equal")
            }
            val publicSeed = z5.d_2.d(wotsPlus.d as ByteArray)
            // Field d selects what is derived: 0 for the hash key, 1 for the left mask, 2 for the
            // right mask. All other fields are copied from the address in use.
            var addr = address
            if (addr is p5.j_2) {
                val step = p5.i(0)
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.g = addr.g
                step.d = 0
                addr = p5.j_2(step)
            } else if (addr is p5.h_2) {
                val step = p5.g_2()
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.d = 0
                addr = p5.h_2(step)
            }
            val keyAddress = addr.a()
            val hashFunctions = wotsPlus.b as D3.n_2
            val key = hashFunctions.a(publicSeed, keyAddress)
            if (addr is p5.j_2) {
                val step = p5.i(0)
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.g = addr.g
                step.d = 1
                addr = p5.j_2(step)
            } else if (addr is p5.h_2) {
                val step = p5.g_2()
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.d = 1
                addr = p5.h_2(step)
            }
            val leftMask = hashFunctions.a(publicSeed, addr.a())
            if (addr is p5.j_2) {
                val step = p5.i(0)
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.g = addr.g
                step.d = 2
                addr = p5.j_2(step)
            } else if (addr is p5.h_2) {
                val step = p5.g_2()
                step.c = addr.a
                step.b = addr.b
                step.e = addr.e
                step.f = addr.f
                step.d = 2
                addr = p5.h_2(step)
            }
            val rightMask = hashFunctions.a(publicSeed, addr.a())
            val n = (wotsPlus.a as F.m_2).b
            val inputLength = n * 2
            // The input is (left XOR leftMask) followed by (right XOR rightMask), n bytes each.
            // For n = 32 that is 64 bytes.
            val input = ByteArray(inputLength)
            for (i in 0 until n) {
                input[i] = (F1.H_2.z(left.d)[i].toInt() xor leftMask[i].toInt()).toByte()
            }
            for (i in 0 until n) {
                input[i + n] = (F1.H_2.z(right.d)[i].toInt() xor rightMask[i].toInt()).toByte()
            }
            val length = key.size
            val digestSize = hashFunctions.d
            // These checks run after the key and masks are computed. A size mismatch throws
            // IllegalArgumentException without returning a node.
            if (length != digestSize) {
                throw IllegalArgumentException("wrong key length")
            }
            if (inputLength != digestSize * 2) {
                throw IllegalArgumentException("wrong in length")
            }
            val hashed = hashFunctions.d(key, input, 1)
            return p5.r_2(leftHeight, hashed)
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val x = Math.round(R.c_2.d(offset))
            // The rounded R.c_2.d value goes in the high word and the R.c_2.e value in the low
            // word. Masking stops a negative low value from filling the high word with sign bits.
            return (Math.round(R.c_2.e(offset)).toLong() and UINT_MASK) or (x.toLong() shl 32)
        }

        @JvmStatic
        fun roundFloat(value: Float): Int {
            // Math.round(NaN) would quietly return 0, so NaN is rejected. Infinities still pass
            // and are clamped to Int.MIN_VALUE or Int.MAX_VALUE.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun roundDouble(value: Double): Long {
            // For Double, infinities are clamped to Long.MIN_VALUE or Long.MAX_VALUE.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            // API 28 and later delegate to J1.h_2.m. Older versions adjust the top padding
            // instead.
            if (Build.VERSION.SDK_INT >= 28) {
                J1.h_2.m(view, height)
                return
            }
            val fontMetrics = view.paint.fontMetricsInt
            // With font padding included, the font's top is used instead of its ascent. Both are
            // negative, measured from the baseline.
            val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // Heights that do not exceed the font's own top leave the padding unchanged, because
            // the padding cannot go negative.
            if (height > Math.abs(top)) {
                // For example, height 40 with ascent −30 gives a top padding of 10, so the first
                // baseline sits 40 px below the view's top.
                view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // A height not greater than the descent, or the bottom when font padding is included,
            // leaves the padding unchanged.
            if (height > Math.abs(bottom)) {
                // For example, height 20 with descent 8 gives a bottom padding of 12, so the last
                // baseline sits 20 px above the view's bottom.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
            }
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontHeight = view.paint.getFontMetricsInt(null)
            // When the font height already equals lineHeight, nothing is set and any earlier line
            // spacing stays in place.
            if (lineHeight != fontHeight) {
                // The difference is added as extra spacing with multiplier 1. For example, 24
                // against a font height of 19 adds 5. A smaller lineHeight gives negative extra
                // spacing.
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /**
         * zz receives x squared as 14 words, and its earlier contents are ignored. The 224-bit x
         * gives at most a 448-bit square, so nothing is lost.
         */
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            val x0 = x[0].toLong() and UINT_MASK
            // The loop runs for i = 6 down to 1 and stores each x[i]² shifted right by one bit
            // into zz[2..13]. The cross products are added later and the whole sum is doubled,
            // which gives x² = 2·(cross terms) + squares.
            var pos = 14
            var carry = 0
            var i = 6
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and UINT_MASK
                val product = xi * xi
                // carry holds the low word of the previous square. Its bit 0 is the bit the right
                // shift pushes into the top of the next lower word.
                zz[pos - 1] = (carry shl 31) or (product ushr 33).toInt()
                pos -= 2
                zz[pos] = (product ushr 1).toInt()
                carry = product.toInt()
                // The exit check comes after word 1 is stored, so x[0]² is handled separately
                // below.
                if (next <= 0) {
                    val p0 = x0 * x0
                    zz[0] = p0.toInt()
                    val x1 = x[1].toLong() and UINT_MASK
                    val zz2 = zz[2].toLong() and UINT_MASK
                    // x0² is halved the same way, and x1·x0 is its first cross product. The upper
                    // word of the sum carries on to the next column.
                    val c1 = ((p0 ushr 33) or ((carry shl 31).toLong() and UINT_MASK)) + x1 * x0
                    val w1 = c1.toInt()
                    // The left shift doubles the column, and bit 32 of x0² puts back the bit
                    // dropped when x0² was halved.
                    zz[1] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
                    val x2 = x[2].toLong() and UINT_MASK
                    val zz3 = zz[3]
                    val zz4 = zz[4].toLong() and UINT_MASK
                    val c2 = zz2 + (c1 ushr 32) + x2 * x0
                    val w2 = c2.toInt()
                    // Each output word is the doubled column word plus the top bit of the column
                    // below (shl 1 / ushr 31). Because of this, a column must be finished before
                    // the word above it is written.
                    zz[2] = (w2 shl 1) or (w2.let { w1 } ushr 31)
                    val t1 = B.h0_2.d(x2, x1, c2 ushr 32, zz3.toLong() and UINT_MASK)
                    val z4 = zz4 + (t1 ushr 32)
                    val x3 = x[3].toLong() and UINT_MASK
                    val z5 = (zz[5].toLong() and UINT_MASK) + (z4 ushr 32)
                    val z6 = (zz[6].toLong() and UINT_MASK) + (z5 ushr 32)
                    val r3 = x3 * x0 + (t1 and UINT_MASK)
                    val w3 = r3.toInt()
                    zz[3] = (w3 shl 1) or (w2 ushr 31)
                    val t2 = B.h0_2.d(x3, x1, r3 ushr 32, z4 and UINT_MASK)
                    val t3 = B.h0_2.d(x3, x2, t2 ushr 32, z5 and UINT_MASK)
                    val z6b = z6 + (t3 ushr 32)
                    val x4 = x[4].toLong() and UINT_MASK
                    val z7 = (zz[7].toLong() and UINT_MASK) + (z6b ushr 32)
                    val z8 = (zz[8].toLong() and UINT_MASK) + (z7 ushr 32)
                    val r4 = x4 * x0 + (t2 and UINT_MASK)
                    val w4 = r4.toInt()
                    zz[4] = (w3 ushr 31) or (w4 shl 1)
                    val t4 = B.h0_2.d(x4, x1, r4 ushr 32, t3 and UINT_MASK)
                    val t5 = B.h0_2.d(x4, x2, t4 ushr 32, z6b and UINT_MASK)
                    val t6 = B.h0_2.d(x4, x3, t5 ushr 32, z7 and UINT_MASK)
                    val z8b = z8 + (t6 ushr 32)
                    val x5 = x[5].toLong() and UINT_MASK
                    val z9 = (zz[9].toLong() and UINT_MASK) + (z8b ushr 32)
                    val z10 = (zz[10].toLong() and UINT_MASK) + (z9 ushr 32)
                    val r5 = x5 * x0 + (t4 and UINT_MASK)
                    val w5 = r5.toInt()
                    zz[5] = (w5 shl 1) or (w4 ushr 31)
                    val t7 = B.h0_2.d(x5, x1, r5 ushr 32, t5 and UINT_MASK)
                    val t8 = B.h0_2.d(x5, x2, t7 ushr 32, t6 and UINT_MASK)
                    val t9 = B.h0_2.d(x5, x3, t8 ushr 32, z8b and UINT_MASK)
                    val t10 = B.h0_2.d(x5, x4, t9 ushr 32, z9 and UINT_MASK)
                    val z10b = z10 + (t10 ushr 32)
                    val x6 = x[6].toLong() and UINT_MASK
                    val z11 = (zz[11].toLong() and UINT_MASK) + (z10b ushr 32)
                    val z12 = (zz[12].toLong() and UINT_MASK) + (z11 ushr 32)
                    val r6 = x6 * x0 + (t7 and UINT_MASK)
                    val w6 = r6.toInt()
                    zz[6] = (w6 shl 1) or (w5 ushr 31)
                    val t11 = B.h0_2.d(x6, x1, r6 ushr 32, t8 and UINT_MASK)
                    val t12 = B.h0_2.d(x6, x2, t11 ushr 32, t9 and UINT_MASK)
                    val t13 = B.h0_2.d(x6, x3, t12 ushr 32, t10 and UINT_MASK)
                    val t14 = B.h0_2.d(x6, x4, t13 ushr 32, z10b and UINT_MASK)
                    val t15 = B.h0_2.d(x6, x5, t14 ushr 32, UINT_MASK and z11)
                    val z12b = z12 + (t15 ushr 32)
                    val w7 = t11.toInt()
                    zz[7] = (w7 shl 1) or (w6 ushr 31)
                    val w8 = t12.toInt()
                    zz[8] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = t13.toInt()
                    zz[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = t14.toInt()
                    zz[10] = (w9 ushr 31) or (w10 shl 1)
                    val w11 = t15.toInt()
                    zz[11] = (w11 shl 1) or (w10 ushr 31)
                    val w12 = z12b.toInt()
                    zz[12] = (w11 ushr 31) or (w12 shl 1)
                    // The final carry is added into zz[13] before doubling. Any bit above word 13
                    // cannot occur for a 224-bit input.
                    zz[13] = (w12 ushr 31) or ((zz[13] + (z12b ushr 32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // Raw bits are kept, so NaN payloads survive. Without the mask, −0.0f (bits
            // 0x80000000) would set the whole high word.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and UINT_MASK) or (high shl 32)
        }

        /**
         * z = x − y over seven words. The return value is 0 with no borrow, or −1 when x < y.
         */
        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
            // The signed shr propagates a borrow as −1. For example, 0 − 1 gives c = −1, z[0] =
            // 0xFFFFFFFF, and c shr 32 = −1 into the next word.
            var c = (x[0].toLong() and UINT_MASK) - (y[0].toLong() and UINT_MASK)
            z[0] = c.toInt()
            c = (x[1].toLong() and UINT_MASK) - (y[1].toLong() and UINT_MASK) + (c shr 32)
            z[1] = c.toInt()
            c = (x[2].toLong() and UINT_MASK) - (y[2].toLong() and UINT_MASK) + (c shr 32)
            z[2] = c.toInt()
            c = (x[3].toLong() and UINT_MASK) - (y[3].toLong() and UINT_MASK) + (c shr 32)
            z[3] = c.toInt()
            c = (x[4].toLong() and UINT_MASK) - (y[4].toLong() and UINT_MASK) + (c shr 32)
            z[4] = c.toInt()
            c = (x[5].toLong() and UINT_MASK) - (y[5].toLong() and UINT_MASK) + (c shr 32)
            z[5] = c.toInt()
            c = (x[6].toLong() and UINT_MASK) - (y[6].toLong() and UINT_MASK) + (c shr 32)
            z[6] = c.toInt()
            return (c shr 32).toInt()
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // first fills the high word and second the low word. For example, packInts(1, −1) =
            // 0x00000001_FFFFFFFF.
            return (second.toLong() and UINT_MASK) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Only an R2.j_2 value throws its stored exception c. Any other value, including null,
            // returns normally.
            if (value is R2.j_2) {
                throw value.c
            }
        }

        @JvmStatic
        @Composable
        fun PasswordField(
            label: String,
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            error: String?,
            onDone: (() -> Unit)? = null
        ) {
            // The visibility flag starts hidden and is remembered across recompositions. It is
            // not saved across recreation.
            val visible = remember { mutableStateOf(false) }
            // An error message also switches the border to the error colour, so the outline
            // and the text below change together.
            val borderColor = if (error != null) AppColors.error else AppColors.border
            val secondaryText = AppColors.textSecondary
            val spacing = 6.dp
            Column(Modifier.fillMaxWidth()) {
                Text(
                    label, Modifier.padding(bottom = spacing), color = secondaryText,
                    style = MaterialTheme.typography.labelMedium
                )
                Row(
                    Modifier.fillMaxWidth().height(46.dp).background(AppColors.border, RectangleShape)
                        .border(1.dp, borderColor).padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The done handler is rebuilt only when onDone changes.
                    val onKeyboardDone = remember(onDone) { KeyboardActionLambda(onDone, 1) }
                    BasicTextField(
                        value, onValueChange, Modifier.weight(1f),
                        textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 14.sp, fontFamily = FontFamily.Monospace),
                        keyboardOptions = KeyboardOptions(keyboardType = ImeKeyboardType.Password, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = onKeyboardDone as KeyboardActionScope.() -> Unit),
                        singleLine = true,
                        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        cursorBrush = SolidColor(AppColors.cursor),
                        decorationBox = { inner -> Box(contentAlignment = Alignment.CenterStart) { inner() } }
                    )
                    Spacer(Modifier.size(spacing))
                    val smallSpacing = 4.dp
                    Text(
                        if (visible.value) "hide" else "show",
                        Modifier.clickable { visible.value = !visible.value }.padding(smallSpacing, 2.dp),
                        color = secondaryText, style = MaterialTheme.typography.labelSmall
                    )
                }
                if (error != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(error, color = AppColors.error, style = MaterialTheme.typography.labelSmall)
                }
            }
        }

        /**
         * Word i is placed at byte offset (6 − i)·4, so word 6 comes first. This gives the
         * big-endian order that BigInteger(1, bytes) reads as a non-negative magnitude.
         */
        @JvmStatic
        fun toBigInteger(x: IntArray): BigInteger {
            val bytes = ByteArray(28)
            for (i in 0 until 7) {
                val word = x[i]
                if (word != 0) {
                    // Zero words are skipped because the fresh byte array is already zero.
                    z5.d_2.u(bytes, word, (6 - i) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        @JvmStatic
        @Composable
        fun SignupScreen(
            onBack: () -> Unit,
            onSuccess: (String) -> Unit,
            onLogin: () -> Unit,
            viewModel: RegisterViewModel?
        ) {
            // Without a model passed in, it is looked up from the composition's store owner.
            val model = viewModel ?: hiltViewModel<RegisterViewModel>()
            val uiState = model.uiState.collectAsState()
            val scrollState = rememberScrollState()
            // An empty email counts as invalid without calling the validator, so the field
            // does not show an error before anything is typed.
            val emailValid = if (uiState.value.email.length > 0) {
                Validators.isValidEmail(uiState.value.email.trim())
            } else {
                false
            }
            val shakeCount = remember { mutableStateOf(0) }
            // The offset is 0 while shakeCount is 0. After that it flips between 4 and −4 with
            // each change of the count, which produces the shake.
            animateFloatAsState(
                if (shakeCount.value != 0) (if (shakeCount.value % 2 == 0) 4f else -4f) else 0f,
                tween(80), label = "terms-shake"
            )
            val termsError = uiState.value.termsError
            // The effect restarts whenever termsError changes.
            LaunchedEffect(termsError) {
                if (termsError) {
                    repeat(4) {
                        shakeCount.value += 1
                        delay(80)
                    }
                    shakeCount.value = 0
                }
            }
            val succeeded = uiState.value.navigateToVerify
            // The success block is rebuilt when onSuccess changes, so it never calls an outdated
            // callback.
            val successEffect = remember(uiState, onSuccess, model) { EmailCheckAction(onSuccess, model, uiState, null) }
            LaunchedEffect(succeeded, successEffect as suspend CoroutineScope.() -> Unit)
            val background = AppColors.background
            Column(Modifier.fillMaxSize().background(background, RectangleShape).systemBarsPadding()) {
                TopBarLayout.layout("Create account", onBack)
                val screenPadding = 20.dp
                val gap = 12.dp
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(screenPadding, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(gap)
                ) {
                    val smallGap = 4.dp
                    Spacer(Modifier.height(smallGap))
                    Text("Create your account", color = AppColors.textPrimary, style = MaterialTheme.typography.headlineSmall)
                    val bold = SpanStyle(fontWeight = FontWeight.Bold)
                    val promo = buildAnnotatedString {
                        append("Free forever \u2014 ")
                        withStyle(bold) { append("100") }
                        append(" messages a day, ")
                        withStyle(bold) { append("50") }
                        append(" notes.\nNo card required.")
                    }
                    val secondaryText = AppColors.textSecondary
                    Text(promo, color = secondaryText, style = MaterialTheme.typography.bodySmall)
                    val mediumGap = 8.dp
                    Spacer(Modifier.height(mediumGap))
                    AuthField(
                        "Name", uiState.value.name, model::setName, placeholder = "Jane Doe",
                        valid = !uiState.value.name.isBlank(), error = uiState.value.nameError
                    )
                    AuthField(
                        "Email", uiState.value.email, model::setEmail, placeholder = "jane@mail.example",
                        valid = emailValid, error = uiState.value.emailError, keyboardType = KeyboardType.Email
                    )
                    PasswordField("Password", uiState.value.password, model::setPassword, error = uiState.value.passwordError)
                    PasswordStrengthMeter(uiState.value.password)
                    val onTermsClick = remember(model, uiState) { ActionRunner(0, model, uiState) }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = onTermsClick as () -> Unit).padding(vertical = smallGap),
                        horizontalArrangement = Arrangement.spacedBy(mediumGap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier.size(14.dp).background(
                                if (uiState.value.agreedToTerms) AppColors.accent else AppColors.border,
                                RoundedCornerShape(0)
                            )
                        )
                        Text(
                            "I'm OK with the Terms and Privacy. No telemetry, ever.",
                            color = if (uiState.value.termsError) AppColors.error else secondaryText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    val message = uiState.value.formError
                    if (message != null) {
                        Box(Modifier.fillMaxWidth().background(AppColors.border, RectangleShape).padding(gap, 10.dp)) {
                            Text(message, color = AppColors.error, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    val onSubmit = remember(model) { MultiActionRunnable(model, 5) }
                    val current = uiState.value
                    // The button is enabled only with a non-blank name, a non-empty email that
                    // passes the validator, a password strength other than Empty, accepted terms,
                    // and no request in progress.
                    val canSubmit = !current.name.isBlank() && current.email.length > 0 &&
                        Validators.isValidEmail(current.email.trim()) &&
                        PasswordStrength.bucketizer.rate(current.password) != PasswordStrength.Empty &&
                        current.agreedToTerms && !current.isSubmitting
                    // While submitting the button shows the "Creating account…" text instead of its
                    // label.
                    FormField("Create account", onSubmit as () -> Unit, loading = current.isSubmitting, enabled = canSubmit, loadingText = "Creating account\u2026")
                }
                Box(
                    Modifier.fillMaxWidth().background(background, RectangleShape).padding(screenPadding, screenPadding),
                    contentAlignment = Alignment.Center
                ) {
                    Row {
                        Text("Already have an account? ", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                        val onLoginClick = remember(onLogin) { ActionDelegate(onLogin, 4) }
                        Text(
                            "Log in \u2192",
                            Modifier.clickable(onClick = onLoginClick as () -> Unit).padding(horizontal = 2.dp),
                            color = AppColors.accent, style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        /** Serializes work data; the header is a magic short followed by the format version. */
        @JvmStatic
        fun toByteArray(data: F1.j_2): ByteArray {
            try {
                val outputStream = ByteArrayOutputStream()
                val dataStream = DataOutputStream(outputStream)
                val bytes: ByteArray
                try {
                    // Both header shorts come before the entry count. A reader has to check them
                    // before trusting anything after them.
                    dataStream.writeShort(-21521)
                    dataStream.writeShort(1)
                    val values = data.a
                    // The count is the map size. writeValue throws on an unsupported entry, so the
                    // stream never holds fewer entries than this count.
                    dataStream.writeInt(values.size)
                    for (entry in values.entries) {
                        writeValue(dataStream, entry.key as String, entry.value)
                    }
                    dataStream.flush()
                    // The limit is checked after flush, so it covers the header, every tag,
                    // payload and key. Going over throws IllegalStateException. That is not an
                    // IOException, so it reaches the caller after the stream is closed at 1355.
                    if (dataStream.size() > 10240) {
                        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    }
                    bytes = outputStream.toByteArray()
                } catch (failure: Throwable) {
                    // The stream is closed before rethrowing. closeFinally keeps the original
                    // failure as the one thrown, even if close also fails.
                    closeFinally(dataStream, failure)
                    throw failure
                }
                closeFinally(dataStream, null)
                return bytes
            } catch (ex: IOException) {
                F1.A_2.c().b(F1.k_2.a, "Error in Data#toByteArray: ", ex)
                return ByteArray(0)
            }
        }

        @JvmStatic
        fun VoiceInputModal(
            onCancel: e3.a_2,
            onResult: Function1<*, *>,
            transcriber: SpeechTranscriber,
            composer: Composer,
            changed: Int
        ) {
            val group = composer.startRestartGroup(-406514849)
            var dirty = if ((changed and 6) == 0) (if (group.changedInstance(onCancel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (group.changedInstance(onResult)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (group.changedInstance(transcriber)) 256 else 128) else dirty
            // The body is skipped only when all three parameter slots read unchanged and bit 0 is
            // clear.
            if ((flags and 0x93) == 146 && group.skipping) {
                group.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-406514849, flags, -1, "com.calnotro.android.ui.chat.VoiceInputModal (VoiceInputModal.kt:82)")
                }
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = group.consume(localContext) as Context
                group.startReplaceGroup(1064747504)
                var permissionHolder = group.rememberedValue()
                val companion = Composer.Companion
                if (permissionHolder === companion.Empty) {
                    permissionHolder = mutableStateOf(O1.d_2.y(transcriber.context) == 0)
                    group.updateRememberedValue(permissionHolder)
                }
                val hasPermission = permissionHolder as MutableState<Boolean>
                group.endReplaceGroup()
                group.startReplaceGroup(1064749911)
                var transcriptHolder = group.rememberedValue()
                if (transcriptHolder === companion.Empty) {
                    transcriptHolder = mutableStateOf("")
                    group.updateRememberedValue(transcriptHolder)
                }
                val transcript = transcriptHolder as MutableState<String>
                group.endReplaceGroup()
                group.startReplaceGroup(1064751490)
                var errorHolder = group.rememberedValue()
                if (errorHolder === companion.Empty) {
                    errorHolder = mutableStateOf<String?>(null)
                    group.updateRememberedValue(errorHolder)
                }
                val errorText = errorHolder as MutableState<String?>
                group.endReplaceGroup()
                group.startReplaceGroup(1064753530)
                var listeningHolder = group.rememberedValue()
                if (listeningHolder === companion.Empty) {
                    listeningHolder = mutableStateOf(false)
                    group.updateRememberedValue(listeningHolder)
                }
                val listening = listeningHolder as MutableState<Boolean>
                group.endReplaceGroup()
                // resultDelivered is shared with the session effect, so the result is tracked
                // across restarts of that effect.
                group.startReplaceGroup(1064755418)
                var deliveredHolder = group.rememberedValue()
                if (deliveredHolder === companion.Empty) {
                    deliveredHolder = mutableStateOf(false)
                    group.updateRememberedValue(deliveredHolder)
                }
                val resultDelivered = deliveredHolder as MutableState<Boolean>
                group.endReplaceGroup()
                val contract = T2.d_2(10)
                group.startReplaceGroup(1064760664)
                var permissionCallback = group.rememberedValue()
                if (permissionCallback === companion.Empty) {
                    permissionCallback = PermissionResultHandler(hasPermission, 0)
                    group.updateRememberedValue(permissionCallback)
                }
                val onPermissionResult = permissionCallback as Function1<*, *>
                group.endReplaceGroup()
                group.startReplaceableGroup(-1408504823)
                val currentContract = SnapshotStateKt.rememberUpdatedState(contract, group, 0)
                val currentCallback = SnapshotStateKt.rememberUpdatedState(onPermissionResult, group, 6)
                // The registry key is saved across recreation, so a pending result can reach the
                // launcher registered after recreation.
                val registryKey = RememberSaveableKt.rememberSaveable(arrayOf<Any>(), null, null, c.b_2.d, group, 3072, 6) as String
                group.startReplaceableGroup(1418020823)
                // If no owner is provided through the composition local, the context chain is
                // searched instead.
                var registryOwner = group.consume(c.d_2.a) as e.e_2?
                if (registryOwner == null) {
                    var candidate: Context? = group.consume(localContext) as Context
                    // Each ContextWrapper is unwrapped until one is an e.e_2. Reaching a
                    // non-wrapper without finding one leaves the owner null.
                    while (true) {
                        if (candidate is ContextWrapper) {
                            if (candidate !is e.e_2) {
                                candidate = candidate.baseContext
                                continue
                            }
                        } else {
                            candidate = null
                        }
                        registryOwner = candidate as e.e_2?
                        break
                    }
                }
                group.endReplaceableGroup()
                // Without a registry owner the modal cannot ask for permission, so composing it
                // fails with IllegalStateException.
                if (registryOwner == null) {
                    throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
                }
                val activity = registryOwner as b.m_2
                group.startReplaceableGroup(-1672765924)
                var holderObject = group.rememberedValue()
                if (holderObject === companion.Empty) {
                    holderObject = c.a_2()
                    group.updateRememberedValue(holderObject)
                }
                val launcherHolder = holderObject as c.a_2
                group.endReplaceableGroup()
                group.startReplaceableGroup(-1672765850)
                var launcherObject = group.rememberedValue()
                if (launcherObject === companion.Empty) {
                    launcherObject = c.f(launcherHolder, currentContract)
                    group.updateRememberedValue(launcherObject)
                }
                val launcher = launcherObject as c.f
                group.endReplaceableGroup()
                group.startReplaceableGroup(-1672765582)
                val holderChanged = group.changed(launcherHolder)
                val registry = activity.o1
                val registrationChanged = holderChanged or group.changed(registry) or group.changed(registryKey) or
                    group.changed(contract) or group.changed(currentCallback)
                var registration = group.rememberedValue()
                // The registration is rebuilt whenever the holder, registry, key, contract or
                // callback state changes.
                if (registrationChanged || registration === companion.Empty) {
                    registration = B.J0_2(launcherHolder, registry, registryKey, contract, currentCallback, 3)
                    group.updateRememberedValue(registration)
                }
                val registerEffect = registration as Function1<*, *>
                group.endReplaceableGroup()
                // The effect is keyed on registry, key and contract, so a change in any of them
                // runs the dispose and register steps again.
                EffectsKt.DisposableEffect(registry, registryKey, contract, registerEffect, group, 0)
                group.endReplaceableGroup()
                val permissionKey = hasPermission.value
                val listeningKey = listening.value
                group.startReplaceGroup(1064763432)
                // The session block is rebuilt when the transcriber instance changes or the
                // onResult slot reads changed.
                val sessionChanged = group.changedInstance(transcriber) or ((flags and 0x70) == 32)
                var session = group.rememberedValue()
                if (sessionChanged || session === companion.Empty) {
                    val created = VoiceSessionEffect(
                        transcriber, hasPermission, listening, onResult, resultDelivered, transcript, errorText, null
                    )
                    group.updateRememberedValue(created)
                    session = created
                }
                val sessionBlock = session as e3.d_2
                group.endReplaceGroup()
                // The session restarts whenever permission or the listening flag flips. Each press
                // and release of the mic starts a new session.
                EffectsKt.LaunchedEffect(permissionKey, listeningKey, sessionBlock, group, 0)
                val baseModifier = L.n_2.a
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val background = AppColors.background
                val rootModifier = androidx.compose.foundation.a_2.a(fillMax, background, S.L_2.a)
                val vertical = w.j_2.c
                val start = L.b_2.t1
                val rootPolicy = w.r_2.a(vertical, start, group, 0)
                val rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                val rootLocals = group.currentCompositionLocalMap
                val rootContent = L.a_2.d(group, rootModifier)
                val nodeFactory = j0.i.b
                if (group.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(nodeFactory)
                } else {
                    group.useNode()
                }
                val rootUpdater = Updater.constructor_impl(group)
                val setMeasurePolicy = j0.i.e
                Updater.set_impl_2(rootUpdater, rootPolicy, setMeasurePolicy)
                val setLocals = j0.i.d
                Updater.set_impl_2(rootUpdater, rootLocals, setLocals)
                val setKeyHash = j0.i.f
                if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
                    f3.j_2.u(rootKeyHash, rootUpdater, rootKeyHash, setKeyHash)
                }
                val setModifier = j0.i.c
                Updater.set_impl_2(rootUpdater, rootContent, setModifier)
                a.a_2.s("Voice input", onCancel, null, null, null, group, ((flags shl 3) and 0x70) or 6, 28)
                val weight = w.u_2.b(1.0f)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val bodyModifier = androidx.compose.foundation.layout.b_2.g(weight.j(fillWidth), 28f)
                val centerHorizontally = L.b_2.u1
                val bodyPolicy = w.r_2.a(w.g_2(20f), centerHorizontally, group, 54)
                val bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                val bodyLocals = group.currentCompositionLocalMap
                val bodyContent = L.a_2.d(group, bodyModifier)
                if (group.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(nodeFactory)
                } else {
                    group.useNode()
                }
                val bodyUpdater = Updater.constructor_impl(group)
                Updater.set_impl_2(bodyUpdater, bodyPolicy, setMeasurePolicy)
                Updater.set_impl_2(bodyUpdater, bodyLocals, setLocals)
                if (bodyUpdater.inserting || bodyUpdater.rememberedValue() != bodyKeyHash) {
                    f3.j_2.u(bodyKeyHash, bodyUpdater, bodyKeyHash, setKeyHash)
                }
                Updater.set_impl_2(bodyUpdater, bodyContent, setModifier)
                w.c_2.a(w.u_2.b(1.0f), group, 0)
                val micSize = androidx.compose.foundation.layout.c_2.f(baseModifier, 80f)
                val micColor = if (listening.value) AppColors.error else AppColors.accent
                val cornerRadius = 0f
                val micBackground = androidx.compose.foundation.a_2.a(micSize, micColor, A.e_2.a(cornerRadius))
                group.startReplaceGroup(1625127406)
                val launcherChanged = group.changedInstance(launcher)
                var micHolder = group.rememberedValue()
                if (launcherChanged || micHolder === companion.Empty) {
                    micHolder = MicToggleAction(launcher, hasPermission, listening, errorText, 1)
                    group.updateRememberedValue(micHolder)
                }
                val onMicClick = micHolder as e3.a_2
                group.endReplaceGroup()
                val micModifier = androidx.compose.foundation.a_2.d(micBackground, false, null, onMicClick, 7)
                val micPolicy = w.n_2.e(L.b_2.X, false)
                val micKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                val micLocals = group.currentCompositionLocalMap
                val micContent = L.a_2.d(group, micModifier)
                if (group.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(nodeFactory)
                } else {
                    group.useNode()
                }
                val micUpdater = q1.I_2.c(group, micPolicy, setMeasurePolicy, micLocals, setLocals)
                if (micUpdater.inserting || micUpdater.rememberedValue() != micKeyHash) {
                    f3.j_2.u(micKeyHash, micUpdater, micKeyHash, setKeyHash)
                }
                Updater.set_impl_2(micUpdater, micContent, setModifier)
                I.O_2.a(
                    AppIcons.mic, if (listening.value) "Stop listening" else "Start listening",
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 36f), background, group, 3462, 0
                )
                group.endNode()
                Waveform(listening.value, group, 0)
                val hint = if (listening.value) "Listening\u2026 release mic to stop" else "Hold the mic, speak, release"
                val secondaryText = AppColors.textSecondary
                I.J0_2.b(
                    hint, null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I.c0_2.f(group).l, group, 384, 0, 65530
                )
                val builder = s0.b_2()
                builder.b("Speech is transcribed ")
                val bold = x0.k_2.Y
                val primaryText = AppColors.textPrimary
                val boldStart = builder.e(s0.z_2(primaryText, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                try {
                    builder.b("locally")
                } finally {
                    builder.d(boldStart)
                }
                I.J0_2.c(
                    builder.f(), null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    I.c0_2.f(group).l, group, 384, 0, 131066
                )
                w.c_2.a(w.u_2.b(1.0f), group, 0)
                val panelModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(fillWidth, 60f, 0.0f, 2), AppColors.surface, A.e_2.a(cornerRadius)
                    ), 12f
                )
                val panelPolicy = w.n_2.e(L.b_2.c, false)
                val panelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                val panelLocals = group.currentCompositionLocalMap
                val panelContent = L.a_2.d(group, panelModifier)
                if (group.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(nodeFactory)
                } else {
                    group.useNode()
                }
                val panelUpdater = q1.I_2.c(group, panelPolicy, setMeasurePolicy, panelLocals, setLocals)
                if (panelUpdater.inserting || panelUpdater.rememberedValue() != panelKeyHash) {
                    f3.j_2.u(panelKeyHash, panelUpdater, panelKeyHash, setKeyHash)
                }
                Updater.set_impl_2(panelUpdater, panelContent, setModifier)
                // An error takes priority over any transcript. The transcript cases below are
                // shown only while errorText is null.
                if (errorText.value != null) {
                    group.startReplaceGroup(-2119421030)
                    val errorPolicy = w.r_2.a(vertical, start, group, 0)
                    val errorKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                    val errorLocals = group.currentCompositionLocalMap
                    val errorContent = L.a_2.d(group, baseModifier)
                    if (group.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    group.startReusableNode()
                    if (group.inserting) {
                        group.createNode(nodeFactory)
                    } else {
                        group.useNode()
                    }
                    val errorUpdater = Updater.constructor_impl(group)
                    Updater.set_impl_2(errorUpdater, errorPolicy, setMeasurePolicy)
                    Updater.set_impl_2(errorUpdater, errorLocals, setLocals)
                    if (errorUpdater.inserting || errorUpdater.rememberedValue() != errorKeyHash) {
                        f3.j_2.u(errorKeyHash, errorUpdater, errorKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(errorUpdater, errorContent, setModifier)
                    val message = errorText.value!!
                    I.J0_2.b(
                        message, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I.c0_2.f(group).l, group, 384, 0, 65530
                    )
                    w.c_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, 4f), group, 6)
                    val accent = AppColors.accent
                    val linkStyle = I.c0_2.f(group).l
                    group.startReplaceGroup(588991134)
                    var retryHolder = group.rememberedValue()
                    if (retryHolder === companion.Empty) {
                        retryHolder = RetryAction(errorText, hasPermission, listening)
                        group.updateRememberedValue(retryHolder)
                    }
                    val onRetry = retryHolder as e3.a_2
                    group.endReplaceGroup()
                    I.J0_2.b(
                        "Try again", androidx.compose.foundation.a_2.d(baseModifier, false, null, onRetry, 7), accent, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, group, 390, 0, 65528
                    )
                    group.endNode()
                    group.endReplaceGroup()
                } else {
                    // The prompt appears only when idle with a blank transcript. Listening with
                    // nothing heard yet shows "Listening…" in the branch below.
                    if (n3.h_2.R0(transcript.value) && !listening.value) {
                        group.startReplaceGroup(-2118740890)
                        I.J0_2.b(
                            "Hold the mic to start", null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, I.c0_2.f(group).l, group, 390, 0, 65530
                        )
                        group.endReplaceGroup()
                    } else {
                        group.startReplaceGroup(-2118592059)
                        val spoken = transcript.value
                        I.J0_2.b(
                            if (n3.h_2.R0(spoken)) "Listening\u2026" else spoken, null,
                            if (n3.h_2.R0(transcript.value)) AppColors.textMuted else AppColors.accent, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            s0.H_2.a(
                                I.c0_2.f(group).k, 0L, 0L, null,
                                if (listening.value) x0.s_2.c else x0.s_2.b, 0L, 0L, null, null, 16777183
                            ),
                            group, 0, 0, 65530
                        )
                        group.endReplaceGroup()
                    }
                }
                // These three calls close the panel, the body and the root, in the reverse order
                // they were opened.
                group.endNode()
                group.endNode()
                group.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            val scope = group.endRestartGroup()
            scope?.updateScope(ComposableRestarter(changed, 3, onResult, onCancel, transcriber))
        }

        /** Writes one value with its type tag, followed by its key. */
        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
            // Tag 0 carries no payload. readValue returns null for it, and only the key follows.
            if (value == null) {
                stream.writeByte(0)
            } else if (value is Boolean) {
                stream.writeByte(1)
                stream.writeBoolean(value)
            } else if (value is Byte) {
                stream.writeByte(2)
                stream.writeByte(value.toInt())
            } else if (value is Int) {
                stream.writeByte(3)
                stream.writeInt(value)
            } else if (value is Long) {
                stream.writeByte(4)
                stream.writeLong(value)
            } else if (value is Float) {
                stream.writeByte(5)
                stream.writeFloat(value)
            } else if (value is Double) {
                stream.writeByte(6)
                stream.writeDouble(value)
            } else if (value is String) {
                stream.writeByte(7)
                // writeUTF throws UTFDataFormatException, an IOException, when the modified UTF-8
                // form exceeds 65535 bytes. toByteArray catches that and returns an empty array.
                stream.writeUTF(value)
            } else {
                // Only object arrays reach this branch. Primitive arrays such as IntArray are not
                // Array<*> and are rejected here.
                if (value !is Array<*>) {
                    throw IllegalArgumentException("Unsupported value type " + f3.x_2.a(value.javaClass).c())
                }
                val arrayClass = f3.x_2.a(value.javaClass)
                val typeTag: Int
                // The array class must match exactly. An Array<Any> holding only Integers is still
                // rejected at 1774.
                if (arrayClass == f3.x_2.a(Array<Boolean>::class.java)) {
                    typeTag = 8
                } else if (arrayClass == f3.x_2.a(Array<Byte>::class.java)) {
                    typeTag = 9
                } else if (arrayClass == f3.x_2.a(Array<Int>::class.java)) {
                    typeTag = 10
                } else if (arrayClass == f3.x_2.a(Array<Long>::class.java)) {
                    typeTag = 11
                } else if (arrayClass == f3.x_2.a(Array<Float>::class.java)) {
                    typeTag = 12
                } else if (arrayClass == f3.x_2.a(Array<Double>::class.java)) {
                    typeTag = 13
                } else {
                    if (arrayClass != f3.x_2.a(Array<String>::class.java)) {
                        throw IllegalArgumentException("Unsupported value type " + f3.x_2.a(value.javaClass).b())
                    }
                    typeTag = 14
                }
                // Array layout is the tag byte, a 4-byte element count, then the elements.
                // readValue reads the count back with readInt.
                stream.writeByte(typeTag)
                stream.writeInt(value.size)
                for (item in value) {
                    when (typeTag) {
                        // A null or wrongly typed element is written as the type's zero value
                        // (false, 0, 0L, 0.0f, 0.0). readValue has no marker for these types, so
                        // nulls in non-String arrays come back as zeros.
                        8 -> stream.writeBoolean((item as? Boolean) ?: false)
                        9 -> stream.writeByte((item as? Byte)?.toInt() ?: 0)
                        10 -> stream.writeInt((item as? Int) ?: 0)
                        11 -> stream.writeLong((item as? Long) ?: 0L)
                        12 -> stream.writeFloat((item as? Float) ?: 0.0f)
                        13 -> stream.writeDouble((item as? Double) ?: 0.0)
                        // Null or non-String elements of a String array are written as this marker
                        // text. readValue turns the marker back into null, so the two literals
                        // must stay byte-for-byte identical. A real element equal to the marker
                        // also reads back as null.
                        14 -> stream.writeUTF((item as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                    }
                }
            }
            // The key follows the value, so a reader must take the tag byte, then the payload,
            // then the key, in that order.
            stream.writeUTF(key)
        }

        @JvmStatic
        fun Waveform(active: Boolean, composer: Composer, changed: Int) {
            val group = composer.startRestartGroup(-1371575449)
            val dirty = if ((changed and 6) == 0) (if (group.changed(active)) 4 else 2) or changed else changed
            // The waveform is skipped only when active is unchanged and bit 0 is clear.
            if ((dirty and 3) == 2 && group.skipping) {
                group.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1371575449, dirty, -1, "com.calnotro.android.ui.chat.Waveform (VoiceInputModal.kt:208)")
                }
                val transition = r.d_2.l(group, "waveform")
                val baseModifier = L.n_2.a
                val maxBarHeight = 28f
                val rowModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, maxBarHeight)
                val centerVertically = L.b_2.r1
                val barWidth = 3f
                val rowPolicy = w.O_2.a(w.g_2(barWidth), centerVertically, group, 54)
                val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0)
                val rowLocals = group.currentCompositionLocalMap
                val rowContent = L.a_2.d(group, rowModifier)
                val nodeFactory = j0.i.b
                if (group.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(nodeFactory)
                } else {
                    group.useNode()
                }
                val rowUpdater = Updater.constructor_impl(group)
                Updater.set_impl_2(rowUpdater, rowPolicy, j0.i.e)
                Updater.set_impl_2(rowUpdater, rowLocals, j0.i.d)
                val setKeyHash = j0.i.f
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    f3.j_2.u(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
                }
                Updater.set_impl_2(rowUpdater, rowContent, j0.i.c)
                group.startReplaceGroup(1422002415)
                // There are seven bars, and bar i runs for i·60 + 350: 350, 410, … up to 710. The
                // different lengths keep the bars out of step.
                for (index in 0 until 7) {
                    // While inactive, the start and target are both 0.3, so the bars stay still at
                    // 0.3 × 28 = 8.4 high.
                    val target = if (active) 1.0f else 0.3f
                    val scale = r.d_2.e(
                        transition, 0.3f, target, r.d_2.k(r.d_2.n(index * 60 + 350, 0, null, 6), 2),
                        f3.j_2.f(index, "bar-"), group, 4152
                    )
                    // The bar height is the animated scale times maxBarHeight, so an active bar
                    // peaks at the full 28.
                    w.n_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.c_2.j(baseModifier, barWidth),
                                (scale.x.value as Number).toFloat() * maxBarHeight
                            ),
                            if (active) AppColors.accent else AppColors.border, S.L_2.a
                        ), group, 0
                    )
                }
                group.endReplaceGroup()
                group.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            val scope = group.endRestartGroup()
            scope?.updateScope(WaveformRestarter(changed, active))
        }

        @JvmStatic
        fun obtainViewModel(
            modelClass: Class<*>,
            owner: X,
            factory: y2.g_2,
            extras: O3.C_2,
            composer: Composer
        ): androidx.lifecycle.Q_2 {
            // The lookup runs inside its own replaceable group, so it keeps a stable place in the
            // composition.
            composer.startReplaceableGroup(-1566358618)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1566358618, 36936, -1,
                    "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.android.kt:123)"
                )
            }
            val model = getViewModel(owner, f3.x_2.a(modelClass), null, factory, extras)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceableGroup()
            return model
        }

        /** Appends a readable, indented dump of an ASN.1 structure to [buffer]. */
        @JvmStatic
        fun dumpTo(indent: String, obj: O3.u_2, buffer: StringBuffer) {
            var prefix = indent
            val newLine = z5.j_2.a
            val tail: String
            if (obj !is O3.n_2) {
                if (obj is O3.x_2) {
                    buffer.append(prefix)
                    buffer.append(if (obj is O3.K_2) "BER Sequence" else if (obj is O3.e0_2) "DER Sequence" else "Sequence")
                    buffer.append(newLine)
                    val childIndent = B.h0_2.k(prefix, "    ")
                    val size = obj.size()
                    for (i in 0 until size) {
                        dumpTo(childIndent, obj.v(i).b(), buffer)
                    }
                    return
                }
                if (obj is O3.y_2) {
                    buffer.append(prefix)
                    buffer.append(if (obj is O3.M_2) "BER Set" else if (obj is O3.f0_2) "DER Set" else "Set")
                    buffer.append(newLine)
                    val childIndent = B.h0_2.k(prefix, "    ")
                    val length = obj.c.size
                    for (i in 0 until length) {
                        dumpTo(childIndent, obj.c[i].b(), buffer)
                    }
                    return
                }
                if (obj is O3.a_2) {
                    // This object wraps another one and is dumped at the same indent, with no line
                    // of its own.
                    dumpTo(prefix, obj.c, buffer)
                    return
                }
                if (obj is O3.A_2) {
                    buffer.append(prefix)
                    buffer.append(if (obj is O3.N_2) "BER Tagged " else if (obj is O3.h0_2) "DER Tagged " else "Tagged ")
                    buffer.append(tagText(obj.d, obj.x))
                    // " IMPLICIT " is added only when obj.v() is false.
                    if (!obj.v()) {
                        buffer.append(" IMPLICIT ")
                    }
                    buffer.append(newLine)
                    prefix = prefix + "    "
                    val inner = obj.y
                    // The tagged content is unwrapped to its base object before recursing one
                    // indent level deeper.
                    val base = (if (inner is O3.o_2) inner else inner.b()).b()
                    dumpTo(prefix, base, buffer)
                    return
                }
                val builder: StringBuilder
                if (obj !is O3.s_2) {
                    if (obj is O3.r_2) {
                        buffer.append(q1.I_2.g(prefix, "ObjectIdentifier(").append(obj.c).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is O3.v_2) {
                        buffer.append(q1.I_2.g(prefix, "RelativeOID(").append(obj.c).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is O3.e_2) {
                        buffer.append(q1.I_2.g(prefix, "Boolean(").append(obj.t()).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is O3.m_2) {
                        buffer.append(q1.I_2.g(prefix, "Integer(").append(obj.t()).append(")").append(newLine).toString())
                        return
                    }
                    if (obj !is O3.c_2) {
                        val line: StringBuilder
                        val text: String
                        when (obj) {
                            is O3.Y_2 -> {
                                line = q1.I_2.g(prefix, "IA5String(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.i0_2 -> {
                                line = q1.I_2.g(prefix, "UTF8String(")
                                text = obj.c()
                            }
                            is O3.a0_2 -> {
                                line = q1.I_2.g(prefix, "NumericString(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.d0_2 -> {
                                line = q1.I_2.g(prefix, "PrintableString(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.l0 -> {
                                line = q1.I_2.g(prefix, "VisibleString(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.S_2 -> {
                                line = q1.I_2.g(prefix, "BMPString(")
                                text = obj.c()
                            }
                            is O3.g0 -> {
                                line = q1.I_2.g(prefix, "T61String(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.X -> {
                                line = q1.I_2.g(prefix, "GraphicString(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.k0_2 -> {
                                line = q1.I_2.g(prefix, "VideotexString(")
                                text = z5.j_2.a(obj.c)
                            }
                            is O3.B_2 -> {
                                line = q1.I_2.g(prefix, "UTCTime(")
                                text = obj.r()
                            }
                            is O3.k_2 -> {
                                line = q1.I_2.g(prefix, "GeneralizedTime(")
                                text = obj.v()
                            }
                            is O3.i -> {
                                buffer.append(
                                    StringBuilder().append(prefix).append("DER Enumerated(").append(BigInteger(obj.c))
                                        .append(")").append(newLine).toString()
                                )
                                return
                            }
                            is O3.p_2 -> {
                                line = q1.I_2.g(prefix, "ObjectDescriptor(")
                                text = z5.j_2.a(obj.c.c)
                            }
                            is O3.U_2 -> {
                                buffer.append(prefix + "External " + newLine)
                                prefix = prefix + "    "
                                if (obj.c != null) {
                                    buffer.append(q1.I_2.g(prefix, "Direct Reference: ").append(obj.c.c).append(newLine).toString())
                                }
                                val indirect = obj.d
                                if (indirect != null) {
                                    buffer.append(q1.I_2.g(prefix, "Indirect Reference: ").append(indirect.toString()).append(newLine).toString())
                                }
                                val descriptor = obj.x
                                if (descriptor != null) {
                                    dumpTo(prefix, descriptor, buffer)
                                }
                                buffer.append(q1.I_2.g(prefix, "Encoding: ").append(obj.y).append(newLine).toString())
                                dumpTo(prefix, obj.X, buffer)
                                return
                            }
                            else -> {
                                buffer.append(StringBuilder().append(prefix).append(obj.toString()).append(newLine).toString())
                                return
                            }
                        }
                        // Lines from this branch end in ") " with a trailing space before the
                        // newline.
                        buffer.append(line.append(text).append(") ").append(newLine).toString())
                        return
                    }
                    // Bit strings print only the byte count and the pad-bit count, never their
                    // contents.
                    val bytes = obj.s()
                    val padBits = obj.d()
                    builder = q1.I_2.g(
                        prefix,
                        if (obj is O3.T_2) "DER Bit String[" else if (obj is O3.n0_2) "DL Bit String[" else "BER Bit String["
                    )
                    builder.append(bytes.size)
                    builder.append(", ")
                    builder.append(padBits)
                } else {
                    // Octet strings print only their length.
                    val length: Int
                    if (obj is O3.I_2) {
                        builder = q1.I_2.g(prefix, "BER Constructed Octet String[")
                        length = obj.c.size
                    } else {
                        builder = q1.I_2.g(prefix, "DER Octet String[")
                        length = obj.c.size
                    }
                    builder.append(length)
                }
                // Bit and octet string lines end in "] " with a trailing space.
                tail = builder.append("] ").toString()
            } else {
                buffer.append(prefix)
                tail = "NULL"
            }
            buffer.append(tail)
            buffer.append(newLine)
        }

        /**
         * z = x + y over seven words, and the carry out (0 or 1) is returned. Each index is read
         * before it is written, so z may be the same array as x or y.
         */
        @JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = (x[0].toLong() and UINT_MASK) + (y[0].toLong() and UINT_MASK)
            z[0] = c.toInt()
            c = (x[1].toLong() and UINT_MASK) + (y[1].toLong() and UINT_MASK) + (c ushr 32)
            z[1] = c.toInt()
            c = (x[2].toLong() and UINT_MASK) + (y[2].toLong() and UINT_MASK) + (c ushr 32)
            z[2] = c.toInt()
            c = (x[3].toLong() and UINT_MASK) + (y[3].toLong() and UINT_MASK) + (c ushr 32)
            z[3] = c.toInt()
            c = (x[4].toLong() and UINT_MASK) + (y[4].toLong() and UINT_MASK) + (c ushr 32)
            z[4] = c.toInt()
            c = (x[5].toLong() and UINT_MASK) + (y[5].toLong() and UINT_MASK) + (c ushr 32)
            z[5] = c.toInt()
            c = (x[6].toLong() and UINT_MASK) + (y[6].toLong() and UINT_MASK) + (c ushr 32)
            z[6] = c.toInt()
            return (c ushr 32).toInt()
        }

        /**
         * All eight longs are combined. z may be the same array as x or y.
         */
        @JvmStatic
        fun xor64(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
            z[5] = x[5] xor y[5]
            z[6] = x[6] xor y[6]
            val last = x[7]
            z[7] = y[7] xor last
        }

        /**
         * This adds x and y into z in place. Each column is at most 3·(2^32−1) + 2, so the
         * returned carry can be 0, 1 or 2.
         */
        @JvmStatic
        fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = (x[0].toLong() and UINT_MASK) + (y[0].toLong() and UINT_MASK) + (z[0].toLong() and UINT_MASK)
            z[0] = c.toInt()
            c = (x[1].toLong() and UINT_MASK) + (y[1].toLong() and UINT_MASK) + (z[1].toLong() and UINT_MASK) + (c ushr 32)
            z[1] = c.toInt()
            c = (x[2].toLong() and UINT_MASK) + (y[2].toLong() and UINT_MASK) + (z[2].toLong() and UINT_MASK) + (c ushr 32)
            z[2] = c.toInt()
            c = (x[3].toLong() and UINT_MASK) + (y[3].toLong() and UINT_MASK) + (z[3].toLong() and UINT_MASK) + (c ushr 32)
            z[3] = c.toInt()
            c = (x[4].toLong() and UINT_MASK) + (y[4].toLong() and UINT_MASK) + (z[4].toLong() and UINT_MASK) + (c ushr 32)
            z[4] = c.toInt()
            c = (x[5].toLong() and UINT_MASK) + (y[5].toLong() and UINT_MASK) + (z[5].toLong() and UINT_MASK) + (c ushr 32)
            z[5] = c.toInt()
            c = (x[6].toLong() and UINT_MASK) + (y[6].toLong() and UINT_MASK) + (z[6].toLong() and UINT_MASK) + (c ushr 32)
            z[6] = c.toInt()
            return (c ushr 32).toInt()
        }

        /** Waits for the next expired node in the timeout queue; returns the head node once the queue stayed idle. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): M3.e_2? {
            // M3.e_2.l must already be set, otherwise !! throws NullPointerException.
            val head = M3.e_2.l!!
            val node = head.f
            // With no pending node this waits up to j milliseconds. It returns the head only if
            // the queue is still empty and at least k nanoseconds have passed. Otherwise it
            // returns null.
            if (node == null) {
                val startNanos = System.nanoTime()
                M3.e_2.i.await(M3.e_2.j, TimeUnit.MILLISECONDS)
                val headAfterWait = M3.e_2.l!!
                return if (headAfterWait.f == null && System.nanoTime() - startNanos >= M3.e_2.k) M3.e_2.l else null
            }
            val now = System.nanoTime()
            val waitNanos = node.g - now
            // If the first node is not yet due, this waits for the remaining time and returns
            // null. The caller must check again, because the queue may have changed during the
            // wait.
            if (waitNanos > 0L) {
                M3.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = M3.e_2.l!!
            // This unlinks the due node from the head and clears its next pointer before returning
            // it.
            currentHead.f = node.f
            node.f = null
            return node
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without an earlier failure, an exception from close propagates to the caller.
                if (cause == null) {
                    closeable.close()
                } else {
                    // With an earlier failure, a close exception goes to a.a_2.B together with it
                    // and is not thrown from here.
                    try {
                        closeable.close()
                    } catch (closeFailure: Throwable) {
                        a.a_2.B(cause, closeFailure)
                    }
                }
            }
        }

        @JvmStatic
        fun copy(x: IntArray, z: IntArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
            z[4] = x[4]
            z[5] = x[5]
            z[6] = x[6]
        }

        /**
         * z must have room for offset + 7 words. Only words 0 to 6 of x are copied.
         */
        @JvmStatic
        fun copyAt(x: IntArray, z: IntArray, offset: Int) {
            z[offset] = x[0]
            z[offset + 1] = x[1]
            z[offset + 2] = x[2]
            z[offset + 3] = x[3]
            z[offset + 4] = x[4]
            z[offset + 5] = x[5]
            z[offset + 6] = x[6]
        }

        @JvmStatic
        fun copy64(x: LongArray, z: LongArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
            z[4] = x[4]
            z[5] = x[5]
            z[6] = x[6]
            z[7] = x[7]
        }

        /** Builds the emoji font config from the first system-installed provider, or returns null. */
        @JvmStatic
        fun emojiConfig(context: Context): g1.r_2? {
            // API 28 and later read package signatures through g1.c_2; earlier versions use
            // T2.d_2.
            val helper: T2.d_2 = if (Build.VERSION.SDK_INT >= 28) g1.c_2(11) else T2.d_2(11)
            val packageManager = context.packageManager
            requireNonNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var provider: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                // Resolve entries without provider info are skipped rather than ending the search.
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. Only providers from system apps are
                // accepted, and the first one found wins.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: R0.e_2?
            if (provider != null) {
                request = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    val signatures = helper.g(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All of the package's signatures go into a single certificate set.
                    val certificateSets = Collections.singletonList(certificates)
                    R0.e_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (ex: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", ex)
                    null
                }
            } else {
                request = null
            }
            return if (request != null) g1.r_2(g1.q_2(context, request)) else null
        }

        @JvmStatic
        fun createFailure(exception: Throwable): R2.j_2 {
            return R2.j_2(exception)
        }

        @JvmStatic
        fun dumpAsString(obj: O3.g_2?): String {
            val primitive: O3.u_2
            if (obj is O3.u_2) {
                primitive = obj
            } else {
                // A null input returns the text "unknown object type null" instead of throwing.
                if (obj == null) {
                    return "unknown object type " + obj
                }
                primitive = obj.b()
            }
            val buffer = StringBuffer()
            dumpTo("", primitive, buffer)
            return buffer.toString()
        }

        /**
         * All seven words are compared, so the two arrays must each hold at least seven words.
         */
        @JvmStatic
        fun isEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 6 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth: Int
            if ((!softWrap && !b0.c_2.L(overflow, 2)) || !E0.a_2.d(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = E0.a_2.h(constraints)
            }
            if (E0.a_2.j(constraints) != maxWidth) {
                maxWidth = b0.c_2.A(B.p0_2.h(maxIntrinsicWidth), E0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = E0.a_2.g(constraints)
            val minWidth = Math.min(0, 262142)
            // Any finite width is capped at 262142. Int.MAX_VALUE passes through as the unbounded
            // case.
            val clampedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = H3.l_2.h(if (clampedWidth == Int.MAX_VALUE) minWidth else clampedWidth)
            val clampedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return H3.l_2.b(minWidth, clampedWidth, Math.min(heightLimit, 0), clampedHeight)
        }

        @JvmStatic
        fun foldElement(element: V2.g_2, initial: Any?, operation: e3.d_2): Any? {
            return operation.invoke(initial, element)
        }

        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            var remaining = value
            // Negative values and values wider than 224 bits are rejected. Anything accepted fits
            // exactly in seven words.
            if (remaining.signum() < 0 || remaining.bitLength() > 224) {
                throw IllegalArgumentException()
            }
            val words = IntArray(7)
            for (i in 0 until 7) {
                // toInt keeps the low 32 bits, and the shift moves the next word down. For 2^32 +
                // 5 this gives words[0] = 5 and words[1] = 1.
                words[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
            }
            return words
        }

        /** Reads one value written by [writeValue] for the given type tag. */
        @JvmStatic
        @Throws(IOException::class)
        fun readValue(stream: DataInputStream, type: Byte): Serializable? {
            var value: Serializable? = null
            val tag = type.toInt()
            // Tag 0 leaves value null, which matches writeValue's encoding of a null value.
            if (tag != 0) {
                if (tag == 1) {
                    value = stream.readBoolean()
                } else if (tag == 2) {
                    value = stream.readByte()
                } else if (tag == 3) {
                    value = stream.readInt()
                } else if (tag == 4) {
                    value = stream.readLong()
                } else if (tag == 5) {
                    value = stream.readFloat()
                } else if (tag == 6) {
                    value = stream.readDouble()
                } else if (tag == 7) {
                    value = stream.readUTF()
                } else if (tag == 8) {
                    // The count comes straight from the stream. A negative count makes
                    // arrayOfNulls throw NegativeArraySizeException before any element is read.
                    val count = stream.readInt()
                    val items = arrayOfNulls<Boolean>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readBoolean()
                    }
                } else if (tag == 9) {
                    val count = stream.readInt()
                    val items = arrayOfNulls<Byte>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readByte()
                    }
                } else if (tag == 10) {
                    val count = stream.readInt()
                    val items = arrayOfNulls<Int>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readInt()
                    }
                } else if (tag == 11) {
                    val count = stream.readInt()
                    val items = arrayOfNulls<Long>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readLong()
                    }
                } else if (tag == 12) {
                    val count = stream.readInt()
                    val items = arrayOfNulls<Float>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readFloat()
                    }
                } else if (tag == 13) {
                    val count = stream.readInt()
                    val items = arrayOfNulls<Double>(count)
                    value = items
                    for (i in 0 until count) {
                        items[i] = stream.readDouble()
                    }
                } else {
                    if (tag != 14) {
                        // An unknown tag throws IllegalStateException rather than IOException, so
                        // callers that catch only IOException will see it.
                        throw IllegalStateException(f3.j_2.f(tag, "Unsupported type "))
                    }
                    // Unlike the other array branches, value is assigned only after every String
                    // is read and the marker has been mapped to null.
                    val count = stream.readInt()
                    val items = arrayOfNulls<String>(count)
                    for (i in 0 until count) {
                        var text: String? = stream.readUTF()
                        // This is the reverse of the marker written by writeValue for null String
                        // elements. Changing either literal alone makes null elements come back as
                        // text.
                        if (text == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
                            text = null
                        }
                        items[i] = text
                    }
                    value = items
                }
            }
            return value
        }

        @JvmStatic
        fun getElement(element: V2.g_2, key: V2.h_2): V2.g_2? {
            // This matches by key equality and returns null for any other key.
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun getViewModel(
            owner: X,
            modelClass: f3.e_2,
            key: String?,
            factory: androidx.lifecycle.T_2?,
            extras: O3.C_2
        ): androidx.lifecycle.Q_2 {
            val provider: R4.a_2
            // A given factory is paired with the caller's extras.
            if (factory != null) {
                val store = owner.f()
                provider = R4.a_2(store, factory, extras)
            } else {
                // Owners of type androidx.lifecycle.j_2 supply their own default factory. The
                // caller's extras are still used with it.
                val hasDefaults = owner is androidx.lifecycle.j_2
                if (hasDefaults) {
                    val store = owner.f()
                    val defaultFactory = (owner as androidx.lifecycle.j_2).d()
                    provider = R4.a_2(store, defaultFactory, extras)
                } else {
                    val defaultFactory: androidx.lifecycle.T_2
                    if (hasDefaults) {
                        defaultFactory = (owner as androidx.lifecycle.j_2).d()
                    } else {
                        // Other owners use p1.b_2.a together with n1.a_2.c, and the extras passed
                        // in are not used.
                        defaultFactory = p1.b_2.a
                    }
                    val defaultExtras: O3.C_2
                    if (hasDefaults) {
                        defaultExtras = (owner as androidx.lifecycle.j_2).e()
                    } else {
                        defaultExtras = n1.a_2.c
                    }
                    provider = R4.a_2(owner.f(), defaultFactory, defaultExtras)
                }
            }
            val model: androidx.lifecycle.Q_2
            if (key != null) {
                model = (provider.c as O1.i).t(modelClass, key)
            } else {
                val className = modelClass.b()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Without an explicit key, the key is built from the class name. Calls for the
                // same class under the same owner therefore use the same key.
                val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                model = (provider.c as O1.i).t(modelClass, defaultKey)
            }
            return model
        }
    }
}
