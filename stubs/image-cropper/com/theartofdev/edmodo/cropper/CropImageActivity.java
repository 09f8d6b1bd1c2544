// Stand-in for the com.theartofdev.edmodo.cropper image cropper, which no registry here serves: its
// crop screen, built in code.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image at the source uri cut, centred, to the requested aspect ratio (outlined as an oval
 * for {@link CropImageView.CropShape#OVAL}), lets the user turn it by quarter turns or mirror it when
 * allowed, and on "Crop" writes the cut image as a JPEG into the cache dir and ends with RESULT_OK
 * and its file uri. An image that cannot be read or written ends the screen with
 * {@link CropImage#CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} and the exception.
 */
public class CropImageActivity extends Activity {

    /** Longest side an image is decoded at, so that camera photos fit in memory. */
    private static final int MAX_SIDE = 2048;

    private Bitmap source;
    /**
     * Rotation and flip are not kept in an instance state, so they reset when the activity is
     * recreated, as on a configuration change; the library's crop view keeps them.
     */
    private int rotation;
    private boolean flipped;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            source = decode(intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        } catch (Exception e) {
            finishWithError(e);
            return;
        }

        preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        if (CropImageView.CropShape.OVAL.name().equals(intent.getStringExtra(CropImage.EXTRA_CROP_SHAPE))) {
            preview.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            preview.setClipToOutline(true);
        }
        LinearLayout buttons = new LinearLayout(this);
        if (intent.getBooleanExtra(CropImage.EXTRA_ALLOW_ROTATION, true)) {
            addButton(buttons, "Rotate", v -> {
                rotation = (rotation + 90) % 360;
                showCrop();
            });
        }
        if (intent.getBooleanExtra(CropImage.EXTRA_ALLOW_FLIPPING, true)) {
            addButton(buttons, "Flip", v -> {
                flipped = !flipped;
                showCrop();
            });
        }
        addButton(buttons, "Crop", v -> save());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f));
        root.addView(buttons);
        setContentView(root);
        showCrop();
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        return bitmap;
    }

    private void addButton(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
    }

    private void showCrop() {
        preview.setImageBitmap(crop());
    }

    /** The source turned and mirrored as chosen, cut centred to the aspect ratio (whole if none). */
    private Bitmap crop() {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (flipped) {
            // Mirrors left to right only; the library's crop screen also offers a vertical flip.
            matrix.postScale(-1, 1);
        }
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        int width = turned.getWidth();
        int height = turned.getHeight();
        int aspectX = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = (int) Math.max(1, (long) height * aspectX / aspectY);
            } else {
                height = (int) Math.max(1, (long) width * aspectY / aspectX);
            }
        }
        // The cut is always the largest centred area of the ratio; the library's screen shows a
        // crop window the user can drag and resize, which this stub does not offer.
        return Bitmap.createBitmap(turned, (turned.getWidth() - width) / 2, (turned.getHeight() - height) / 2,
                width, height);
    }

    private void save() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!crop().compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        finish();
    }

    private void finishWithError(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        finish();
    }
}
