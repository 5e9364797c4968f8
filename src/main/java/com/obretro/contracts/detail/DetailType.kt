package com.obretro.contracts.detail

/**
 * Each detail kind carries a fixed integer position.
 */
enum class DetailType(val position: Int) {
  DUPLICATE(0), PREVIEW(1), ISSUE(2), HOME(3);
}
