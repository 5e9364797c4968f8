/*
 * A static copy helper for Java callers; copyTo throws NoSuchFileException when src is missing and
 * creates dst's parent directories.
 */
package com.obretro.util

import java.io.File
import java.io.IOException

object FileUtil {

    /**
     * Copies the file's bytes to the destination, replacing what is there.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun cp(src: File, dst: File) {
        src.copyTo(dst, overwrite = true)
    }
}
