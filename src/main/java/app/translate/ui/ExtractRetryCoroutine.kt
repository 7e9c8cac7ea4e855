/*
 * Restarts camera setup by calling the fragment's initCamera.
 */
package app.translate.ui

suspend fun ExtractRetryCoroutine(fragment: CameraFragment) {
    fragment.initCamera()
}
