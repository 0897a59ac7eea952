/*
 * Gathers static helpers in one companion object: seven-word 224-bit unsigned arithmetic, XMSS
 * L-tree hashing, an indented ASN.1 dumper, a tagged binary format for WorkManager Data, TextView
 * metric helpers, coroutine and Result helpers, ViewModel lookup, emoji font discovery, an okio
 * timeout wait, and several Compose screens. The helpers that keep state between calls are the two
 * icon builders, which cache their result in companion fields. Some helpers call each other:
 * dumpAsString starts dumpTo, which recurses and calls tagText; toByteArray calls writeValue per
 * entry and then closeFinally, and readValue reads that format back; lTree calls randHash per
 * pair; obtainViewModel delegates to getViewModel.
 */
package app.common

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.core.content.ContextCompat
import androidx.core.provider.FontRequest
import androidx.core.text.PrecomputedTextCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.work.Data
import androidx.work.Logger
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import events.FinalInput
import events.InputEnded
import events.InputError
import events.PartialInput
import speech.SpeechRepository
import theme.FormColors
import androidx.compose.animation.core.animateFloatAsState
import app.auth.ActionDelegate
import app.auth.ActionRunner
import app.auth.SignupNavigationEffect
import app.auth.RegisterViewModel
import app.auth.SignupUiState
import app.auth.AuthField
import app.ui.FormButton
import app.forms.PasswordStrengthMeter
import app.work.MultiActionRunnable
import app.forms.KeyboardType
import app.forms.KeyboardActionLambda
import ui.TopAppBar
import validation.Validators
import app.forms.PasswordStrength
import components.AppIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.AsyncTimeout
import org.bouncycastle.asn1.ASN1BMPString
import org.bouncycastle.asn1.ASN1BitString
import org.bouncycastle.asn1.ASN1Boolean
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1External
import org.bouncycastle.asn1.ASN1GeneralizedTime
import org.bouncycastle.asn1.ASN1GraphicString
import org.bouncycastle.asn1.ASN1IA5String
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Null
import org.bouncycastle.asn1.ASN1NumericString
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.ASN1ObjectDescriptor
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1PrintableString
import org.bouncycastle.asn1.ASN1RelativeOID
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1T61String
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.ASN1UTCTime
import org.bouncycastle.asn1.ASN1UTF8String
import org.bouncycastle.asn1.ASN1VideotexString
import org.bouncycastle.asn1.ASN1VisibleString
import org.bouncycastle.asn1.BEROctetString
import org.bouncycastle.asn1.BERSequence
import org.bouncycastle.asn1.BERSet
import org.bouncycastle.asn1.BERTaggedObject
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.DLBitString
import org.bouncycastle.pqc.crypto.xmss.XMSSAddress
import org.bouncycastle.pqc.crypto.xmss.XMSSNode
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil
import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Pack
import org.bouncycastle.util.Strings
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType as ImeKeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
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
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KFunction1

/**
 * Masks a Long down to its low 32 bits, so an Int widened with sign extension reads as unsigned;
 * for example -1 becomes 4294967295 instead of staying -1 when used by the word arithmetic and
 * packing helpers below.
 */
private const val UINT_MASK = 0xffffffffL

@Suppress("UNCHECKED_CAST")
abstract class SharedUtils {
    companion object {
        @JvmField
        var graphicsCache: androidx.compose.ui.graphics.ImageBitmap? = null

        @JvmField
        var graphicsState: androidx.compose.ui.graphics.Canvas? = null

        @JvmField
        var drawCache: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

        @JvmField
        var cachedIconVector: ImageVector? = null

        /**
         * Holds the icon built by keyboardArrowRight; it stays null until the first call, and from
         * then on that same instance is returned.
         */
        @JvmField
        var keyboardArrowRightIcon: ImageVector? = null

        @JvmField
        var cachedExtraIcon: ImageVector? = null

        /**
         * Holds the icon built by textFields, with the same build-once-then-reuse rule as
         * keyboardArrowRightIcon.
         */
        @JvmField
        var textFieldsIcon: ImageVector? = null

        // The 224-bit helpers below work on seven little-endian 32-bit words.

        @JvmStatic
        fun lowestBit(x: IntArray): Int {
            // Word 0 is the least significant, so its bit 0 is the parity of the whole 224-bit
            // value: 1 for odd, 0 for even, whatever the other six words hold.
            return x[0] and 1
        }

        /**
         * Turns a resource id into readable text. Ids up to 16777215 are returned as plain decimal
         * with no lookup. Larger ids go to Resources.getResourceName, which gives the
         * package:type/entry form; if no resource has that id, the NotFoundException is caught and
         * the decimal id is returned, so an unknown id never makes this method throw.
         */
        @JvmStatic
        fun displayName(context: Context, id: Int): String {
            val name: String
            if (id <= 16777215) {
                name = id.toString()
            } else {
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
         * completed from inside resolver.attachCompleter.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun getFuture(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> {
            val completer = CallbackToFutureAdapter.Completer<Any?>()
            // cancellationFuture and future are both assigned before attachCompleter runs, so a
            // resolver that cancels or completes the completer at once already finds both targets
            // in place.
            completer.cancellationFuture = ResolvableFuture.create()
            val future = CallbackToFutureAdapter.SafeFuture(completer)
            completer.future = future
            // The resolver's class is the default tag; a non-null value returned by
            // attachCompleter replaces it, while a null return keeps the class.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (ex: Exception) {
                // An exception from the resolver is passed to future.delegate rather than thrown, so the
                // caller always gets the future back.
                future.delegate.setException(ex)
            }
            return future
        }

        /**
         * Yields the destination first, then each parent in turn, and ends after the destination
         * whose parent is null. For a destination D inside graph G inside root graph R the
         * sequence is D, G, R. The sequence is lazy, so parents are read only as it is iterated.
         */
        @JvmStatic
        fun hierarchy(destination: NavDestination): Sequence<NavDestination> {
            return generateSequence(destination) { it.parent }
        }

        /**
         * Builds the icon once and caches it in keyboardArrowRightIcon; later calls return the
         * cached instance. The vector is 24 by 24 dp with a 24 by 24 viewport, so path coordinates
         * map one to one onto dp, and it is filled solid black as one closed path.
         */
        @JvmStatic
        fun keyboardArrowRight(): ImageVector {
            val cached = keyboardArrowRightIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Outlined.KeyboardArrowRight", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            // Relative nodes move from the current point: after LineTo(10, 6) the first
            // RelativeLineTo(6, 6) reaches (16, 12), then (-6, 6) reaches (10, 18), and (-1.41,
            // -1.41) returns to (8.59, 16.59), where Close ends the shape.
            val nodes = arrayListOf(
                PathNode.MoveTo(8.59f, 16.59f),
                PathNode.LineTo(13.17f, 12.0f),
                PathNode.LineTo(8.59f, 7.41f),
                PathNode.LineTo(10.0f, 6.0f),
                PathNode.RelativeLineTo(6.0f, 6.0f),
                PathNode.RelativeLineTo(-6.0f, 6.0f),
                PathNode.RelativeLineTo(-1.41f, -1.41f),
                PathNode.Close
            )
            builder.addPath(nodes, fill = fill)
            val icon = builder.build()
            keyboardArrowRightIcon = icon
            return icon
        }

        /**
         * Builds the label for an ASN.1 tag from its class value and number. 64, 128 and 192 give
         * APPLICATION, CONTEXT and PRIVATE; any other class value, including 0, gives UNIVERSAL.
         * For tagClass 128 and tagNo 3 the result is "[CONTEXT 3]".
         */
        @JvmStatic
        fun tagText(tagClass: Int, tagNo: Int): String {
            return (
                when (tagClass) {
                    64 -> "[APPLICATION "
                    128 -> "[CONTEXT "
                    192 -> "[PRIVATE "
                    else -> "[UNIVERSAL "
                }
                + tagNo + "]"
            )
        }

        /**
         * Builds the icon once and caches it in textFieldsIcon, using a PathBuilder instead of a
         * node list. Relative commands start from the current point, so from (2.5, 4) the vertical
         * step of 3 reaches (2.5, 7) and the horizontal step of 5 then reaches (7.5, 7).
         */
        @JvmStatic
        fun textFields(): ImageVector {
            val cached = textFieldsIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Outlined.TextFields", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(2.5f, 4.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(12.0f)
            path.horizontalLineToRelative(3.0f)
            path.lineTo(10.5f, 7.0f)
            path.horizontalLineToRelative(5.0f)
            path.lineTo(15.5f, 4.0f)
            path.horizontalLineToRelative(-13.0f)
            path.close()
            // The second moveTo starts a new subpath at (21.5, 9), independent of where the first
            // one closed.
            path.moveTo(21.5f, 9.0f)
            path.horizontalLineToRelative(-9.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(7.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(3.0f)
            path.lineTo(21.5f, 9.0f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            val icon = builder.build()
            textFieldsIcon = icon
            return icon
        }

        /**
         * Describes how a TextView lays out text, so PrecomputedTextCompat can measure text ahead
         * of time. On API 28 and later the platform's own params are wrapped. Earlier, the params
         * are assembled from a copy of the view's paint, its break strategy, its hyphenation
         * frequency and a direction heuristic chosen from the transformation method and the
         * textDirection attribute, starting from FIRSTSTRONG_LTR.
         */
        @JvmStatic
        fun textMetricsParams(textView: TextView): PrecomputedTextCompat.Params {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return PrecomputedTextCompat.Params(textView.textMetricsParams)
            }
            // The TextPaint copy constructor gives the params their own paint, so later changes to
            // the view's paint do not alter params already built.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields always use LTR, whatever the view's text direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                val directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
                else TextDirectionHeuristics.RTL
            } else {
                // rtlLayout matters only in the fallback branch below, where no listed
                // textDirection value matched.
                val rtlLayout = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                when (textView.textDirection) {
                    View.TEXT_DIRECTION_ANY_RTL -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> heuristic = TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> heuristic = TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> heuristic = TextDirectionHeuristics.LOCALE
                    // First-strong LTR keeps the FIRSTSTRONG_LTR default set above.
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                    View.TEXT_DIRECTION_FIRST_STRONG_RTL -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (rtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        /**
         * Compares two 224-bit values as unsigned numbers, starting at the most significant word 6
         * and stopping at the first word that differs; equal values return true.
         */
        @JvmStatic
        fun greaterOrEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 6 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed Int order. For example
                // 0xFFFFFFFF (-1) becomes 0x7FFFFFFF and 1 becomes 0x80000001, so the larger
                // unsigned word also compares larger as a signed Int.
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
         * True only for the value 1: word 0 must be exactly 1 and words 1 to 6 must be zero.
         * Checking word 0 first rejects most values without scanning the rest.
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

        /**
         * True only when all seven words are zero; the first nonzero word ends the scan.
         */
        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 7) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Builds the iterator behind a sequence or iterator block. The iterator is passed both as
         * the block's receiver scope and as its completion, and the coroutine is created but not
         * started, so the block runs only when hasNext or next is called. Each yield suspends the
         * block and hands one value to the iterator, and nextStep holds the point to resume from.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun sequenceIterator(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> {
            val iterator = kotlin.sequences.SequenceBuilderIterator<Any?>()
            iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        /** Reduces the WOTS+ public key to a single node by hashing pairs level by level. */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        fun lTree(wotsPlus: org.bouncycastle.pqc.crypto.xmss.WOTSPlus, publicKey: org.bouncycastle.pqc.crypto.xmss.WOTSPlusPublicKeyParameters, address: org.bouncycastle.pqc.crypto.xmss.LTreeAddress): XMSSNode {
            // len is the number of WOTS+ chains, one leaf per chain, and each outer round halves
            // it, rounding up. For len 5: round one sets slots 0 and 1 to H(n0,n1) and H(n2,n3)
            // and moves n4 to slot 2, leaving 3; round two hashes slots 0 and 1 and moves slot 2
            // to slot 1, leaving 2; round three hashes those two, leaving 1. With len 1 the loop
            // never runs and the single leaf is returned.
            var len = (wotsPlus.params as org.bouncycastle.pqc.crypto.xmss.WOTSPlusParameters).len
            val keys = XMSSUtil.cloneArray(publicKey.toByteArray() as Array<ByteArray>)
            // Every leaf starts at height 0, and randHash requires the two nodes it combines to
            // have equal heights.
            val nodes = Array(keys.size) { XMSSNode(0, keys[it]) }
            val start = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
            start.layerAddress = address.layerAddress
            start.treeAddress = address.treeAddress
            start.lTreeAddress = address.lTreeAddress
            // The height field treeHeight starts at 0 for the leaf level. The other fields are copied from
            // the caller's address, which is never modified.
            start.treeHeight = 0
            start.treeIndex = address.treeIndex
            start.keyAndMask = address.keyAndMask
            var current = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(start)
            while (len > 1) {
                var index = 0
                var half = 0.0
                var keyMask = 0
                var height = 0
                var lTreeIndex = 0
                var tree = 0L
                var layer = 0
                // The address fields are read again at the top of each pass, before the exit
                // check, so after the loop they hold the values of the last address used; the next
                // level's address is built from them.
                while (true) {
                    half = (len / 2).toDouble()
                    // half is len divided by two with integer division, so the floor changes
                    // nothing; it is the number of pairs, e.g. 2 for len 5.
                    val pairs = Math.floor(half).toInt()
                    keyMask = current.keyAndMask
                    height = current.treeHeight
                    lTreeIndex = current.lTreeAddress
                    tree = current.treeAddress
                    layer = current.layerAddress
                    if (index >= pairs) {
                        break
                    }
                    val step = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
                    step.layerAddress = layer
                    step.treeAddress = tree
                    step.lTreeAddress = lTreeIndex
                    step.treeHeight = height
                    // The index field treeIndex is set to the pair number, so every hash on a level uses a
                    // distinct address.
                    step.treeIndex = index
                    step.keyAndMask = keyMask
                    current = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(step)
                    // Pair i reads slots 2i and 2i+1 and writes slot i. Later pairs on this level
                    // read only slots from 2i+2 upward, which lie above i, so writing in place
                    // never overwrites a node still to be read.
                    val leftIndex = index * 2
                    nodes[index] = randHash(wotsPlus, nodes[leftIndex], nodes[leftIndex + 1], current)
                    index++
                }
                // With an odd count the last node has no partner and moves up unchanged into the
                // slot after the hashed pairs, e.g. slot 2 when len is 5.
                if (len % 2 == 1) {
                    nodes[Math.floor(half).toInt()] = nodes[len - 1]
                }
                // Rounding up counts that carried-over node, so 5 becomes 3, 3 becomes 2, and 2
                // becomes 1.
                len = Math.ceil(len / 2.0).toInt()
                val next = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
                next.layerAddress = layer
                next.treeAddress = tree
                next.lTreeAddress = lTreeIndex
                // Only the height grows between levels. The index treeIndex keeps the last value set on
                // this level until the next level overwrites it.
                height++
                next.treeHeight = height
                next.treeIndex = current.treeIndex
                next.keyAndMask = keyMask
                current = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(next)
            }
            // Slot 0 holds the root once only one node is left.
            return nodes[0]
        }

        /**
         * A single element is a whole context by itself, so removing a key can only leave nothing
         * or leave the element unchanged.
         */
        @JvmStatic
        fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // This returns EmptyCoroutineContext when the key matches and the element itself otherwise.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        /**
         * Schoolbook product of two seven-word values into the 14 words of zz, least significant
         * first; zz needs at least 14 entries and its old contents are overwritten. Each step fits
         * in a Long: a 32-bit by 32-bit product plus two 32-bit addends is at most (2^32-1)^2 +
         * 2(2^32-1), which is exactly 2^64-1.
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
            // Row 0 stores x0 times y straight into zz[0..7], so nothing held in zz before the
            // call affects the result.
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
            // Rows 1 to 6 add xi times y into zz starting at word i, carrying through words i to
            // i+6.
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
                // zz[i+7] is a plain store because no earlier row reached that word: row i-1 wrote
                // at most up to zz[i+6].
                zz[i + 7] = (c ushr 32).toInt()
            }
        }

        /**
         * Adds x times y into the 14-word value already in zz and returns the carry out of the top
         * word. Unlike multiply, each row's top word is added to the existing zz[i+7] together
         * with the carry held from the previous row, so the earlier contents of zz take part in
         * the sum.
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
                val top = (c ushr 32) + (zz[i + 7].toLong() and UINT_MASK) + carry
                zz[i + 7] = top.toInt()
                // The running carry is at most 1: two 32-bit values plus a carry of 1 stay below
                // 2^33, so top ushr 32 is 0 or 1.
                carry = top ushr 32
            }
            return carry.toInt()
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding an element to EmptyCoroutineContext gives back the element itself. Any other
            // context is folded in by the element's own plus.
            return if (context !== EmptyCoroutineContext) element.plus(context) else element
        }

        /**
         * Returns the AndroidX preferences DataStore delegate with no corruption handler, an empty
         * migration list, and a scope of Dispatchers.IO plus a SupervisorJob, so one failing child
         * job does not cancel the scope. The four-argument call below resolves to the library
         * function, not to this one-argument helper.
         */
        @JvmStatic
        fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> {
            val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() }
            val dispatcher = Dispatchers.IO
            // Each call makes a fresh job, so every store gets its own scope, built from Dispatchers.IO
            // plus that job.
            val job = SupervisorJob()
            val scope = CoroutineScope(plusContext(dispatcher, job))
            return preferencesDataStore(name, null, produceMigrations, scope)
        }

        /**
         * Combines two nodes of the same height into one. Three PRF outputs are derived from the
         * public seed with the address's keyAndMask set to 0, 1 and 2: a key, a left mask and a
         * right mask. Each node's value is XORed with its mask, the two results are joined into a
         * 2n-byte input, and that input is hashed under the key. The result keeps the height of
         * the left node.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
        fun randHash(wotsPlus: org.bouncycastle.pqc.crypto.xmss.WOTSPlus, left: XMSSNode?, right: XMSSNode?, address: XMSSAddress): XMSSNode {
            if (left == null) {
                throw NullPointerException("left == null")
            }
            if (right == null) {
                throw NullPointerException("right == null")
            }
            val rightHeight = right.height
            val leftHeight = left.height
            // Unequal heights throw before any hashing, so a caller that mixes tree levels fails
            // at once.
            if (leftHeight != rightHeight) {
                throw IllegalStateException("height of both nodes must be equal")
            }
            val publicSeed = Arrays.clone(wotsPlus.publicSeed as ByteArray)
            // Field keyAndMask selects what is derived: 0 for the hash key, 1 for the left mask, 2 for the
            // right mask. All other fields are copied from the address in use.
            var addr = address
            if (addr is org.bouncycastle.pqc.crypto.xmss.LTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.lTreeAddress = addr.lTreeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 0
                addr = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(step)
            } else if (addr is org.bouncycastle.pqc.crypto.xmss.HashTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 0
                addr = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress(step)
            }
            // Each PRF call gets an address byte string that differs only in keyAndMask, so the
            // key and both masks come out as distinct values.
            val keyAddress = addr.toByteArray()
            val hashFunctions = wotsPlus.khf as org.bouncycastle.pqc.crypto.xmss.KeyedHashFunctions
            val key = hashFunctions.PRF(publicSeed, keyAddress)
            if (addr is org.bouncycastle.pqc.crypto.xmss.LTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.lTreeAddress = addr.lTreeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 1
                addr = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(step)
            } else if (addr is org.bouncycastle.pqc.crypto.xmss.HashTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 1
                addr = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress(step)
            }
            val leftMask = hashFunctions.PRF(publicSeed, addr.toByteArray())
            if (addr is org.bouncycastle.pqc.crypto.xmss.LTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.LTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.lTreeAddress = addr.lTreeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 2
                addr = org.bouncycastle.pqc.crypto.xmss.LTreeAddress(step)
            } else if (addr is org.bouncycastle.pqc.crypto.xmss.HashTreeAddress) {
                val step = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress.Builder()
                step.layerAddress = addr.layerAddress
                step.treeAddress = addr.treeAddress
                step.treeHeight = addr.treeHeight
                step.treeIndex = addr.treeIndex
                step.keyAndMask = 2
                addr = org.bouncycastle.pqc.crypto.xmss.HashTreeAddress(step)
            }
            val rightMask = hashFunctions.PRF(publicSeed, addr.toByteArray())
            // n is the tree digest size in bytes; the input holds n bytes of masked left value
            // followed by n bytes of masked right value, e.g. 64 bytes for n 32.
            val n = (wotsPlus.params as org.bouncycastle.pqc.crypto.xmss.WOTSPlusParameters).treeDigestSize
            val inputLength = n * 2
            val input = ByteArray(inputLength)
            for (i in 0 until n) {
                input[i] = (XMSSUtil.cloneArray(left.value)[i].toInt() xor leftMask[i].toInt()).toByte()
            }
            for (i in 0 until n) {
                input[i + n] = (XMSSUtil.cloneArray(right.value)[i].toInt() xor rightMask[i].toInt()).toByte()
            }
            val length = key.size
            val digestSize = hashFunctions.digestSize
            // Both length checks compare against the digest size of the keyed hash functions, so
            // params whose treeDigestSize disagrees with it throw IllegalArgumentException here
            // instead of hashing.
            if (length != digestSize) {
                throw IllegalArgumentException("wrong key length")
            }
            if (inputLength != digestSize * 2) {
                throw IllegalArgumentException("wrong in length")
            }
            // Domain type 1 is passed to coreDigest together with the derived key and the masked
            // input.
            val hashed = hashFunctions.coreDigest(1, key, input)
            return XMSSNode(leftHeight, hashed)
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun roundOffset(offset: Long): Long {
            // Offset(offset) reads the packed pair back as two floats. For (1.6, -2.4) the rounded
            // x is 2 and the rounded y is -2, giving 0x00000002FFFFFFFE.
            val x = Math.round(Offset(offset).x)
            // The rounded x goes in the high word and the rounded y in the low
            // word. Masking stops a negative low value from filling the high word with sign bits.
            return (Math.round(Offset(offset).y).toLong() and UINT_MASK) or (x.toLong() shl 32)
        }

        /**
         * NaN is rejected explicitly because Math.round would return 0 for it without error.
         * Rounding goes half up, so 2.5 gives 3 and -2.5 gives -2; infinities and values out of
         * range saturate at Int.MAX_VALUE or Int.MIN_VALUE.
         */
        @JvmStatic
        fun roundFloat(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Same rule as roundFloat but with a Long result, saturating at Long.MAX_VALUE or
         * Long.MIN_VALUE.
         */
        @JvmStatic
        fun roundDouble(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Sets the distance from the view's top to the first text baseline. A negative height
         * throws IllegalArgumentException on every API level.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            // API 28 and later delegate to the platform setter. Older versions adjust the top padding
            // instead.
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = height
                return
            }
            // Android font metrics place top and ascent above the baseline, so both are negative.
            // The top padding becomes height plus that value: height 40 with top -30 gives padding
            // 10. If height is not larger than the metric's size, the padding is left untouched.
            val fontMetrics = view.paint.fontMetricsInt
            val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            if (height > Math.abs(top)) {
                view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
            }
        }

        /**
         * Sets the distance from the last baseline to the view's bottom through bottom padding, on
         * every API level. bottom and descent lie below the baseline and are positive, so height
         * 20 with descent 8 gives a bottom padding of 12. A height not larger than the metric
         * leaves the padding as it is.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            if (height > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
            }
        }

        /**
         * Makes consecutive baselines lineHeight pixels apart by adding the difference to the
         * font's own line spacing, which getFontMetricsInt(null) returns. For lineHeight 24 and
         * font spacing 19, 5 extra pixels are added with multiplier 1. A smaller lineHeight gives
         * a negative extra, and an equal one leaves the current spacing untouched.
         */
        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /**
         * Squares a seven-word value into the 14 words of zz. The loop first stores each diagonal
         * term xi squared into words 2i and 2i+1, from the top down, with the whole run shifted
         * right by one bit. The final block adds each cross product xi times xj once, then shifts
         * every word left by one bit, which doubles the cross products and restores the halved
         * diagonal. x0 squared is the one diagonal term handled in the final block instead of the
         * loop.
         */
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            val x0 = x[0].toLong() and UINT_MASK
            // pos starts one past the top word: the pass for i = 6 writes zz[13] and zz[12], and
            // the pass for i = 1 writes zz[3] and zz[2].
            var pos = 14
            var carry = 0
            var i = 6
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and UINT_MASK
                val product = xi * xi
                // carry holds the low word of the square just above; its bit 0, shifted into bit
                // 31, becomes the top bit of the next lower word, so the one-bit halving runs
                // unbroken across all diagonal terms.
                zz[pos - 1] = (carry shl 31) or (product ushr 33).toInt()
                pos -= 2
                zz[pos] = (product ushr 1).toInt()
                carry = product.toInt()
                // Once next reaches 0 every diagonal term except x0 squared is stored, and the
                // cross products are added in one unrolled pass.
                if (next <= 0) {
                    val p0 = x0 * x0
                    zz[0] = p0.toInt()
                    val x1 = x[1].toLong() and UINT_MASK
                    val zz2 = zz[2].toLong() and UINT_MASK
                    val c1 = ((p0 ushr 33) or ((carry shl 31).toLong() and UINT_MASK)) + x1 * x0
                    val w1 = c1.toInt()
                    zz[1] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
                    val x2 = x[2].toLong() and UINT_MASK
                    val zz3 = zz[3]
                    val zz4 = zz[4].toLong() and UINT_MASK
                    val c2 = zz2 + (c1 ushr 32) + x2 * x0
                    val w2 = c2.toInt()
                    zz[2] = (w2 shl 1) or (w2.let { w1 } ushr 31)
                    val t1 = x2 * x1 + (c2 ushr 32) + (zz3.toLong() and UINT_MASK)
                    val z4 = zz4 + (t1 ushr 32)
                    val x3 = x[3].toLong() and UINT_MASK
                    val z5 = (zz[5].toLong() and UINT_MASK) + (z4 ushr 32)
                    val z6 = (zz[6].toLong() and UINT_MASK) + (z5 ushr 32)
                    val r3 = x3 * x0 + (t1 and UINT_MASK)
                    val w3 = r3.toInt()
                    zz[3] = (w3 shl 1) or (w2 ushr 31)
                    val t2 = x3 * x1 + (r3 ushr 32) + (z4 and UINT_MASK)
                    val t3 = x3 * x2 + (t2 ushr 32) + (z5 and UINT_MASK)
                    val z6b = z6 + (t3 ushr 32)
                    val x4 = x[4].toLong() and UINT_MASK
                    val z7 = (zz[7].toLong() and UINT_MASK) + (z6b ushr 32)
                    val z8 = (zz[8].toLong() and UINT_MASK) + (z7 ushr 32)
                    val r4 = x4 * x0 + (t2 and UINT_MASK)
                    val w4 = r4.toInt()
                    zz[4] = (w3 ushr 31) or (w4 shl 1)
                    val t4 = x4 * x1 + (r4 ushr 32) + (t3 and UINT_MASK)
                    val t5 = x4 * x2 + (t4 ushr 32) + (z6b and UINT_MASK)
                    val t6 = x4 * x3 + (t5 ushr 32) + (z7 and UINT_MASK)
                    val z8b = z8 + (t6 ushr 32)
                    val x5 = x[5].toLong() and UINT_MASK
                    val z9 = (zz[9].toLong() and UINT_MASK) + (z8b ushr 32)
                    val z10 = (zz[10].toLong() and UINT_MASK) + (z9 ushr 32)
                    val r5 = x5 * x0 + (t4 and UINT_MASK)
                    val w5 = r5.toInt()
                    zz[5] = (w5 shl 1) or (w4 ushr 31)
                    val t7 = x5 * x1 + (r5 ushr 32) + (t5 and UINT_MASK)
                    val t8 = x5 * x2 + (t7 ushr 32) + (t6 and UINT_MASK)
                    val t9 = x5 * x3 + (t8 ushr 32) + (z8b and UINT_MASK)
                    val t10 = x5 * x4 + (t9 ushr 32) + (z9 and UINT_MASK)
                    val z10b = z10 + (t10 ushr 32)
                    val x6 = x[6].toLong() and UINT_MASK
                    val z11 = (zz[11].toLong() and UINT_MASK) + (z10b ushr 32)
                    val z12 = (zz[12].toLong() and UINT_MASK) + (z11 ushr 32)
                    val r6 = x6 * x0 + (t7 and UINT_MASK)
                    val w6 = r6.toInt()
                    zz[6] = (w6 shl 1) or (w5 ushr 31)
                    val t11 = x6 * x1 + (r6 ushr 32) + (t8 and UINT_MASK)
                    val t12 = x6 * x2 + (t11 ushr 32) + (t9 and UINT_MASK)
                    val t13 = x6 * x3 + (t12 ushr 32) + (t10 and UINT_MASK)
                    val t14 = x6 * x4 + (t13 ushr 32) + (z10b and UINT_MASK)
                    val t15 = x6 * x5 + (t14 ushr 32) + (UINT_MASK and z11)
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
                    // The final carry is added into zz[13] before its one-bit shift; bits shifted
                    // out of zz[13] are dropped, since the square of a 224-bit value fits in 448
                    // bits.
                    zz[13] = (w12 ushr 31) or ((zz[13] + (z12b ushr 32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        /**
         * Packs two floats into one Long, the first in the high word and the second in the low
         * word. Raw bits keep every NaN pattern as it is; 1f and 2f give 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and UINT_MASK) or (high shl 32)
        }

        /**
         * Computes z = x - y over seven words and returns the final borrow: 0 when x >= y as
         * unsigned values, -1 otherwise. The arithmetic shift moves the borrow as -1 into the next
         * word: for word 0 with x 0 and y 1, c is -1, z[0] becomes 0xFFFFFFFF, and -1 is added
         * into word 1.
         */
        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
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

        /**
         * Masking the second value stops its sign extension from overwriting the high word: 1 and
         * -1 give 0x00000001FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            return (second.toLong() and UINT_MASK) or (first.toLong() shl 32)
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun throwOnFailure(value: Any?) {
            // Only a Result.Failure value throws its stored exception. Any other value, including null,
            // returns normally.
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        /**
         * Draws a labelled single-line password input with a show or hide toggle and an optional
         * error line. The field shows masked characters until the toggle is tapped; the border and
         * the message use the error color only while error is not null. The keyboard offers a Done
         * action, whose handler is built from onDone.
         */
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
            // The visibility flag starts false and survives recomposition, but resets when the
            // field leaves the composition.
            val visible = remember { mutableStateOf(false) }
            val borderColor = if (error != null) FormColors.error else FormColors.border
            val secondaryText = FormColors.textSecondary
            val spacing = 6.dp
            Column(Modifier.fillMaxWidth()) {
                Text(
                    label, Modifier.padding(bottom = spacing), color = secondaryText,
                    style = MaterialTheme.typography.labelMedium
                )
                Row(
                    Modifier.fillMaxWidth().height(46.dp).background(FormColors.border, RectangleShape)
                        .border(1.dp, borderColor).padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The done handler is rebuilt only when onDone changes.
                    val onKeyboardDone = remember(onDone) { KeyboardActionLambda(onDone, 1) }
                    BasicTextField(
                        value, onValueChange, Modifier.weight(1f),
                        textStyle = TextStyle(color = FormColors.textPrimary, fontSize = 14.sp, fontFamily = FontFamily.Monospace),
                        keyboardOptions = KeyboardOptions(keyboardType = ImeKeyboardType.Password, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = onKeyboardDone as KeyboardActionScope.() -> Unit),
                        singleLine = true,
                        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        cursorBrush = SolidColor(FormColors.cursor),
                        decorationBox = { inner -> Box(contentAlignment = Alignment.CenterStart) { inner() } }
                    )
                    Spacer(Modifier.size(spacing))
                    val smallSpacing = 4.dp
                    // Tapping the label flips the flag, which switches the transformation between
                    // masked and plain text and the label between "show" and "hide".
                    Text(
                        if (visible.value) "hide" else "show",
                        Modifier.clickable { visible.value = !visible.value }.padding(smallSpacing, 2.dp),
                        color = secondaryText, style = MaterialTheme.typography.labelSmall
                    )
                }
                // With no error neither the spacer nor the message is drawn, so the field's height
                // grows only when an error appears.
                if (error != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(error, color = FormColors.error, style = MaterialTheme.typography.labelSmall)
                }
            }
        }

        /**
         * Converts seven little-endian words to a non-negative BigInteger. Word i is written
         * big-endian at byte offset (6 - i) times 4, so word 6 lands in bytes 0 to 3 and word 0 in
         * bytes 24 to 27; zero words are skipped because the array starts zeroed. Signum 1 keeps
         * the result positive even when the top bit is set.
         */
        @JvmStatic
        fun toBigInteger(x: IntArray): BigInteger {
            val bytes = ByteArray(28)
            for (i in 0 until 7) {
                val word = x[i]
                if (word != 0) {
                    Pack.intToBigEndian(word, bytes, (6 - i) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        /**
         * Renders the sign-up form from the model's UI state. Each field writes back through a
         * model setter, and the screen redraws from the new state. A model passed in is used as it
         * is. An effect keyed on navigateToVerify reacts to a successful sign-up, and the back
         * arrow and login link call the given callbacks.
         */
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
            // An empty email is not marked valid, so the field shows no valid state before
            // anything is typed; otherwise the trimmed text is checked.
            val emailValid = if (uiState.value.email.length > 0) {
                Validators.isValidEmail(uiState.value.email.trim())
            } else {
                false
            }
            val shakeCount = remember { mutableStateOf(0) }
            // The target follows shakeCount: 0 gives 0, odd counts give -4 and even counts give 4,
            // each move taking 80 ms, so counts 1 to 4 give -4, 4, -4, 4.
            animateFloatAsState(
                if (shakeCount.value != 0) (if (shakeCount.value % 2 == 0) 4f else -4f) else 0f,
                tween(80), label = "terms-shake"
            )
            val termsError = uiState.value.termsError
            // The effect restarts whenever termsError changes.
            LaunchedEffect(termsError) {
                // Four steps of 80 ms take about 320 ms, after which the count returns to 0. When
                // termsError turns false the effect restarts and does nothing.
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
            val successEffect = remember(uiState, onSuccess, model) { SignupNavigationEffect(onSuccess, model, uiState, null) }
            // The effect is keyed only on navigateToVerify: each change cancels a run still in
            // progress and starts the block again.
            LaunchedEffect(succeeded, successEffect as suspend CoroutineScope.() -> Unit)
            val background = FormColors.background
            Column(Modifier.fillMaxSize().background(background, RectangleShape).systemBarsPadding()) {
                TopAppBar("Create account", onBack)
                val screenPadding = 20.dp
                val gap = 12.dp
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState).padding(screenPadding, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(gap)
                ) {
                    val smallGap = 4.dp
                    Spacer(Modifier.height(smallGap))
                    Text("Create your account", color = FormColors.textPrimary, style = MaterialTheme.typography.headlineSmall)
                    val bold = SpanStyle(fontWeight = FontWeight.Bold)
                    // Only the two numbers are bold; the rest takes the Text's secondary color and
                    // body style.
                    val promo = buildAnnotatedString {
                        append("Free forever \u2014 ")
                        withStyle(bold) { append("100") }
                        append(" messages a day, ")
                        withStyle(bold) { append("50") }
                        append(" notes.\nNo card required.")
                    }
                    val secondaryText = FormColors.textSecondary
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
                    // The whole row, box and label together, is one click target; its handler is
                    // rebuilt only when the model or the state holder changes.
                    val onTermsClick = remember(model, uiState) { ActionRunner(0, model, uiState) }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = onTermsClick as () -> Unit).padding(vertical = smallGap),
                        horizontalArrangement = Arrangement.spacedBy(mediumGap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The box is filled with the accent color once terms are accepted and with
                        // the border color otherwise.
                        Box(
                            Modifier.size(14.dp).background(
                                if (uiState.value.agreedToTerms) FormColors.accent else FormColors.border,
                                RoundedCornerShape(0)
                            )
                        )
                        Text(
                            "I'm OK with the Terms and Privacy. No telemetry, ever.",
                            color = if (uiState.value.termsError) FormColors.error else secondaryText,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // A form-level error appears as a panel above the submit button only while
                    // formError is not null.
                    val message = uiState.value.formError
                    if (message != null) {
                        Box(Modifier.fillMaxWidth().background(FormColors.border, RectangleShape).padding(gap, 10.dp)) {
                            Text(message, color = FormColors.error, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // The submit handler is remembered per model, so recomposition does not create
                    // a new one.
                    val onSubmit = remember(model) { MultiActionRunnable(model, 5) }
                    val current = uiState.value
                    // The button is enabled only with a non-blank name, a non-empty email that
                    // passes the validator, a password strength other than Empty, accepted terms,
                    // and no request in progress.
                    val canSubmit = !current.name.isBlank() && current.email.length > 0 &&
                        Validators.isValidEmail(current.email.trim()) &&
                        PasswordStrength.rater.rate(current.password) != PasswordStrength.Empty &&
                        current.agreedToTerms && !current.isSubmitting
                    // While submitting the button shows the "Creating account…" text instead of its
                    // label.
                    FormButton("Create account", onSubmit as () -> Unit, loading = current.isSubmitting, enabled = canSubmit, loadingText = "Creating account\u2026")
                }
                // The login prompt sits outside the scrolling column, so it stays at the bottom
                // while the form scrolls.
                Box(
                    Modifier.fillMaxWidth().background(background, RectangleShape).padding(screenPadding, screenPadding),
                    contentAlignment = Alignment.Center
                ) {
                    Row {
                        Text("Already have an account? ", color = FormColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                        // The login handler is rebuilt only when onLogin changes.
                        val onLoginClick = remember(onLogin) { ActionDelegate(onLogin, 4) }
                        Text(
                            "Log in \u2192",
                            Modifier.clickable(onClick = onLoginClick as () -> Unit).padding(horizontal = 2.dp),
                            color = FormColors.accent, style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        /** Serializes work data; the header is a magic short followed by the format version. */
        @JvmStatic
        fun toByteArray(data: Data): ByteArray {
            try {
                val outputStream = ByteArrayOutputStream()
                val dataStream = DataOutputStream(outputStream)
                val bytes: ByteArray
                try {
                    // The header is two shorts, the magic value and format version 1, followed by
                    // the entry count as an Int; each entry is then written by writeValue as tag,
                    // payload and key.
                    dataStream.writeShort(-21521)
                    dataStream.writeShort(1)
                    val values = data.keyValueMap
                    dataStream.writeInt(values.size)
                    for (entry in values.entries) {
                        writeValue(dataStream, entry.key as String, entry.value)
                    }
                    dataStream.flush()
                    // The limit is checked after flush, so it covers the header, every tag,
                    // payload and key. Going over throws IllegalStateException. That is not an
                    // IOException, so it reaches the caller after the stream is closed below.
                    if (dataStream.size() > 10240) {
                        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    }
                    bytes = outputStream.toByteArray()
                } catch (failure: Throwable) {
                    // The stream is closed before the failure is rethrown, and an exception from
                    // close is attached to that failure as suppressed.
                    closeFinally(dataStream, failure)
                    throw failure
                }
                // On success, exceptions from close propagate; an IOException from close reaches
                // the outer catch, and the result becomes an empty array.
                closeFinally(dataStream, null)
                return bytes
            } catch (ex: IOException) {
                // Every IOException, from a write or from close, is logged and turned into an
                // empty array instead of reaching the caller; a string too long for writeUTF ends
                // up here too.
                Logger.get().error(Logger.tagWithPrefix("Data"), "Error in Data#toByteArray: ", ex)
                return ByteArray(0)
            }
        }

        /**
         * Shows a full-screen voice input page that streams speech recognition into a transcript.
         * Recording permission is read once when the page enters the composition and is updated
         * from the system permission dialog. The listening flag and the permission together decide
         * whether the effect below collects recognize results, and the first final result is
         * passed to onResult.
         */
        @JvmStatic
        @Composable
        fun VoiceInputModal(
            onCancel: () -> Unit,
            onResult: (String) -> Unit,
            transcriber: SpeechRepository
        ) {
            val context = LocalContext.current
            val hasPermission = remember {
                mutableStateOf(ContextCompat.checkSelfPermission(transcriber.context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            }
            val transcript = remember { mutableStateOf("") }
            val errorText = remember { mutableStateOf<String?>(null) }
            val listening = remember { mutableStateOf(false) }
            // Guards onResult so it runs at most once while this page stays in the composition,
            // even if several final results arrive or listening is started again.
            val resultDelivered = remember { mutableStateOf(false) }
            // The dialog result becomes the new permission state, which restarts the effect below.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                hasPermission.value = it
            }
            // The effect restarts on any change to permission or listening. Turning listening off
            // cancels the running collection, and setting it false from inside on an error or end
            // event does the same.
            LaunchedEffect(hasPermission.value, listening.value) {
                if (hasPermission.value && listening.value) {
                    // Recognition is always requested for "en-US".
                    transcriber.recognize("en-US").collect { event ->
                        when (event) {
                            is PartialInput -> transcript.value = event.text
                            is FinalInput -> {
                                transcript.value = event.text
                                if (!resultDelivered.value) {
                                    resultDelivered.value = true
                                    onResult(event.text)
                                }
                            }
                            is InputError -> {
                                errorText.value = event.message
                                listening.value = false
                            }
                            is InputEnded -> listening.value = false
                        }
                    }
                }
            }
            val baseModifier = Modifier
            val background = FormColors.background
            Column(baseModifier.fillMaxSize().background(background, RectangleShape)) {
                TopAppBar("Voice input", onCancel)
                val fillWidth = Modifier.fillMaxWidth()
                Column(
                    Modifier.weight(1.0f).then(fillWidth).padding(28.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.weight(1.0f))
                    val micColor = if (listening.value) FormColors.error else FormColors.accent
                    val cornerRadius = 0f
                    val micBackground = baseModifier.size(80.dp).background(micColor, RoundedCornerShape(cornerRadius.dp))
                    // Without permission a tap opens the permission request and leaves listening
                    // off; with permission it clears any error and starts or stops listening.
                    val onMicClick = {
                        if (!hasPermission.value) {
                            launcher.launch(Manifest.permission.RECORD_AUDIO)
                        } else {
                            errorText.value = null
                            listening.value = !listening.value
                        }
                    }
                    Box(micBackground.clickable(onClick = onMicClick), contentAlignment = Alignment.Center) {
                        Icon(
                            AppIcons.mic, if (listening.value) "Stop listening" else "Start listening",
                            baseModifier.size(36.dp), tint = background
                        )
                    }
                    Waveform(listening.value)
                    val hint = if (listening.value) "Listening\u2026 release mic to stop" else "Hold the mic, speak, release"
                    val secondaryText = FormColors.textSecondary
                    Text(hint, color = secondaryText, style = MaterialTheme.typography.bodySmall)
                    val builder = AnnotatedString.Builder()
                    builder.append("Speech is transcribed ")
                    val bold = FontWeight.SemiBold
                    val primaryText = FormColors.textPrimary
                    // pushStyle returns an index and pop closes styles back to it; the finally
                    // block keeps the builder's style stack balanced even if append throws.
                    val boldStart = builder.pushStyle(SpanStyle(color = primaryText, fontWeight = bold))
                    try {
                        builder.append("locally")
                    } finally {
                        builder.pop(boldStart)
                    }
                    Text(builder.toAnnotatedString(), color = secondaryText, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.weight(1.0f))
                    val panelModifier = fillWidth.heightIn(min = 60.dp).background(FormColors.surface, RoundedCornerShape(cornerRadius.dp)).padding(12.dp)
                    Box(panelModifier) {
                        // An error replaces the transcript in the panel until it is cleared.
                        if (errorText.value != null) {
                            Column(baseModifier) {
                                val message = errorText.value!!
                                Text(message, color = FormColors.error, style = MaterialTheme.typography.bodySmall)
                                Spacer(baseModifier.height(4.dp))
                                // Retry clears the error and starts listening again only if
                                // permission is already held; without it listening stays off.
                                val onRetry = {
                                    errorText.value = null
                                    listening.value = hasPermission.value
                                }
                                Text(
                                    "Try again", baseModifier.clickable(onClick = onRetry), color = FormColors.accent,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        } else {
                            // Three states: blank and idle shows a prompt, blank while listening
                            // shows "Listening…", and any text shows the transcript in the accent
                            // color, monospaced while listening.
                            if (transcript.value.isBlank() && !listening.value) {
                                Text("Hold the mic to start", color = FormColors.textMuted, style = MaterialTheme.typography.bodySmall)
                            } else {
                                val spoken = transcript.value
                                Text(
                                    if (spoken.isBlank()) "Listening\u2026" else spoken,
                                    color = if (transcript.value.isBlank()) FormColors.textMuted else FormColors.accent,
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        fontFamily = if (listening.value) FontFamily.Monospace else FontFamily.Default
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /** Writes one value with its type tag, followed by its key. */
        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
            // Tag 0 stands for null and has no payload; tags 1 to 7 are scalars and 8 to 14
            // arrays, and readValue maps the same numbers back.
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
                // writeUTF writes a two-byte length followed by modified UTF-8, so a string whose
                // encoding passes 65535 bytes throws UTFDataFormatException, an IOException.
                stream.writeUTF(value)
            } else {
                // Any other value that is not an object array throws IllegalArgumentException;
                // primitive arrays such as IntArray are not Array<*> and fail here too.
                if (value !is Array<*>) {
                    throw IllegalArgumentException("Unsupported value type " + value.javaClass.kotlin.simpleName)
                }
                val arrayClass = value.javaClass.kotlin
                val typeTag: Int
                // The array class must match exactly. An Array<Any> holding only Integers is still
                // rejected below.
                if (arrayClass == Array<Boolean>::class) {
                    typeTag = 8
                } else if (arrayClass == Array<Byte>::class) {
                    typeTag = 9
                } else if (arrayClass == Array<Int>::class) {
                    typeTag = 10
                } else if (arrayClass == Array<Long>::class) {
                    typeTag = 11
                } else if (arrayClass == Array<Float>::class) {
                    typeTag = 12
                } else if (arrayClass == Array<Double>::class) {
                    typeTag = 13
                } else {
                    if (arrayClass != Array<String>::class) {
                        throw IllegalArgumentException("Unsupported value type " + value.javaClass.kotlin.qualifiedName)
                    }
                    typeTag = 14
                }
                stream.writeByte(typeTag)
                // An array is written as its element count followed by the elements.
                stream.writeInt(value.size)
                for (item in value) {
                    when (typeTag) {
                        // Null elements are written as a default, false, 0, 0L, 0f or 0.0, and
                        // read back as that default. Null strings are written as a fixed marker
                        // string that readValue turns back into null.
                        8 -> stream.writeBoolean((item as? Boolean) ?: false)
                        9 -> stream.writeByte((item as? Byte)?.toInt() ?: 0)
                        10 -> stream.writeInt((item as? Int) ?: 0)
                        11 -> stream.writeLong((item as? Long) ?: 0L)
                        12 -> stream.writeFloat((item as? Float) ?: 0.0f)
                        13 -> stream.writeDouble((item as? Double) ?: 0.0)
                        14 -> stream.writeUTF((item as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                    }
                }
            }
            // The key comes after the value, not before it.
            stream.writeUTF(key)
        }

        /**
         * Draws seven vertical bars whose heights animate from 0.3 toward a target scale of the 28
         * dp row height. Durations are 350 ms plus 60 ms per index, so bar 0 takes 350 ms and bar
         * 6 takes 710 ms, which keeps the bars out of step. While inactive the target equals the
         * start, so every bar stays at 0.3 times 28, which is 8.4 dp, in the border color.
         */
        @JvmStatic
        @Composable
        fun Waveform(active: Boolean) {
            val transition = rememberInfiniteTransition("waveform")
            val baseModifier = Modifier
            val maxBarHeight = 28f
            val barWidth = 3f
            Row(
                baseModifier.height(maxBarHeight.dp),
                horizontalArrangement = Arrangement.spacedBy(barWidth.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (index in 0 until 7) {
                    val target = if (active) 1.0f else 0.3f
                    val scale = transition.animateFloat(
                        0.3f, target, infiniteRepeatable(tween(index * 60 + 350)),
                        "bar-" + index
                    )
                    Box(
                        baseModifier.width(barWidth.dp).height(scale.value.times(maxBarHeight).dp)
                            .background(if (active) FormColors.accent else FormColors.border, RectangleShape)
                    )
                }
            }
        }

        /**
         * Looks up a ViewModel from inside a composition, wrapping getViewModel in a replaceable
         * group and a trace section, each of which must be opened and closed in pairs. No key is
         * passed, so the lookup uses the default key built from the class name.
         */
        @JvmStatic
        fun obtainViewModel(
            modelClass: Class<*>,
            owner: ViewModelStoreOwner,
            factory: HiltViewModelFactory,
            extras: CreationExtras,
            composer: Composer
        ): ViewModel {
            // The same number serves as the group key here and as the trace key below.
            composer.startReplaceableGroup(-1566358618)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1566358618, 36936, -1,
                    "androidx.lifecycle.viewmodel.compose.viewModel (ViewModel.android.kt:123)"
                )
            }
            val model = getViewModel(owner, modelClass.kotlin, null, factory, extras)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            return model
        }

        /** Appends a readable, indented dump of an ASN.1 structure to [buffer]. */
        @JvmStatic
        fun dumpTo(indent: String, obj: ASN1Primitive, buffer: StringBuffer) {
            // Each nesting level adds four spaces to the indent. For a DER sequence holding
            // Integer 5 and a NULL at indent "", the output is "DER Sequence", then "
            // Integer(5)" and "    NULL", each on its own line.
            var prefix = indent
            val newLine = Strings.lineSeparator()
            val tail: String
            // NULL is handled in the else branch at the end, which writes "NULL" after the indent.
            if (obj !is ASN1Null) {
                if (obj is ASN1Sequence) {
                    buffer.append(prefix)
                    // Sequences that are neither BER nor DER are labelled plain "Sequence"; sets
                    // below follow the same rule.
                    buffer.append(if (obj is BERSequence) "BER Sequence" else if (obj is DERSequence) "DER Sequence" else "Sequence")
                    buffer.append(newLine)
                    val childIndent = prefix + "    "
                    val size = obj.size()
                    for (i in 0 until size) {
                        dumpTo(childIndent, obj.getObjectAt(i).toASN1Primitive(), buffer)
                    }
                    return
                }
                if (obj is ASN1Set) {
                    buffer.append(prefix)
                    buffer.append(if (obj is BERSet) "BER Set" else if (obj is DERSet) "DER Set" else "Set")
                    buffer.append(newLine)
                    val childIndent = prefix + "    "
                    val length = obj.size()
                    for (i in 0 until length) {
                        dumpTo(childIndent, obj.getObjectAt(i).toASN1Primitive(), buffer)
                    }
                    return
                }
                if (obj is ASN1TaggedObject) {
                    buffer.append(prefix)
                    buffer.append(if (obj is BERTaggedObject) "BER Tagged " else if (obj is DERTaggedObject) "DER Tagged " else "Tagged ")
                    buffer.append(tagText(obj.tagClass, obj.tagNo))
                    // " IMPLICIT " is added only when obj.isExplicit() is false.
                    if (!obj.isExplicit()) {
                        buffer.append(" IMPLICIT ")
                    }
                    buffer.append(newLine)
                    prefix = prefix + "    "
                    val inner = obj.baseObject
                    // The tagged object's inner value is reduced to a primitive and printed one
                    // level deeper.
                    val base = (if (inner is ASN1Object) inner else inner.toASN1Primitive()).toASN1Primitive()
                    dumpTo(prefix, base, buffer)
                    return
                }
                val builder: StringBuilder
                if (obj !is ASN1OctetString) {
                    if (obj is ASN1ObjectIdentifier) {
                        // Object identifiers and relative OIDs print their dotted string id.
                        buffer.append(StringBuilder(prefix).append("ObjectIdentifier(").append(obj.id).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is ASN1RelativeOID) {
                        buffer.append(StringBuilder(prefix).append("RelativeOID(").append(obj.id).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is ASN1Boolean) {
                        buffer.append(StringBuilder(prefix).append("Boolean(").append(obj.isTrue).append(")").append(newLine).toString())
                        return
                    }
                    if (obj is ASN1Integer) {
                        buffer.append(StringBuilder(prefix).append("Integer(").append(obj.value).append(")").append(newLine).toString())
                        return
                    }
                    // Bit strings skip this branch and are printed further down with byte count
                    // and pad bits.
                    if (obj !is ASN1BitString) {
                        val line: StringBuilder
                        val text: String
                        when (obj) {
                            is ASN1IA5String -> {
                                line = StringBuilder(prefix).append("IA5String(")
                                text = obj.string
                            }
                            is ASN1UTF8String -> {
                                line = StringBuilder(prefix).append("UTF8String(")
                                text = obj.string
                            }
                            is ASN1NumericString -> {
                                line = StringBuilder(prefix).append("NumericString(")
                                text = obj.string
                            }
                            is ASN1PrintableString -> {
                                line = StringBuilder(prefix).append("PrintableString(")
                                text = obj.string
                            }
                            is ASN1VisibleString -> {
                                line = StringBuilder(prefix).append("VisibleString(")
                                text = obj.string
                            }
                            is ASN1BMPString -> {
                                line = StringBuilder(prefix).append("BMPString(")
                                text = obj.string
                            }
                            is ASN1T61String -> {
                                line = StringBuilder(prefix).append("T61String(")
                                text = obj.string
                            }
                            is ASN1GraphicString -> {
                                line = StringBuilder(prefix).append("GraphicString(")
                                text = obj.string
                            }
                            is ASN1VideotexString -> {
                                line = StringBuilder(prefix).append("VideotexString(")
                                text = obj.string
                            }
                            is ASN1UTCTime -> {
                                line = StringBuilder(prefix).append("UTCTime(")
                                text = obj.time
                            }
                            is ASN1GeneralizedTime -> {
                                line = StringBuilder(prefix).append("GeneralizedTime(")
                                text = obj.time
                            }
                            is ASN1Enumerated -> {
                                // Enumerated values are printed with a "DER Enumerated" label
                                // whatever their encoding.
                                buffer.append(
                                    StringBuilder().append(prefix).append("DER Enumerated(").append(obj.value)
                                        .append(")").append(newLine).toString()
                                )
                                return
                            }
                            is ASN1ObjectDescriptor -> {
                                line = StringBuilder(prefix).append("ObjectDescriptor(")
                                text = obj.baseGraphicString.string
                            }
                            is ASN1External -> {
                                // External values print their references, descriptor, encoding and
                                // content on lines indented four spaces more than the "External"
                                // header.
                                buffer.append(prefix + "External " + newLine)
                                prefix = prefix + "    "
                                if (obj.directReference != null) {
                                    buffer.append(StringBuilder(prefix).append("Direct Reference: ").append(obj.directReference.id).append(newLine).toString())
                                }
                                val indirect = obj.indirectReference
                                if (indirect != null) {
                                    buffer.append(StringBuilder(prefix).append("Indirect Reference: ").append(indirect.toString()).append(newLine).toString())
                                }
                                val descriptor = obj.dataValueDescriptor
                                if (descriptor != null) {
                                    dumpTo(prefix, descriptor, buffer)
                                }
                                buffer.append(StringBuilder(prefix).append("Encoding: ").append(obj.encoding).append(newLine).toString())
                                dumpTo(prefix, obj.externalContent, buffer)
                                return
                            }
                            else -> {
                                // Types not matched above print their own toString.
                                buffer.append(StringBuilder().append(prefix).append(obj.toString()).append(newLine).toString())
                                return
                            }
                        }
                        // String and time values end with ") " and a space before the line break.
                        buffer.append(line.append(text).append(") ").append(newLine).toString())
                        return
                    }
                    val bytes = obj.bytes
                    val padBits = obj.padBits
                    // Bit strings print a label, byte count and pad bits, e.g. "DER Bit String[3,
                    // 4] " for three bytes with four unused bits.
                    builder = StringBuilder(prefix).append(
                        if (obj is DERBitString) "DER Bit String[" else if (obj is DLBitString) "DL Bit String[" else "BER Bit String["
                    )
                    builder.append(bytes.size)
                    builder.append(", ")
                    builder.append(padBits)
                } else {
                    val length: Int
                    // Octet strings print only their length, never their content.
                    if (obj is BEROctetString) {
                        builder = StringBuilder(prefix).append("BER Constructed Octet String[")
                        length = obj.octets.size
                    } else {
                        builder = StringBuilder(prefix).append("DER Octet String[")
                        length = obj.octets.size
                    }
                    builder.append(length)
                }
                tail = builder.append("] ").toString()
            } else {
                buffer.append(prefix)
                tail = "NULL"
            }
            buffer.append(tail)
            buffer.append(newLine)
        }

        /**
         * Computes z = x + y over seven words and returns the carry out, 0 or 1. z may be x or y,
         * because each word is read before the same index is written. Adding 1 to a value with
         * every word 0xFFFFFFFF gives all zeros and returns 1.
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
         * XORs two eight-word Long values into z; z may be x or y, because each index is read
         * before it is written.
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
         * Adds x and y into z in place and returns the carry out. Three 32-bit words plus a carry
         * stay below 2^34, so the returned carry is 0, 1 or 2.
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
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // AsyncTimeout.head must already be set, otherwise !! throws NullPointerException.
            val head = AsyncTimeout.head!!
            // Only head.next is examined, so only that node can be returned, and only once its
            // deadline has passed.
            val node = head.next
            // With no pending node this waits up to IDLE_TIMEOUT_MILLIS. It returns the head only if
            // the queue is still empty and at least IDLE_TIMEOUT_NANOS have passed. Otherwise it
            // returns null.
            if (node == null) {
                val startNanos = System.nanoTime()
                // condition.await requires holding the lock the condition belongs to; without it
                // the call throws IllegalMonitorStateException.
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                val headAfterWait = AsyncTimeout.head!!
                return if (headAfterWait.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) AsyncTimeout.head else null
            }
            val now = System.nanoTime()
            // A node not yet due leads to a wait for the time left and a null return, so the
            // caller checks again instead of treating the wakeup as expiry.
            val waitNanos = node.timeoutAt - now
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = AsyncTimeout.head!!
            // An expired node is unlinked from the queue and its next cleared before it is
            // returned.
            currentHead.next = node.next
            node.next = null
            return node
        }

        /**
         * Throws NullPointerException with the given message for null; any other value returns
         * normally.
         */
        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Closes the resource unless it is null. With no earlier failure, an exception from close
         * is thrown to the caller.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    // With an earlier failure, a close exception is added to it as suppressed
                    // and is not thrown from here.
                    try {
                        closeable.close()
                    } catch (closeFailure: Throwable) {
                        cause.addSuppressed(closeFailure)
                    }
                }
            }
        }

        /**
         * Copies seven words from x into z; entries of z past index 6 are untouched.
         */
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
         * Copies seven words into z starting at offset, so z needs at least offset + 7 entries;
         * offset 7 fills the upper half of a 14-word product buffer.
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

        /**
         * Copies eight Long words from x into z.
         */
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
        fun emojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // API 28 and later read package signatures through the API 28 helper; earlier versions
            // use the base helper.
            val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            requireNonNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Providers answering the emoji font action are checked in the order the package
            // manager returns them; entries without providerInfo, or from apps without
            // FLAG_SYSTEM, are skipped.
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var provider: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of entries leaves provider null, and no config is built.
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    break
                }
            }
            val request: FontRequest?
            if (provider != null) {
                request = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // The provider package's signing signatures, as byte arrays, form the single
                    // certificate set the font request is checked against.
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (ex: PackageManager.NameNotFoundException) {
                    // A package that cannot be found is logged through Log.wtf and gives a null
                    // request instead of an exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", ex)
                    null
                }
            } else {
                request = null
            }
            return if (request != null) FontRequestEmojiCompatConfig(context, request) else null
        }

        /**
         * Wraps an exception in the Result failure box, the value throwOnFailure later recognises
         * and rethrows.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun createFailure(exception: Throwable): Any {
            return Result.Failure(exception)
        }

        /**
         * Dumps any ASN.1 value to text: primitives go straight to dumpTo with an empty indent,
         * other encodables are converted first, and null returns "unknown object type null".
         */
        @JvmStatic
        fun dumpAsString(obj: ASN1Encodable?): String {
            val primitive: ASN1Primitive
            if (obj is ASN1Primitive) {
                primitive = obj
            } else {
                if (obj == null) {
                    return "unknown object type " + obj
                }
                primitive = obj.toASN1Primitive()
            }
            val buffer = StringBuffer()
            dumpTo("", primitive, buffer)
            return buffer.toString()
        }

        /**
         * Compares the seven words for equality, most significant first; only words 0 to 6 are
         * read.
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

        /**
         * Derives text layout constraints from incoming packed constraints. Width is unbounded
         * when text neither wraps nor ellipsizes, or when the incoming width is unbounded. Unless
         * min and max width are equal, width becomes the ceiling of maxIntrinsicWidth kept between
         * them: min 0, max 300 and intrinsic 120.4 give 121. The result has min width and min
         * height 0, width capped at 262142 unless unbounded, and height capped by what
         * maxAllowedForSize allows for that width.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth: Int
            if ((!softWrap && TextOverflow(overflow) != TextOverflow.Ellipsis) || !Constraints(constraints).hasBoundedWidth) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = Constraints(constraints).maxWidth
            }
            if (Constraints(constraints).minWidth != maxWidth) {
                maxWidth = ceil(maxIntrinsicWidth).roundToInt().coerceIn(Constraints(constraints).minWidth, maxWidth)
            }
            val maxHeight = Constraints(constraints).maxHeight
            val minWidth = Math.min(0, 262142)
            val clampedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = androidx.compose.ui.unit.maxAllowedForSize(if (clampedWidth == Int.MAX_VALUE) minWidth else clampedWidth)
            val clampedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return androidx.compose.ui.unit.createConstraints(minWidth, clampedWidth, Math.min(heightLimit, 0), clampedHeight).value
        }

        /**
         * A single element folds by applying operation once, to the initial value and itself.
         */
        @JvmStatic
        fun foldElement(element: CoroutineContext.Element, initial: Any?, operation: (Any?, CoroutineContext.Element) -> Any?): Any? {
            return operation.invoke(initial, element)
        }

        /**
         * Splits a non-negative value of at most 224 bits into seven little-endian words; negative
         * or wider values throw IllegalArgumentException. toInt keeps the low 32 bits each round,
         * so 2^32 + 5 gives words [5, 1, 0, 0, 0, 0, 0].
         */
        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            var remaining = value
            if (remaining.signum() < 0 || remaining.bitLength() > 224) {
                throw IllegalArgumentException()
            }
            val words = IntArray(7)
            for (i in 0 until 7) {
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
            // Tag 0 returns null with nothing read; the key written after the value is not read
            // here.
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
                    // Arrays read an Int count first, and a negative count makes arrayOfNulls
                    // throw NegativeArraySizeException. Elements come back boxed in nullable
                    // arrays, e.g. Array<Int?> for tag 10.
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
                        // An unknown tag throws IllegalStateException, not an IOException.
                        throw IllegalStateException("Unsupported type " + tag)
                    }
                    val count = stream.readInt()
                    val items = arrayOfNulls<String>(count)
                    for (i in 0 until count) {
                        var text: String? = stream.readUTF()
                        // The marker string stands for a null element and becomes null again;
                        // every other string is kept as read.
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

        /**
         * Returns the element only when asked for its own key, and null for any other key.
         */
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key != key) null else element
        }

        /**
         * Returns the ViewModel held under a key in the owner's store, creating it through the
         * chosen factory when none is there. An explicit factory is used together with the
         * caller's extras.
         */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun getViewModel(
            owner: ViewModelStoreOwner,
            modelClass: KClass<*>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): ViewModel {
            val provider: ViewModelProvider
            if (factory != null) {
                val store = owner.viewModelStore
                provider = ViewModelProvider(store, factory, extras)
            } else {
                // Owners of type HasDefaultViewModelProviderFactory supply their own default factory. The
                // caller's extras are still used with it.
                val hasDefaults = owner is HasDefaultViewModelProviderFactory
                if (hasDefaults) {
                    val store = owner.viewModelStore
                    val defaultFactory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    provider = ViewModelProvider(store, defaultFactory, extras)
                } else {
                    val defaultFactory: ViewModelProvider.Factory
                    if (hasDefaults) {
                        defaultFactory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    } else {
                        // Other owners use androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory together with CreationExtras.Empty, and the extras passed
                        // in are not used.
                        defaultFactory = androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
                    }
                    val defaultExtras: CreationExtras
                    if (hasDefaults) {
                        defaultExtras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        defaultExtras = CreationExtras.Empty
                    }
                    provider = ViewModelProvider(owner.viewModelStore, defaultFactory, defaultExtras)
                }
            }
            val model: ViewModel
            if (key != null) {
                // An explicit key is used as given, so calls with the same key on the same store
                // share one instance.
                model = provider.get(key, modelClass as KClass<ViewModel>)
            } else {
                // Without a key, the key is a fixed prefix plus the class's qualified name, e.g.
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.auth.RegisterViewModel".
                // Local and anonymous classes have no qualified name and throw.
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                model = provider.get(defaultKey, modelClass as KClass<ViewModel>)
            }
            return model
        }
    }
}
