/*
 * Declares an app-specific FileProvider subclass with no added behaviour.
 */
package com.obretro

import androidx.core.content.FileProvider

class WwtFileProvider:FileProvider()
