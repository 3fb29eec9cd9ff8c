package app.binding

import java.io.File

/** A new, empty JPEG file in directory (made when missing), named after prefix. */
fun createJpgFile(directory: File, prefix: String): File {
    directory.mkdirs()
    return File(directory, "$prefix.jpg").apply { createNewFile() }
}
