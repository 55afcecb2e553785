/*
 * Runs the photo step of a listing draft. It is an activity that shows a live camera preview, a
 * horizontal strip of photo thumbnails and the related controls. User actions go to a
 * CameraPresenter, which calls back through the CameraView methods to update the UI. The screen
 * switches between a capturing state and an editing state: transitionTo applies the clickability,
 * swapping and torch settings for the new state, then animateTo cross-fades and slides the two
 * control groups. The camera is opened in startCamera and its subscription is released in onPause,
 * with isCameraStarted keeping the two in step. Intent extras built by createTransition carry the
 * draft id and flow flags, and both onCreate and createPresenter read them.
 */
package com.brimerio.android.ui.listing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.service.Camera;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.ui.framework.BaseDialog;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.CameraFrameView;
import com.brimerio.android.ui.widget.SmoothScrollingLinearLayoutManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class CameraScreen extends Screen<CameraView, CameraPresenter> implements
    CameraView,
    CameraAdapter.Listener,
    BindableAdapter.ViewHolderFinder,
    CameraContinueDialog.Interface,
    CameraDeleteDialog.Interface {

  /**
   * Screen state values compared against getPresenter().getState(); animateTo treats any value
   * other than STATE_CAPTURING as editing.
   */
  public static final int STATE_CAPTURING = 0;
  public static final int STATE_EDITING = 1;

  /**
   * Animation timings in milliseconds; fades that pair with a slide use double
   * TRANSITION_DURATION, 600 ms.
   */
  static final int TRANSITION_DURATION = 300;
  static final int TRANSITION_DURATION_SHORT = 150;
  static final int TRANSITION_START_DELAY = 100;

  /**
   * Drawable ids that also serve as the torch state: torchImgResource holds one of them, and only
   * TORCH_ON maps to torch mode 1, anything else to 0. Before the first toggle the field is 0, so
   * the torch counts as off and the first tap turns it on.
   */
  static final int TORCH_ON = R.drawable.ic_flash_on_white_24dp;
  static final int TORCH_OFF = R.drawable.ic_flash_off_white_24dp;

  static final float TRANSLATION_NONE = 0f;
  static final float ALPHA_OUT = 0f;
  static final float ALPHA_IN = 1f;
  /**
   * Opacities for enabled and disabled controls; ALPHA_DISABLED also sets how far the tooltip
   * filter darkens in showTooltip.
   */
  static final float ALPHA_ENABLED = 1.0f;
  static final float ALPHA_DISABLED = 0.25f;

  // Intent extras.
  public static final String KEY_DRAFT_ID = "draftId";
  /**
   * Keys written by createTransition and read in onCreate, onBackPressed and createPresenter; the
   * boolean ones default to true when the extra is absent.
   */
  public static final String KEY_CAPTURE_PHOTOS = "capturePhotos";
  public static final String KEY_PHOTOS_REQUIRED = "photosRequired";
  public static final String KEY_PREVIOUS = "previous";
  public static final String KEY_NEXT = "next";
  public static final String KEY_PRODUCT_TYPE_TAGS = "productTypeTags";
  @Retention(RetentionPolicy.SOURCE)
  public @interface CameraState {
  }

  /**
   * Used for both width and height in startCamera, so the requested camera size is square.
   */
  static final int LISTING_IMG_DIMEN = R.dimen.listing_image_dimensions;

  /**
   * Duration in ms of each half of the capture flash; TOOLTIP_DURATION is the 3000 ms pause before
   * the tooltip fades out.
   */
  final int CAPTURE_DURATION = 100;
  final int TOOLTIP_DURATION = 3 * 1000;

  @BindView(R.id.frame) CameraFrameView frame;
  @BindView(R.id.capture) View capture;
  @BindView(R.id.capture_circle) View captureCircle;
  @BindView(R.id.instructions) View instructions;
  @BindView(R.id.surface) FrameLayout surface;
  @BindView(R.id.edit) View edit;
  @BindView(R.id.hold_drag) View holdDrag;
  @BindView(R.id.library) ImageView library;

  @BindView(R.id.delete) View delete;
  @BindView(R.id.previews) RecyclerView thumbnails;
  @BindView(R.id.tooltip) View tooltip;
  @BindView(R.id.tooltip_filter) View toolTipFilter;
  @BindView(R.id.next) TextView next;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.torch) ImageView torch;
  @BindView(R.id.preview) ImageView preview;

  @Inject Camera camera;
  @Inject Permissions permissions;
  @Inject Image imageService;

  CameraAdapter adapter;
  SmoothScrollingLinearLayoutManager layoutManager;

  /**
   * Presized to the draft's photo limit, then replaced wholesale by set(), so later loops walk the
   * list the presenter supplied.
   */
  List<CameraAdapter.PreviewItem> previewItems = new ArrayList<>(Listing.Draft.getMaxPhotos());
  /**
   * Kept so onPause can stop the camera setup stream; null until startCamera first runs.
   */
  Subscription cameraSubscription;

  BaseDialog continueDialog;
  BaseDialog deleteDialog;

  /**
   * Cached enable flags that animateTo reads to pick the opacity a control returns to, since the
   * view's own alpha is mid-animation during a transition.
   */
  boolean isCaptureEnabled;
  boolean isDeleteEnabled;
  int torchImgResource;
  /**
   * Set by showMaxDialog and cleared only by keepEditing, so a second continue dialog is not
   * stacked on the first.
   */
  boolean isContinueDialogShowing;
  boolean isCameraStarted;

  /**
   * Offscreen Y offset, 200 dp converted to pixels, that hidden control groups slide to; computed
   * in setInitialAnimationStates.
   */
  float baseTranslation;

  /**
   * Decides whether animateTo fades the instructions back in when returning to capture state.
   */
  boolean showInstructions;

  /**
   * Plays the slide-right pair on exit, mirroring the slide-left pair that createTransition sets
   * for entry.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.camera);
    ButterKnife.bind(this);
    getComponent().inject(this);

    // Next stays disabled until the presenter calls enableContinue(true).
    enableContinue(false);

    // The label reads done instead of next when photos aren't required; a missing extra counts as
    // required.
    next.setText(getIntent().getBooleanExtra(KEY_PHOTOS_REQUIRED, true) ? R.string.camera_next_title
        : R.string.camera_done_title);
    title.setText(getIntent().getBooleanExtra(KEY_CAPTURE_PHOTOS, true) ? R.string.camera_capture_title
        : R.string.camera_edit_title);
    // A previous transition means the screen follows a prior step, so the navigation icon is a
    // close cross instead of a back arrow; both icons route through onBackPressed.
    boolean hasPrevious = getIntent().getParcelableExtra(KEY_PREVIOUS) != null;
    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(hasPrevious ? R.drawable.ic_close_24dp : R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // The thumbnails scroll horizontally, and the smooth-scrolling manager backs
    // ensureThumbnailVisible.
    thumbnails.setAdapter(adapter = new CameraAdapter());
    thumbnails.setHasFixedSize(true);
    layoutManager = new SmoothScrollingLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    thumbnails.setLayoutManager(layoutManager);

    adapter.setListener(this);
    // Runs after binding so that edit and delete start offscreen and the drag hint starts hidden,
    // matching the capture layout.
    setInitialAnimationStates();
  }

  @Override protected void onResume() {
    super.onResume();
    // Only enable when the camera successfully starts.
    enableCapture(false, false);
  }

  /**
   * Opens the camera into the surface at a square size. On success it enables capture, turns the
   * torch on only if it was on and the screen is capturing, and asks the presenter for the library
   * button image. Errors are only logged, so capture stays disabled.
   */
  @Override public void startCamera() {
    // Guard against repeat calls.
    if (isCameraStarted) {
      return;
    }
    isCameraStarted = true;

    int width = getResources().getDimensionPixelSize(LISTING_IMG_DIMEN);
    int height = getResources().getDimensionPixelSize(LISTING_IMG_DIMEN);

    cameraSubscription = camera.setup(surface, width, height)
        .subscribe(camera -> {
          enableCapture(true, false);
          camera.setTorchMode(this.torchImgResource == TORCH_ON && getPresenter().getState() == STATE_CAPTURING ?
              1 : 0);
          getPresenter().getLibraryPhotoAsButtonImage();
        }, e -> Timber.e(e, getString(R.string.camera_failed_open)));
  }

  /**
   * Clearing the flag lets the next startCamera call open the camera again after resume;
   * unsubscribing stops the setup stream.
   */
  @Override protected void onPause() {
    super.onPause();
    isCameraStarted = false;
    if (cameraSubscription != null) {
      cameraSubscription.unsubscribe();
    }
  }

  @OnClick(R.id.capture) void capture() {
    // Fade the capture frame in and back out.
    ObjectAnimator flash = ObjectAnimator.ofFloat(frame, View.ALPHA, ALPHA_IN).setDuration(CAPTURE_DURATION);
    flash.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        ObjectAnimator.ofFloat(frame, View.ALPHA, ALPHA_OUT).setDuration(CAPTURE_DURATION).start();
      }
    });
    flash.start();

    // The photo is requested immediately; the flash runs on its own and does not wait for the
    // capture.
    getPresenter().takePicture();
  }

  /**
   * Records the flag for animateTo and dims the button to 0.3 when disabled. With animate, the
   * circle scales to 0 when disabling or to 1 when enabling over 100 ms, then back to 1. After
   * that, the alpha is reapplied from isCaptureEnabled, so a later call made during the animation
   * still decides the final opacity.
   */
  @Override public void enableCapture(boolean enable, boolean animate) {
    capture.setEnabled(isCaptureEnabled = enable);
    capture.setAlpha(enable ? ALPHA_ENABLED : 0.3f);

    // Animate to large, then back to small.
    if (animate) {
      ObjectAnimator xGrow = ObjectAnimator.ofFloat(captureCircle, View.SCALE_X, !enable && animate ? 0 : 1);
      ObjectAnimator yGrow = ObjectAnimator.ofFloat(captureCircle, View.SCALE_Y, !enable && animate ? 0 : 1);
      AnimatorSet set = new AnimatorSet();
      set.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          ObjectAnimator xShrink = ObjectAnimator.ofFloat(captureCircle, View.SCALE_X, 1);
          ObjectAnimator yShrink = ObjectAnimator.ofFloat(captureCircle, View.SCALE_Y, 1);
          AnimatorSet shrink = new AnimatorSet();
          shrink.setDuration(100);
          shrink.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              capture.setAlpha(isCaptureEnabled ? 1 : 0.3f);
            }
          });
          shrink.playTogether(xShrink, yShrink);
          shrink.start();
        }
      });
      set.playTogether(xGrow, yGrow);
      set.setDuration(100);
      set.start();
    }
  }

  /**
   * Besides dimming, the click listener is removed when disabled, so a tap cannot reach
   * deletePhoto; isDeleteEnabled also feeds animateTo.
   */
  @Override public void enableDelete(boolean enable) {
    delete.setAlpha((isDeleteEnabled = enable) ? ALPHA_ENABLED : ALPHA_DISABLED);
    delete.setClickable(enable);
    delete.setOnClickListener(enable ? (v -> getPresenter().deletePhoto()) : null);
  }

  @OnClick(R.id.library) void onClickLibrary() {
    getPresenter().photoLibrary();
  }

  /**
   * Picasso loads the image asynchronously into the library button.
   */
  @Override public void setUserLibraryPhoto(final Uri uri) {
    Picasso.with(this).load(uri).into(library);
  }

  /**
   * Swaps in the presenter's list and rebinds it. When nothing is selected, the scroll target is
   * the photo count, e.g. three photos scroll to position 3.
   */
  @Override public void set(List<CameraAdapter.PreviewItem> items) {
    this.previewItems = items;
    adapter.set(items);
    // In edit state, make all empty items clickable.
    setEmptyItemsClickable(getPresenter().getState() == STATE_EDITING);
    // Make sure the current item is visible.
    ensureThumbnailVisible(getPresenter().hasSelectedPhoto() ? getPresenter().getSelectedItemIndex()
        : getPresenter().photoCount(previewItems));
  }

  /**
   * Walks only from getIndexOfNextItem() to the end of the list and leaves earlier items
   * untouched. Items that carry a tag stay clickable even when clickable is false, and each item
   * is rebound through the adapter.
   */
  void setEmptyItemsClickable(boolean clickable) {
    for (int i = getPresenter().getIndexOfNextItem(); i < previewItems.size(); i++) {
      CameraAdapter.PreviewItem item = previewItems.get(i);
      // Clickable if forcing clickability, or explicitly supplied.
      item.isClickable = clickable || item.getTag() != null;
      updateItem(item);
    }
  }

  /**
   * Passes this as the ViewHolderFinder so the adapter can locate the bound holder for the item.
   */
  @Override public void updateItem(CameraAdapter.PreviewItem item) {
    adapter.update(item, this);
  }

  public void ensureThumbnailVisible(int position) {
    // Scroll the thumbnail at the given position into view.
    thumbnails.smoothScrollToPosition(position);
  }

  /**
   * Fades the tooltip fully in and the filter to 0.25 together. When that ends, a second set waits
   * TOOLTIP_DURATION, fades both out and then hides the filter. The filter is made visible at the
   * start so it can receive the tap that hideFilter handles.
   */
  @Override public void showTooltip() {
    // Show the tooltip.
    ObjectAnimator tooltipIn = ObjectAnimator.ofFloat(tooltip, View.ALPHA, ALPHA_IN);
    ObjectAnimator filterIn = ObjectAnimator.ofFloat(toolTipFilter, View.ALPHA, ALPHA_DISABLED);
    AnimatorSet in = new AnimatorSet();
    in.playTogether(tooltipIn, filterIn);
    in.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        toolTipFilter.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        // Pause, then fade the tooltip out.
        ObjectAnimator tooltipOut = ObjectAnimator.ofFloat(tooltip, View.ALPHA, ALPHA_OUT);
        ObjectAnimator filterOut = ObjectAnimator.ofFloat(toolTipFilter, View.ALPHA, ALPHA_OUT);
        AnimatorSet out = new AnimatorSet();
        out.playTogether(tooltipOut, filterOut);
        out.setStartDelay(TOOLTIP_DURATION);
        out.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            toolTipFilter.setVisibility(View.GONE);
          }
        });
        out.start();
      }
    });
    in.start();
  }

  /**
   * Follows the same path as the continue dialog's continueListing callback.
   */
  @OnClick(R.id.next) public void next() {
    continueListing();
  }

  @Override public void enableContinue(boolean enabled) {
    next.setEnabled(enabled);
  }

  /**
   * Hides both views at once; the pending fade-out from showTooltip may still run on the hidden
   * views.
   */
  @OnClick(R.id.tooltip_filter) void hideFilter() {
    toolTipFilter.setVisibility(View.GONE);
    tooltip.setVisibility(View.GONE);
  }

  /**
   * Flips the stored icon and sends the matching torch mode straight to the camera, whatever the
   * current state.
   */
  @OnClick(R.id.torch) void toggleFlash() {
    torch.setImageResource(this.torchImgResource = this.torchImgResource == TORCH_ON ? TORCH_OFF : TORCH_ON);
    camera.setTorchMode(this.torchImgResource == TORCH_ON ? 1 : 0);
  }

  /**
   * Asks for confirmation only when photos aren't required; the presenter decides what going back
   * does.
   */
  @Override public void onBackPressed() {
    back(!getIntent().getBooleanExtra(KEY_PHOTOS_REQUIRED, true));
  }

  void back(boolean confirm) {
    getPresenter().back(confirm);
  }

  @Override public void onClickItem(CameraAdapter.PreviewItem item) {
    getPresenter().onSelectItem(item);
  }

  @Override public void onLongClickItem(CameraAdapter.PreviewItem info) {
    // Drag is unavailable when capturing.
    if (getPresenter().getState() == STATE_CAPTURING) {
      return;
    }
    getPresenter().onSelectItem(info);
  }

  /**
   * Clears the selection on every item and rebinds each one, one adapter update per item.
   */
  @Override public void visuallyUnselectAll() {
    for (int i = 0; i < previewItems.size(); ++i) {
      previewItems.get(i).isSelected = false;
      updateItem(previewItems.get(i));
    }
  }

  @Override public boolean canPreviewsBeUpdated() {
    // Previews can only be updated while they aren't being dragged.
    return adapter != null && !adapter.isDragging();
  }

  /**
   * Clears the old image first so a stale photo isn't shown while the new one loads. The preview
   * becomes visible only in the completion callback, and a failed load is only logged.
   */
  @Override public void setPreview(File image, int position) {
    // Update the image.
    preview.setImageDrawable(null);
    if (image == null) {
      preview.setVisibility(View.GONE);
    } else {
      imageService.load(image).noPlaceholder().image(preview).subscribe(i -> {},
          e -> Timber.e(e, "Failed to load preview image"), () -> preview.setVisibility(View.VISIBLE));
    }
    // Scroll to the selected position if valid.
    if (position != -1) {
      ensureThumbnailVisible(position);
    }
  }

  /**
   * Applies the non-visual state first: empty slots are clickable and swapping is on only in
   * editing, and the torch is lit only when capturing with the torch on. Then it animates.
   */
  @Override public void transitionTo(@CameraState int state) {
    setEmptyItemsClickable(state == STATE_EDITING);
    adapter.setSwappingEnabled(state == STATE_EDITING);
    camera.setTorchMode(state == STATE_CAPTURING && torchImgResource == TORCH_ON ? 1 : 0);
    animateTo(state);
  }

  /**
   * Edit and delete start 200 dp below their place and holdDrag starts invisible, which is the
   * capture layout.
   */
  void setInitialAnimationStates() {
    baseTranslation = Views.transformDpiToPx(this, 200);
    edit.setTranslationY(baseTranslation);
    delete.setTranslationY(baseTranslation);
    holdDrag.setAlpha(ALPHA_OUT);
  }

  /**
   * Cross-fades the two control groups. Going to capturing, delete and edit slide down and fade
   * out while capture and library slide up and fade in; going to editing is the reverse. The
   * entering pair starts only after the exiting fade ends.
   */
  void animateTo(@CameraState final int state) {
    title.setText(state == STATE_CAPTURING ? R.string.camera_capture_title
        : R.string.camera_edit_title);

    final View out = state == STATE_CAPTURING ? delete : capture;
    final View in = state == STATE_CAPTURING ? edit : library;
    final View transOut = state == STATE_CAPTURING ? capture : delete;
    final View transIn = state == STATE_CAPTURING ? library : edit;

    // Returning to capture plays a 150 ms flash in and out; cancelling also fades the frame out so
    // it isn't left lit.
    if (state == STATE_CAPTURING) {
      ObjectAnimator flash = ObjectAnimator.ofFloat(frame, View.ALPHA, ALPHA_IN)
          .setDuration(TRANSITION_DURATION_SHORT);
      flash.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          ObjectAnimator.ofFloat(frame, View.ALPHA, ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT).start();
        }

        @Override public void onAnimationCancel(Animator animation) {
          ObjectAnimator.ofFloat(frame, View.ALPHA, ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT).start();
        }
      });
      flash.start();
    }

    ObjectAnimator exitAnim = ObjectAnimator.ofFloat(in, View.TRANSLATION_Y, baseTranslation)
        .setDuration(TRANSITION_DURATION);
    exitAnim.setStartDelay(TRANSITION_START_DELAY);
    ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(in, View.ALPHA, ALPHA_OUT)
        .setDuration(TRANSITION_DURATION_SHORT);
    fadeOutAnim.setStartDelay(TRANSITION_START_DELAY);

    fadeOutAnim.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // No longer transitioning to this state, so leave it without animating.
        if (isPresenterAttached() && getPresenter().getState() != state) {
          return;
        }

        // Fade and move the new views in.
        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(transIn, View.TRANSLATION_Y, TRANSLATION_NONE)
            .setDuration(TRANSITION_DURATION);
        enterAnim.setStartDelay(TRANSITION_START_DELAY);

        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(transIn, View.ALPHA, ALPHA_IN)
            .setDuration(TRANSITION_DURATION + TRANSITION_DURATION);
        fadeInAnim.setStartDelay(TRANSITION_START_DELAY);
        AnimatorSet set = new AnimatorSet();

        // The re-entering button returns to its enabled or disabled opacity, e.g. capture while
        // the camera isn't ready comes back at 0.25 rather than 1.
        float transOutOpacity = ALPHA_ENABLED;
        if ((transOut == capture && !isCaptureEnabled) || (transOut == delete && !isDeleteEnabled)) {
          transOutOpacity = ALPHA_DISABLED;
        }
        set.playTogether(
            ObjectAnimator.ofFloat(transOut, View.TRANSLATION_Y, TRANSLATION_NONE).setDuration(TRANSITION_DURATION),
            ObjectAnimator.ofFloat(transOut, View.ALPHA, transOutOpacity).setDuration(TRANSITION_DURATION + TRANSITION_DURATION),
            enterAnim, fadeInAnim);
        // Hides the preview once back in capture state, on both end and cancel; skipped when the
        // presenter is detached.
        set.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            if (!isPresenterAttached()) {
              return;
            }
            // Remove the preview after returning to capture state.
            if (getPresenter().getState() == STATE_CAPTURING) {
              preview.setVisibility(View.GONE);
            }
          }

          @Override public void onAnimationCancel(Animator animation) {
            if (!isPresenterAttached()) {
              return;
            }
            // Remove the preview after returning to capture state.
            if (getPresenter().getState() == STATE_CAPTURING) {
              preview.setVisibility(View.GONE);
            }
          }
        });
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
      }
    });

    // Besides the exit slides, the torch fades out in editing, the instructions follow
    // showInstructions, the preview fades in for editing and out for capture, and the
    // hold-and-drag hint does the same as the preview.
    AnimatorSet set = new AnimatorSet();
    set.playTogether(
        ObjectAnimator.ofFloat(out, View.TRANSLATION_Y, baseTranslation).setDuration(TRANSITION_DURATION),
        ObjectAnimator.ofFloat(out, View.ALPHA, ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT),
        exitAnim, fadeOutAnim,
        ObjectAnimator.ofFloat(torch, View.ALPHA, state == STATE_CAPTURING ? ALPHA_IN : ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT),
        ObjectAnimator.ofFloat(instructions, View.ALPHA,
            state == STATE_CAPTURING && showInstructions ? ALPHA_IN : ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT),
        ObjectAnimator.ofFloat(preview, View.ALPHA, state == STATE_CAPTURING ? ALPHA_OUT : ALPHA_IN).setDuration(TRANSITION_DURATION_SHORT),
        ObjectAnimator.ofFloat(holdDrag, View.ALPHA, state == STATE_CAPTURING ? ALPHA_OUT : ALPHA_IN).setDuration(TRANSITION_DURATION_SHORT));
    set.setInterpolator(new AccelerateDecelerateInterpolator());
    set.start();
  }

  /**
   * A direct fade that doesn't go through animateTo; the showInstructions field is left unchanged.
   */
  @Override public void showInstructions(boolean apply) {
    instructions.animate().alpha(apply ? ALPHA_IN : ALPHA_OUT).setDuration(TRANSITION_DURATION_SHORT).start();
  }

  @OnClick(R.id.edit) void onClickEdit() {
    getPresenter().editPhoto();
  }

  @Override public void onItemsSwapped(final CameraAdapter.PreviewItem item1, final CameraAdapter.PreviewItem item2) {
    getPresenter().swapItems(item1, item2);
  }

  @Override public void showMaxDialog() {
    // Don't show the dialog while it's already showing.
    if (isContinueDialogShowing) {
      return;
    }
    isContinueDialogShowing = true;
    continueDialog = CameraContinueDialog.newInstance();
    continueDialog.show(getSupportFragmentManager(), null);
  }

  /**
   * Dialog callback that re-arms showMaxDialog.
   */
  @Override public void keepEditing() {
    isContinueDialogShowing = false;
  }

  @Override public void continueListing() {
    getPresenter().continueListing();
  }

  /**
   * Confirmation goes through the dialog, whose deleteListing callback reaches the presenter's
   * deleteDraft.
   */
  @Override public void showDeleteDialog() {
    deleteDialog = CameraDeleteDialog.newInstance();
    deleteDialog.show(getSupportFragmentManager(), null);
  }

  @Override public void deleteListing() {
    getPresenter().deleteDraft();
  }

  /**
   * Lets the adapter reach bound holders in the thumbnail list by position; returns null when that
   * position has no laid-out holder.
   */
  @Override public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
    return thumbnails.findViewHolderForAdapterPosition(position);
  }

  /**
   * Same as the overload below, plus the product type tags; createPresenter reads these and passes
   * null when they are absent.
   */
  public static Transition createTransition(Context context, String draftId, boolean photosRequired,
      boolean capturePhotos, String[] productTypeTags, Transition previous, Transition next) {
    Transition transition = createTransition(context, draftId, photosRequired, capturePhotos, previous, next);
    transition.intent.putExtra(KEY_PRODUCT_TYPE_TAGS, productTypeTags);
    return transition;
  }

  /**
   * Packs the draft id, the flow flags and the neighbouring transitions into extras, with the
   * slide-left entry pair.
   */
  public static Transition createTransition(Context context, String draftId, boolean photosRequired,
      boolean capturePhotos, Transition previous, Transition next) {
    return new Transition(new Intent(context, CameraScreen.class)
          .putExtra(KEY_DRAFT_ID, draftId)
        .putExtra(KEY_PHOTOS_REQUIRED, photosRequired)
        .putExtra(KEY_CAPTURE_PHOTOS, capturePhotos)
        .putExtra(KEY_PREVIOUS, previous)
        .putExtra(KEY_NEXT, next),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  /**
   * Builds the presenter from the launch extras, using the same true defaults as onCreate, and
   * injects it before returning.
   */
  @Override public CameraPresenter createPresenter() {
    return getComponent().inject(new CameraPresenter(getIntent().getStringExtra(KEY_DRAFT_ID),
        getIntent().getBooleanExtra(KEY_CAPTURE_PHOTOS, true),
        getIntent().getBooleanExtra(KEY_PHOTOS_REQUIRED, true),
        getIntent().getStringArrayExtra(KEY_PRODUCT_TYPE_TAGS),
        getIntent().getParcelableExtra(KEY_PREVIOUS),
        getIntent().getParcelableExtra(KEY_NEXT)));
  }
}
