// Stand-in for the com.theartofdev.edmodo.cropper image cropper, which no registry here serves: the
// calls that start the crop screen and read its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Starts {@link CropImageActivity} for a result and reads the result it sends back. */
public final class CropImage {

    /** The request code the crop screen is started with. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** The result code the crop screen ends with when the image could not be read or written. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "com.theartofdev.edmodo.cropper.SOURCE";
    static final String EXTRA_ASPECT_X = "com.theartofdev.edmodo.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.theartofdev.edmodo.cropper.ASPECT_Y";
    static final String EXTRA_CROP_SHAPE = "com.theartofdev.edmodo.cropper.CROP_SHAPE";
    static final String EXTRA_ALLOW_ROTATION = "com.theartofdev.edmodo.cropper.ALLOW_ROTATION";
    static final String EXTRA_ALLOW_FLIPPING = "com.theartofdev.edmodo.cropper.ALLOW_FLIPPING";
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.theartofdev.edmodo.cropper.RESULT_ERROR";

    private CropImage() {
    }

    /** A builder for cropping the image at {@code uri}. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the crop screen's result intent, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    /** Collects the crop options and starts the crop screen. */
    public static final class ActivityBuilder {
        private final Bundle extras = new Bundle();

        private ActivityBuilder(Uri source) {
            extras.putParcelable(EXTRA_SOURCE, source);
        }

        /**
         * Stores the ratio unchecked: the library rejects a side of zero or less when the crop
         * starts, while here such a ratio just leaves the image uncut.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            extras.putInt(EXTRA_ASPECT_X, aspectRatioX);
            extras.putInt(EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            extras.putString(EXTRA_CROP_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            extras.putBoolean(EXTRA_ALLOW_ROTATION, allowRotation);
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            extras.putBoolean(EXTRA_ALLOW_FLIPPING, allowFlipping);
            return this;
        }

        /** Starts the crop screen; its result comes back to {@code activity.onActivityResult}. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class).putExtras(extras);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The cropped image's uri on success, the exception on failure. */
    public static final class ActivityResult {
        /**
         * Carries only the uri and error; the library's result also offers the original uri, crop
         * rectangle, rotation and sample size, which code built against this stub cannot call.
         */
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
