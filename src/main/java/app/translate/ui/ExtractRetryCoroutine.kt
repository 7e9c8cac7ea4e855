package app.translate.ui

/**
 * Nothing here suspends. The retry consists only of calling initCamera again.
 */
suspend fun ExtractRetryCoroutine(t: CameraFragment) {
    t.initCamera()
}
