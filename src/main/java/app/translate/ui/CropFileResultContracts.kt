package app.translate.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions

/**
 * Opens the image cropper for a picked image and returns the cropped image as a bitmap, twice:
 * (image to read the text from, image to show). Both are null when cropping was cancelled or
 * failed.
 */
class CropFileResultContracts : ActivityResultContract<CropImageContractOptions, Pair<Bitmap?, Bitmap?>>() {
    private val cropContract = CropImageContract()
    private var context: Context? = null

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        this.context = context.applicationContext
        return cropContract.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Bitmap?, Bitmap?> {
        val result = cropContract.parseResult(resultCode, intent)
        val appContext = context
        if (!result.isSuccessful || appContext == null) {
            return Pair(null, null)
        }
        val bitmap = try {
            result.getBitmap(appContext)
        } catch (e: Exception) {
            null
        }
        return Pair(bitmap, bitmap)
    }
}
