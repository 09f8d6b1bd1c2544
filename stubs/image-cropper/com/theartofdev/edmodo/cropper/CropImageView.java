// Stand-in for the com.theartofdev.edmodo.cropper image cropper, which no registry here serves: the
// crop shapes the app asks for.
package com.theartofdev.edmodo.cropper;

/** Holds the crop shapes; the cropping itself is done by {@link CropImageActivity}. */
public final class CropImageView {

    /**
     * Not a View here, unlike the library's CropImageView.
     */
    private CropImageView() {
    }

    /** The outline the crop screen shows over the image. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
