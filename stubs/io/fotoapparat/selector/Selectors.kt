// Stand-in for io.fotoapparat (the camera library, not on Maven Central; the camera is a device): selectors pick one of the settings a camera offers, or none.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/** The first selector that picks anything. */
fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { selectors.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }
fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Auto } }
fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.ContinuousFocusPicture } }
fun fixed(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Fixed } }

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxByOrNull { it.max } }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.width * it.height } }

/** Narrows the choice to resolutions of about 16:9 (wide) or 4:3 (standard). */
fun wideRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? =
    { filter { abs(it.aspectRatio - 16f / 9) < 0.1f }.selector() }

fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? =
    { filter { abs(it.aspectRatio - 4f / 3) < 0.1f }.selector() }
