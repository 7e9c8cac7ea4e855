/*
 * Shows a CameraX preview with frame analysis and lets the user pick a gallery image, crop it and
 * have the host activity read its text, returning that text to the caller as the "text" extra
 * before finishing. onViewCreated creates the analysis executor, registers the volume broadcast
 * receiver and display listener, then posts to the viewfinder to wire the buttons and either start
 * the camera or ask for camera permission. initCamera obtains the provider, picks a lens, sets the
 * switch button and calls bindCameraUseCases, which needs the provider, binding and executor to
 * exist. onDestroyView undoes these registrations.
 */
package app.translate.ui

import com.soldelor.translate.languagetranslator.languages.R

import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageContractOptions

import databinding.CameraFragmentBinding

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import translator.util.TranslatorUtils

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCameraHolder

class CameraFragment : HiltBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the many !! uses rely on being called
     * inside that span.
     */
    @JvmField var binding: CameraFragmentBinding? = null
    /**
     * Set to true whenever camera start is attempted, either because permission was already
     * granted or on a later grant.
     */
    @JvmField var isStarted = false
    /**
     * Created in onViewCreated and shut down in onDestroyView; the image analyzer runs its frames
     * on this single thread.
     */
    lateinit var cameraExecutor: ExecutorService

    private var preview: Preview? = null
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var imageAnalysis: ImageAnalysis? = null
    @JvmField var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * The result is split into the original and cropped bitmaps, and text is read from the
     * original one. A null result shows an error toast, non-empty text is returned to the caller,
     * and empty text shows the no-text toast.
     */
    val cropLauncher = registerForActivityResult(CropFileResultContracts()) { (originalBitmap, bitmap) ->
        val result = originalBitmap?.let { requireRecognizeOCRActivity().doImageProcess(it) }
        if (result == null) {
            TranslatorUtils.showToast(requireActivity(), getString(R.string.common_google_play_services_unknown_issue));
        } else if (result.isNotEmpty()) {
            val data = Intent()
            data.putExtra("text", result)
            requireActivity().setResult(RESULT_OK, data)
            requireActivity().finish()
        } else {
            TranslatorUtils.showToast(requireActivity(), getString(R.string.no_recognized_text))
        }
    }

    /** The host activity, which reads the text of a picked image. */
    fun requireRecognizeOCRActivity() = requireActivity() as ActivityCameraHolder

    /** The image picker; the Java helpers launch it too. */
    @JvmField val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            cropPickedImage(uri)
        }

    /**
     * The camera permission request; its grant or denial goes to onResult2.
     */
    private val permissionLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
            onResult2(isSuccess)
        }

    /**
     * PickVisualMedia gives a null uri when the user picks nothing, which takes the error toast
     * branch. Auto retry is turned off before the crop screen opens with guidelines shown, and any
     * exception while launching shows the same toast.
     */
    fun cropPickedImage(imageUri: Uri?) {
        try {
            if (imageUri != null) {
                TranslatorUtils.autoRetryEnabled = false
                val cropOptions = CropImageOptions().apply {
                    guidelines = CropImageView.Guidelines.ON
                }
                val request = CropImageContractOptions(imageUri, cropOptions)
                cropLauncher.launch(request)
            } else {
                TranslatorUtils.showToast(requireActivity(), getString(R.string.common_google_play_services_unknown_issue))
            }
        } catch (e: Exception) {
            TranslatorUtils.showToast(requireActivity(), getString(R.string.common_google_play_services_unknown_issue))
        }
    }

    /**
     * On denial nothing happens, so the camera stays off, while the gallery button set in
     * setupClickListeners still works.
     */
    private fun onResult2(isSuccess: Boolean) {
        if (isSuccess) {
            isStarted = true
            try {
                // initCamera suspends, so it runs in lifecycleScope, which cancels it if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    initCamera()
                }
            } catch (e: Exception) {
            }

        }
    }

    /** The window height the keyboard animation of the other pages uses; set at injection. */
    @JvmField var screenHeight = 0

    /**
     * Compared with the id of a changed display in displayListener; only a match updates the
     * use-case rotations.
     */
    @JvmField
    var cameraIndex: Int = -1
    /**
     * Chosen in initCamera, toggled by the switch button and read by each bindCameraUseCases call.
     */
    @JvmField var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Lazy so requireContext runs only on first use, after the fragment is attached; the !! throws
     * if the service is missing.
     */
    private val displayManager: Lazy<DisplayManager> =
        lazy { requireContext().getSystemService<DisplayManager>()!! }

    /**
     * Handles the non-exported "volume_button_down_action" broadcast registered in onViewCreated.
     * performClick acts only once bindCameraUseCases has set the pickImage listener.
     */
    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding?.pickImage?.performClick()
        }
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit

        override fun onDisplayRemoved(displayId: Int) = Unit

        // Only capture and analysis get the new rotation; the preview keeps the rotation it was
        // built with until the next rebind.
        override fun onDisplayChanged(displayId: Int) {
            val rotation = view?.display?.rotation ?: return
            if (displayId == cameraIndex) {
                imageCapture?.targetRotation = rotation
                imageAnalysis?.targetRotation = rotation
            }
        }
    }

    /**
     * Same return path as a successful crop: the text goes back as the "text" extra and the
     * activity finishes.
     */
    @UiThread
    override fun doOnResult(text: String) {
        val data = Intent()
        data.putExtra("text", text)
        requireActivity().setResult(RESULT_OK, data)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The receiver and display listener are unregistered to match their registration in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null;
        try {
            cameraExecutor.shutdown()
        } catch (e: Exception) {
            // the executor may not have been created yet
        }
        requireActivity().unregisterReceiver(volumeReceiver)
        displayManager.value.unregisterDisplayListener(displayListener);
    }


    /**
     * Rebuilds preview, capture and analysis on every call, so a lens switch or configuration
     * change gets fresh use cases.
     */
    fun bindCameraUseCases() {
        val bounds = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity()).bounds
        val width = bounds.width()
        val height = bounds.height()
        // pick the supported aspect ratio closest to the screen's
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // For example, a 1080x2400 window gives 2.222, which is 0.889 from 4:3 and 0.444 from
        // 16:9, so 16:9 is chosen; 1200x1600 gives 1.333, so 4:3 is chosen.
        val screenAspectRatio =
            if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                AspectRatio.RATIO_4_3
            } else {
                AspectRatio.RATIO_16_9
            }
        // The viewfinder's display is null until it is attached, which is why camera start is
        // posted to the viewfinder.
        val rotation = binding!!.viewFinder.display.rotation
        // initCamera and onConfigurationChanged catch this; the switch button's click handler does
        // not.
        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_ON)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Each analysis frame runs on cameraExecutor through a CameraDelegate wrapping a
        // TextRecognitionDelegate.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
            .also { imageAnalysis ->
                imageAnalysis.setAnalyzer(
                    cameraExecutor,
                    CameraDelegate(
                        TextRecognitionDelegate()
                    )
                )
            }

        // Removes use cases bound by an earlier call before binding the new set.
        provider.unbindAll()
        try {
            camera = provider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalysis
            )

            // The surface is attached only after a successful bind; a failed bind leaves the
            // preview blank.
            preview?.setSurfaceProvider(
                binding!!.viewFinder.surfaceProvider
            )
        } catch (_: Exception) {
        }

        binding!!.pickImage.setOnClickListener { pickImage() }
    }


    private fun pickImage() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the post below starts initCamera, so bindCameraUseCases finds the
        // executor ready.
        cameraExecutor = Executors.newSingleThreadExecutor()

        IntentFilter().apply {
            addAction("volume_button_down_action")
        }.let { filter ->
            ContextCompat.registerReceiver(
                requireActivity(),
                volumeReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // A null handler delivers display callbacks on the calling thread's looper, here the main
        // thread.
        displayManager.value.registerDisplayListener(displayListener, null);

        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL
                )
            } else {
                val externalFilesDir = requireActivity().getExternalFilesDir(null)
                externalFilesDir?.let { android.net.Uri.fromFile(it) }
            }

        // Posting waits until the viewfinder is attached, so its display and the window bounds are
        // available to camera setup.
        binding!!.viewFinder.post {
            setupClickListeners()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isStarted = true
                lifecycleScope.launch {
                    initCamera()
                }
            } else {
                permissionLauncher2.launch(
                    Manifest.permission.CAMERA
                )
            }
        }

    }

    /**
     * Lets callers that do not suspend drive initCamera with their own continuation; the call
     * returns a suspension marker or the result.
     */
    companion object {
        /** Starts initCamera on the given continuation, as SuspendContinuation re-enters it. */
        @JvmStatic
        fun initCamera(owner: CameraFragment, continuation: Continuation<Unit>): Any? =
            suspend { owner.initCamera() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Rebinds so that aspect ratio and rotation follow the new window; failures, such as a missing
     * provider, are ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            bindCameraUseCases()
            updateSwitchButton()
        } catch (_: Exception) {
        }
    }

    /**
     * If the provider cannot be obtained, it returns early with cameraProvider left null. The back
     * camera is preferred, and the front camera is used only when no back camera exists.
     */
    suspend fun initCamera() {
        try {
            cameraProvider = ProcessCameraProvider.getInstance(requireActivity()).await()
        } catch (_: Exception) {
            return
        }
        try {
            lensFacing = when {
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true -> CameraSelector.LENS_FACING_BACK
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }

            updateSwitchButton()
            bindCameraUseCases()
        } catch (_: Exception) {
        }
    }

    /**
     * Enabled only when both a back and a front camera exist; a camera-info error disables it.
     */
    private fun updateSwitchButton() = try {
        binding!!.switchCamera.isEnabled =
            (cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true) && (cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true)
    } catch (_: CameraInfoUnavailableException) {
        binding!!.switchCamera.isEnabled = false
    }

    private fun setupClickListeners() {
        binding!!.galleryButton.setOnClickListener {
            pickImage()
        }
        binding!!.flashButton.setOnClickListener {
            // Turns the torch on when it is off and off otherwise; does nothing until a camera is
            // bound.
            camera?.let { camera ->
                camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value == TorchState.OFF)
            }
        }
        binding!!.switchCamera.apply {
            // Stays disabled until updateSwitchButton runs after the provider is ready.
            isEnabled = false
            binding!!.switchCamera.setOnClickListener {
                // Any lens other than front becomes front, so the two alternate between front and
                // back.
                lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                    CameraSelector.LENS_FACING_BACK
                } else {
                    CameraSelector.LENS_FACING_FRONT
                }
                bindCameraUseCases()
            }
        }
        binding!!.imageReviewBtn.setOnClickListener {
            // Opens the shared images collection in whatever app handles viewing it.
            val intent = Intent(
                "android.intent.action.VIEW",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivity(intent)
        }
    }

}
