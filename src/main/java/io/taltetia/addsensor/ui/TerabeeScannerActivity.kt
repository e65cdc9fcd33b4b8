/*
 * Scans a Data Matrix code with the back camera and returns its raw value to the caller in the
 * "sensorID" result extra. Each onResume runs the camera permission check. That check requests the
 * permission once, shows a custom dialog, or starts CameraX. CameraX then binds a preview and an
 * image-analysis use case whose frames go to an ML Kit barcode scanner. Every exit here uses
 * RESULT_OK: a detected code returns its value, skip returns an empty string, and cancel or
 * settings return null. Detections are ignored while the tutorial overlay is visible.
 */
package io.taltetia.addsensor.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import app.core.ActivityTerabeeScannerBinding
import app.core.AppLogger
import app.core.BaseActivity
import app.core.ColorUtils
import app.core.DrawableResources
import app.core.PermissionDialogFragment
import app.core.StringResources
import java.util.concurrent.ExecutionException
import kotlin.math.abs

class TerabeeScannerActivity : BaseActivity() {
    lateinit var binding: ActivityTerabeeScannerBinding
    /**
     * Keeps onResume, which runs again after the system permission prompt closes, from launching a
     * second request while one is in flight; the launcher callback clears it after a grant.
     */
    private var permissionRequested = false
    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Replaced by a new client on every bindImageAnalysis call and closed in onPause and
     * onDestroy.
     */
    private var barcodeScanner: BarcodeScanner? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A result map without a CAMERA entry is handled like a grant. The check then runs
            // again and starts the camera before the request flag is cleared.
            if (it[Manifest.permission.CAMERA] == true || !it.containsKey(Manifest.permission.CAMERA)) {
                checkCameraPermission()
                permissionRequested = false
            } else {
                showPermissionDialog()
            }
        }

    private val lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Shared by the preview and the analysis binding, so both use cases run on the same back
     * camera.
     */
    private val cameraSelector =
        CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

    /**
     * Picks the nearer standard ratio regardless of orientation. Example: 1080x2340 gives 2.167,
     * which is 0.389 from 16:9 and 0.833 from 4:3, so 16:9. 1200x1600 gives 1.333, so 4:3, and
     * ties also go to 4:3. With both sides 0 the ratio is NaN, every comparison is false, and 16:9
     * is returned.
     */
    private fun selectAspectRatio(
        widthPx: Int,
        heightPx: Int,
    ): Int {
        val previewRatio = Math.max(widthPx, heightPx).toDouble() / Math.min(widthPx, heightPx)
        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Called from onResume and after a permission result. A grant starts the camera, while the
     * other branches either ask the system or show the custom dialog.
     */
    private fun checkCameraPermission() {
        val cameraPermission =
            ColorUtils.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            AppLogger.logger.tag(TAG).info("Permission Granted")
            // This runs on every resume while permission is held. The extra is removed once the
            // tutorial is shown, so it plays only once.
            if (intent?.getBooleanExtra("playTutorial", false) == true) {
                showTutorial()
                intent?.removeExtra("playTutorial")
            }
            startCamera()
            return
        }
        // The rationale flag is false before the first request, so the system prompt is launched.
        // After a denial it becomes true and the custom dialog is shown instead.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            if (!permissionRequested) {
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                permissionRequested = true
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Sets up views and listeners only; the camera is started later through onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTerabeeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.toolbar) {
            title.setText(StringResources.scanner_title)
            close.setOnClickListener { finish() }
            with(help) {
                setImageResource(DrawableResources.ic_help)
                visibility = View.VISIBLE
                setOnClickListener { showTutorial() }
            }
        }

        binding.skipButton.setOnClickListener {
            returnEmptyResult()
        }

        with(binding.tutorialOverlay) {
            dismissButton.setOnClickListener {
                // Fades out over 500 ms, then hides the overlay and rewinds the animation. Once it
                // is GONE, onBarcodesDetected accepts codes again.
                tutorialLayout.animate().alpha(0f).setDuration(500).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            tutorialLayout.visibility = View.GONE
                            lottie.cancelAnimation()
                            lottie.progress = 0.0f
                        }
                    },
                )
            }
        }
    }

    /**
     * A null sensorID marks cancel or settings, and the empty string below marks skip, so the
     * caller can tell them apart even though both use RESULT_OK.
     */
    private fun returnNullResult() {
        returnSensorResult(null)
    }

    private fun returnEmptyResult() {
        returnSensorResult("")
    }

    private fun returnSensorResult(sensor: String?) {
        val intent = Intent()
        intent.putExtra("sensorID", sensor)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Returns early while the animation plays, so repeated help taps don't restart it. The layout
     * becomes VISIBLE at alpha 0 right away, which blocks detections during the 500 ms fade-in
     * before playback starts from the beginning.
     */
    private fun showTutorial() {
        with(binding.tutorialOverlay) {
            if (lottie.isAnimating) {
                return
            }
            tutorialLayout.alpha = 0f
            tutorialLayout.visibility = View.VISIBLE
            tutorialLayout.animate().alpha(1f).setDuration(500).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lottie.progress = 0.0f
                        lottie.playAnimation()
                    }
                },
            )
        }
    }

    private fun showPermissionDialog() {
        AppLogger.logger.tag(TAG).info("Show custom permission dialog")
        val dialog = PermissionDialogFragment()

        dialog.setListener(
            object : PermissionDialogFragment.Listener {
                override fun onCancel() {
                    returnNullResult()
                }

                // Opens this app's system details page and finishes with a null result; the user
                // has to reopen the scanner after changing the permission.
                override fun onOpenSettings() {
                    val i = Intent()
                    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    i.data = Uri.fromParts("package", packageName, null)
                    startActivity(i)
                    returnNullResult()
                }

                override fun onSkip() {
                    returnEmptyResult()
                }
            },
        )

        dialog.show(supportFragmentManager.beginTransaction(), "TerabeeScannerPermissionsScanner")
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun processImage(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy,
    ) {
        // Wraps the camera frame with its rotation so ML Kit reads the code upright.
        imageProxy.image?.let { image ->
            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes -> onBarcodesDetected(barcodes) }
                .addOnFailureListener { logScanError(it) }
                .addOnCompleteListener { imageProxy.close() }
        }
    }

    /**
     * Getting the provider is asynchronous. The listener runs on the main executor, which the bind
     * calls need, and it runs on every resume while the permission is held.
     */
    private fun startCamera() {
        previewView = binding.previewView
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture.get()
                    rebindCamera()
                } catch (e: ExecutionException) {
                    AppLogger.logger.tag("ScanVM").error("Unhandled exception", e)
                } catch (e: InterruptedException) {
                    AppLogger.logger.tag("ScanVM").error("Unhandled exception", e)
                }
            },
            ColorUtils.getMainExecutor(this),
        )
    }

    private fun rebindCamera() {
        // Releases the use cases bound on an earlier resume before new ones are built.
        cameraProvider?.unbindAll()
        bindPreview()
        bindImageAnalysis()
    }

    private fun bindPreview() {
        val provider: ProcessCameraProvider = cameraProvider ?: return
        provider.unbind(preview)
        preview =
            Preview.Builder()
                .setTargetAspectRatio(getDisplayAspectRatio())
                .build()
        // Draws onto the view stored in previewView by startCamera.
        preview?.setSurfaceProvider(previewView?.surfaceProvider)

        try {
            cameraProvider?.bindToLifecycle(this, cameraSelector, preview)
        } catch (illegalStateException: IllegalStateException) {
            // If the use case has already been bound to another lifecycle or method is not called on main thread.
            AppLogger.logger.tag(TAG).error(illegalStateException.message ?: "IllegalStateException")
        } catch (illegalArgumentException: IllegalArgumentException) {
            // If the provided camera selector is unable to resolve a camera to be used for the given use cases.
            AppLogger.logger.tag(TAG).error(illegalArgumentException.message ?: "IllegalArgumentException")
        }
    }

    private fun bindImageAnalysis() {
        val provider: ProcessCameraProvider = cameraProvider ?: return
        provider.unbind(imageAnalysis)
        val barcodeScannerOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_DATA_MATRIX,
                )
                .build()
        // Because onPause closes the previous client, each rebind creates a fresh one here.
        barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)
        imageAnalysis =
            ImageAnalysis.Builder()
                .setTargetAspectRatio(getDisplayAspectRatio())
                .build()

        // Frames are analysed on the main thread, so processImage and onBarcodesDetected both run
        // there.
        val cameraExecutor = ColorUtils.getMainExecutor(this)
        imageAnalysis?.setAnalyzer(cameraExecutor) { imageProxy ->
            processImage(barcodeScanner!!, imageProxy)
        }

        try {
            cameraProvider?.bindToLifecycle(/* lifecycleOwner= */ this, cameraSelector, imageAnalysis)
        } catch (illegalStateException: IllegalStateException) {
            // If the use case has already been bound to another lifecycle or method is not called on main thread.
            AppLogger.logger.tag(TAG).error(illegalStateException.message ?: "IllegalStateException")
        } catch (illegalArgumentException: IllegalArgumentException) {
            // If the provided camera selector is unable to resolve a camera to be used for the given use cases.
            AppLogger.logger.tag(TAG).error(illegalArgumentException.message ?: "IllegalArgumentException")
        }
    }

    /**
     * Uses the real size of the display showing the preview. If the view has no display yet, the
     * metrics stay zero and selectAspectRatio falls back to 16:9.
     */
    private fun getDisplayAspectRatio(): Int {
        val metrics = DisplayMetrics()
        previewView?.display?.getRealMetrics(metrics)

        return selectAspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    private fun onBarcodesDetected(barcodes: MutableList<Barcode>) {
        // Codes found while the tutorial is visible, including during its fade-in, are dropped. An
        // empty list does nothing.
        if (binding.tutorialOverlay.tutorialLayout.visibility != View.VISIBLE) {
            barcodes.forEach { barcode ->
                AppLogger.logger.tag(TAG).info(barcode.rawValue)
                // Sets the result and finishes, so the first frame containing a readable code ends
                // the scan.
                returnSensorResult(barcode.rawValue)
            }
        }
    }

    private fun logScanError(it: Exception) {
        AppLogger.logger.tag(TAG).error(it.message ?: it.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs when the activity is destroyed without passing through onResume again.
        barcodeScanner?.close()
    }

    override fun onPause() {
        super.onPause()
        // Stops the scanner on pause; the next resume rebinds the camera and creates a new client.
        barcodeScanner?.close()
    }

    override fun onResume() {
        super.onResume()

        // Runs the permission check on every return to the foreground, such as from the permission
        // prompt or from settings.
        checkCameraPermission()
    }

    companion object {
        private const val TAG = "TerabeeScannerActivity"
        /**
         * Reference ratios for selectAspectRatio, each given as long side over short side.
         */
        private const val RATIO_4_3 = 4.0 / 3.0
        private const val RATIO_16_9 = 16.0 / 9.0
    }
}
