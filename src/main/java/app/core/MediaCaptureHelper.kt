/*
 * Starts screenshots, screen recordings and the gallery screen for the debug menu, reading the
 * current activity, file name formatters and ready callbacks from DebugMenu.implementation on each
 * access. The public callback field is a single pending-capture slot. A capture fills it, and when
 * it is invoked with the resulting Uri it forwards that Uri and empties itself. A request made
 * while the slot is full is answered at once with null and starts nothing.
 */
package app.core

import android.content.Intent
import android.net.Uri
import com.pandulapeter.beagle.core.view.gallery.GalleryActivity

class MediaCaptureHelper {

    private val activity get() = DebugMenu.implementation.currentActivity

    private val pngFileName get() = DebugMenu.implementation.behavior.screenCaptureBehavior.imageFileNameFormatter

    private val mp4FileName get() = DebugMenu.implementation.behavior.screenCaptureBehavior.videoFileNameFormatter

    /**
     * Holds onImageReady, which takeScreenshot reports through.
     */
    private val videoUriCallback get() = DebugMenu.implementation.behavior.screenCaptureBehavior.onImageReady

    /**
     * Holds onVideoReady, which recordVideo reports through.
     */
    private val imageUriCallback get() = DebugMenu.implementation.behavior.screenCaptureBehavior.onVideoReady

    fun openGallery() {
        DebugMenu.implementation.execute {
            activity?.run { startActivity(Intent(this, GalleryActivity::class.java)) }
        }
    }

    var callback: ((Uri?) -> Unit)? = null

    fun recordVideo() {
        if (callback != null) {
            imageUriCallback?.invoke(null)
        } else {
            callback = {
                imageUriCallback?.invoke(it)
                callback = null
            }
            // The file name is the formatter's output for the current timestamp plus .mp4.
            activity?.let { requireActivity ->
                val fileName = mp4FileName(currentTimestamp()) + ".mp4"
                AudioViewerRecorder.recordScreen(requireActivity, fileName)
            }
        }
    }

    fun takeScreenshot() {
        if (callback != null) {
            videoUriCallback?.invoke(null)
        } else {
            callback = {
                videoUriCallback?.invoke(it)
                callback = null
            }
            activity?.let { requireActivity ->
                val fileName = pngFileName(currentTimestamp()) + ".png"
                AudioViewerRecorder.takeScreenshot(requireActivity, fileName)
            }
        }
    }

    companion object
}
