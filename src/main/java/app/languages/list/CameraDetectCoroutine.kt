/*
 * Finds the index of the first back-facing camera and then, on the main dispatcher, passes that
 * index to CameraStartAction for the activity. The class wraps the function as the SuspendBlock
 * that the activity launches.
 */
package app.languages.list

import android.hardware.Camera
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ocr.SuspendBlock
import kotlin.coroutines.Continuation

suspend fun CameraDetectCoroutine(activity: ActivityCamera) {
    val cameraInfo = Camera.CameraInfo()
    val cameraCount = Camera.getNumberOfCameras()
    // This stays -1 when there are no cameras or no back-facing one, and -1 is passed on
    // unchanged.
    var id = -1
    for (i in 0 until cameraCount) {
        Camera.getCameraInfo(i, cameraInfo)
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            id = i
            break
        }
    }
    withContext(Dispatchers.Main) {
        CameraStartAction(activity, id, null).invoke(this, null)
    }
}

/** CameraDetectCoroutine as the block ActivityCamera launches. */
class CameraDetectCoroutine(activity: ActivityCamera, completion: Continuation<*>?) : SuspendBlock({ CameraDetectCoroutine(activity) })
