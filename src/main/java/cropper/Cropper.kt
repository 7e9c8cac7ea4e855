package cropper

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/** The image cropper's request, options and guideline mode under the names the camera page uses. */
typealias CropRequest = CropImageContractOptions
typealias CropOptions = CropImageOptions
typealias CropMode = CropImageView.Guidelines

var CropOptions.cropMode: CropMode
    get() = guidelines
    set(value) {
        guidelines = value
    }
