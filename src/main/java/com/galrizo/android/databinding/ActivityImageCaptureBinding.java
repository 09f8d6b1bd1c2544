/*
 * Binds the image capture layout, R.layout.activity_image_capture, to typed references for its
 * camera previews, sliders, image and text views, guidelines, a ViewRotator and two included
 * layouts. inflate creates the tree and passes its root to bind, which searches for twenty-nine
 * children one after another. It returns an instance only when every one of them exists. The root
 * is used twice, as the private rootView and as the public captureMain, so both fields refer to
 * the same ConstraintLayout. If a lookup fails, bind stops there and throws with the missing id's
 * name, and the lookups after it do not run.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.slider.Slider;
import com.litekite.widget.ViewRotator;

public final class ActivityImageCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnBackward;
    @NonNull
    public final AppCompatTextView btnCapSub;
    @NonNull
    public final AppCompatImageView btnClickedImage;
    /**
     * A ConstraintLayout container, like laySeekbar1, laySeekbar2 and llSample, not a single
     * widget.
     */
    @NonNull
    public final ConstraintLayout btnComponent;
    @NonNull
    public final AppCompatImageView btnForward;
    @NonNull
    public final AppCompatTextView btnRetake;
    /**
     * Not found by a lookup: bind fills it with the root view itself, so it can never be the
     * missing view.
     */
    @NonNull
    public final ConstraintLayout captureMain;
    /**
     * Guidelines are ConstraintLayout helper views. bind requires them like any other child, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatImageView imageCaptureButton;
    @NonNull
    public final AppCompatImageView imgCross;
    @NonNull
    public final AppCompatImageView imgFileSample;
    @NonNull
    public final AppCompatImageView imgMain;
    @NonNull
    public final AppCompatImageView imgMain1;
    @NonNull
    public final AppCompatImageView imgOutline;
    /**
     * Nested binding built by LayoutKeyboardBinding.bind from the root of the included keyboard
     * layout.
     */
    @NonNull
    public final LayoutKeyboardBinding includeKeyboard;
    /**
     * Of type LayoutLoadingTextBinding, a different class from the LayoutLoadingBinding used for
     * the includes in the forgot-password and home bindings.
     */
    @NonNull
    public final LayoutLoadingTextBinding includeLayout;
    @NonNull
    public final ConstraintLayout laySeekbar1;
    @NonNull
    public final ConstraintLayout laySeekbar2;
    @NonNull
    public final ConstraintLayout llSample;
    /**
     * Material Slider widgets; bind only checks that they exist and sets no range or value on
     * them.
     */
    @NonNull
    public final Slider seekbar1;
    @NonNull
    public final Slider seekbar2;
    @NonNull
    public final AppCompatTextView txtComponent;
    @NonNull
    public final AppCompatTextView txtComponentCount;
    @NonNull
    public final AppCompatTextView txtLabel;
    @NonNull
    public final AppCompatTextView txtLabelCount;
    @NonNull
    public final AppCompatTextView txtLabelTimer;
    /**
     * CameraX PreviewView widgets. bind only finds them; nothing in this class connects a camera
     * to them.
     */
    @NonNull
    public final PreviewView viewFinder;
    @NonNull
    public final PreviewView viewFinder1;
    @NonNull
    public final ViewRotator viewRotator;

    /**
     * Private, so instances come only from bind, with all thirty-one arguments either found by
     * lookup or taken from the root itself.
     */
    private ActivityImageCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBackward, @NonNull AppCompatTextView btnCapSub,
            @NonNull AppCompatImageView btnClickedImage, @NonNull ConstraintLayout btnComponent,
            @NonNull AppCompatImageView btnForward, @NonNull AppCompatTextView btnRetake,
            @NonNull ConstraintLayout captureMain, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageCaptureButton,
            @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgFileSample,
            @NonNull AppCompatImageView imgMain, @NonNull AppCompatImageView imgMain1,
            @NonNull AppCompatImageView imgOutline, @NonNull LayoutKeyboardBinding includeKeyboard,
            @NonNull LayoutLoadingTextBinding includeLayout,
            @NonNull ConstraintLayout laySeekbar1, @NonNull ConstraintLayout laySeekbar2,
            @NonNull ConstraintLayout llSample, @NonNull Slider seekbar1, @NonNull Slider seekbar2,
            @NonNull AppCompatTextView txtComponent, @NonNull AppCompatTextView txtComponentCount,
            @NonNull AppCompatTextView txtLabel, @NonNull AppCompatTextView txtLabelCount,
            @NonNull AppCompatTextView txtLabelTimer, @NonNull PreviewView viewFinder,
            @NonNull PreviewView viewFinder1, @NonNull ViewRotator viewRotator) {
        this.rootView = rootView;
        this.btnBackward = btnBackward;
        this.btnCapSub = btnCapSub;
        this.btnClickedImage = btnClickedImage;
        this.btnComponent = btnComponent;
        this.btnForward = btnForward;
        this.btnRetake = btnRetake;
        this.captureMain = captureMain;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageCaptureButton = imageCaptureButton;
        this.imgCross = imgCross;
        this.imgFileSample = imgFileSample;
        this.imgMain = imgMain;
        this.imgMain1 = imgMain1;
        this.imgOutline = imgOutline;
        // includeKeyboard and includeLayout receive binding objects, not raw views, so the layouts
        // inside the two includes are reached through them.
        this.includeKeyboard = includeKeyboard;
        this.includeLayout = includeLayout;
        this.laySeekbar1 = laySeekbar1;
        this.laySeekbar2 = laySeekbar2;
        this.llSample = llSample;
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
        this.txtComponent = txtComponent;
        this.txtComponentCount = txtComponentCount;
        this.txtLabel = txtLabel;
        this.txtLabelCount = txtLabelCount;
        this.txtLabelTimer = txtLabelTimer;
        this.viewFinder = viewFinder;
        this.viewFinder1 = viewFinder1;
        this.viewRotator = viewRotator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without a container's layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
        // bind depends on that root being the ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_image_capture, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the returned root the same. If attachToParent is true and
            // parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageCaptureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_backward;
            // findChildViewById searches below rootView and returns null on a miss. Each step
            // therefore pairs a lookup with a null check that breaks out while id already names
            // that view.
            AppCompatImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
            if (btnBackward == null) {
                break missingId;
            }

            id = R.id.btn_cap_sub;
            AppCompatTextView btnCapSub = ViewBindings.findChildViewById(rootView, id);
            if (btnCapSub == null) {
                break missingId;
            }

            id = R.id.btn_clickedImage;
            AppCompatImageView btnClickedImage = ViewBindings.findChildViewById(rootView, id);
            if (btnClickedImage == null) {
                break missingId;
            }

            id = R.id.btn_component;
            // The result type of findChildViewById is taken from the declared local. A view of
            // another class under this id would throw ClassCastException at this assignment
            // instead of producing null.
            ConstraintLayout btnComponent = ViewBindings.findChildViewById(rootView, id);
            if (btnComponent == null) {
                break missingId;
            }

            id = R.id.btn_forward;
            AppCompatImageView btnForward = ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.btn_retake;
            AppCompatTextView btnRetake = ViewBindings.findChildViewById(rootView, id);
            if (btnRetake == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is the root itself. If rootView is not a
            // ConstraintLayout, this cast throws ClassCastException after the first six lookups
            // have run and before the rest are searched.
            ConstraintLayout captureMain = (ConstraintLayout) rootView;

            id = R.id.guidelineEnd;
            // Guidelines are View subclasses, so findChildViewById finds them the same way as
            // ordinary widgets.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.image_capture_button;
            // Six image views are required in a row from here. The first one missing ends bind,
            // and its id is the one reported.
            AppCompatImageView imageCaptureButton = ViewBindings.findChildViewById(rootView, id);
            if (imageCaptureButton == null) {
                break missingId;
            }

            id = R.id.imgCross;
            AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
            if (imgCross == null) {
                break missingId;
            }

            id = R.id.imgFileSample;
            AppCompatImageView imgFileSample = ViewBindings.findChildViewById(rootView, id);
            if (imgFileSample == null) {
                break missingId;
            }

            id = R.id.imgMain;
            AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.imgMain1;
            AppCompatImageView imgMain1 = ViewBindings.findChildViewById(rootView, id);
            if (imgMain1 == null) {
                break missingId;
            }

            id = R.id.imgOutline;
            AppCompatImageView imgOutline = ViewBindings.findChildViewById(rootView, id);
            if (imgOutline == null) {
                break missingId;
            }

            id = R.id.include_keyboard;
            // Found as a plain View and handed to LayoutKeyboardBinding.bind. An exception from
            // that nested bind is not caught here and leaves this method unchanged.
            View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (includeKeyboard == null) {
                break missingId;
            }
            LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

            id = R.id.include_layout;
            // ActivityHomeBinding looks up the same R.id.include_layout constant. Each lookup is
            // limited to the tree under its own rootView, so each binding finds the include in its
            // own layout and wraps it in a different binding class.
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            LayoutLoadingTextBinding binding_includeLayout = LayoutLoadingTextBinding.bind(includeLayout);

            id = R.id.lay_seekbar_1;
            // Each container is required even if nothing inside it is bound here; a layout that
            // drops one makes bind throw.
            ConstraintLayout laySeekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (laySeekbar1 == null) {
                break missingId;
            }

            id = R.id.lay_seekbar_2;
            ConstraintLayout laySeekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (laySeekbar2 == null) {
                break missingId;
            }

            id = R.id.llSample;
            ConstraintLayout llSample = ViewBindings.findChildViewById(rootView, id);
            if (llSample == null) {
                break missingId;
            }

            id = R.id.seekbar1;
            // Found by their own ids. bind checks only that the id exists under rootView and does
            // not check which container the view sits in.
            Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
                break missingId;
            }

            id = R.id.seekbar2;
            Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar2 == null) {
                break missingId;
            }

            id = R.id.txtComponent;
            // Five text views are required in sequence. A missing one ends bind before viewFinder,
            // viewFinder1 and viewRotator are searched.
            AppCompatTextView txtComponent = ViewBindings.findChildViewById(rootView, id);
            if (txtComponent == null) {
                break missingId;
            }

            id = R.id.txtComponentCount;
            AppCompatTextView txtComponentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtComponentCount == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtLabelCount;
            AppCompatTextView txtLabelCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelCount == null) {
                break missingId;
            }

            id = R.id.txtLabelTimer;
            AppCompatTextView txtLabelTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelTimer == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            // Both previews are required. If either is missing, the message names that preview and
            // viewRotator is never looked up.
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            id = R.id.viewFinder1;
            PreviewView viewFinder1 = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder1 == null) {
                break missingId;
            }

            id = R.id.viewRotator;
            // Last lookup, so reaching the return below means every one of the twenty-nine ids was
            // found.
            ViewRotator viewRotator = ViewBindings.findChildViewById(rootView, id);
            if (viewRotator == null) {
                break missingId;
            }

            // The root is cast again and passed twice, as rootView and as captureMain, which is
            // why the two fields refer to the same object.
            return new ActivityImageCaptureBinding((ConstraintLayout) rootView, btnBackward,
                    btnCapSub, btnClickedImage, btnComponent, btnForward, btnRetake, captureMain,
                    guidelineEnd, guidelineStart, imageCaptureButton, imgCross, imgFileSample,
                    imgMain, imgMain1, imgOutline, binding_includeKeyboard, binding_includeLayout,
                    laySeekbar1, laySeekbar2, llSample, seekbar1, seekbar2, txtComponent,
                    txtComponentCount, txtLabel, txtLabelCount, txtLabelTimer, viewFinder,
                    viewFinder1, viewRotator);
        }
        // For instance, if every view up to txtLabel is present but txtLabelCount is missing, id
        // holds R.id.txtLabelCount and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
