// Stand-in for io.fotoapparat (the camera library, not on Maven Central): the flash selectors only.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

typealias FlashSelector = Iterable<Flash>.() -> Flash?

/** Picks the given mode when the camera offers it, else none. */
fun single(preference: Flash): FlashSelector = { if (preference in this) preference else null }

fun off(): FlashSelector = single(Flash.Off)
fun on(): FlashSelector = single(Flash.On)
fun autoFlash(): FlashSelector = single(Flash.Auto)
fun autoRedEye(): FlashSelector = single(Flash.AutoRedEye)
fun torch(): FlashSelector = single(Flash.Torch)
