/*
 * Declares the app's Glide module with default settings so Glide generates its API.
 */
package com.obretro.util.glide_settings

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule() {
}
