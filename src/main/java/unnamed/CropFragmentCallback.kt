/*
 * Reports loader visibility changes and the finished crop result to the host.
 */
package unnamed

/**
 * The screen that hosts the crop step.
 */
interface CropFragmentCallback {
    fun onLoadingChanged(showLoader: Boolean)

    fun onCropFinish(result: CropFragment.CropResult)
}
