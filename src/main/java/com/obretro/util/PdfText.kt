package com.obretro.util

/**
 * Text as a PDF cell shows it: Windows and old Mac line ends become plain line feeds and tabs
 * become spaces, which the PDF fonts have no glyph for.
 */
fun String.toPdfText(): String = replace("\r\n", "\n").replace('\r', '\n').replace('\t', ' ')
