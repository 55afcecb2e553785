/*
 * Binds the camera layout: a RelativeLayout root whose twenty looked-up children include a
 * FrameLayout surface, a CameraFrameView, a RecyclerView of previews, a toolbar, tooltip parts,
 * ImageViews named library, preview and torch, and FontTextView labels and actions. inflate
 * creates the tree, attaches it to parent on request and passes it to bind. bind fetches each
 * child by ID in a fixed order and either returns a binding with every field set or throws, naming
 * the first ID it could not find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.CameraFrameView;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * Instances are read-only holders: every field is final and set once in the private constructor.
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final RelativeLayout capture;

  /**
   * Declared as plain View, so any view class under capture_circle satisfies the lookup; the same
   * holds for tooltipFilter.
   */
  @NonNull
  public final View captureCircle;

  @NonNull
  public final FontTextView delete;

  @NonNull
  public final FontTextView edit;

  /**
   * Typed as PercentRelativeLayout, so the layout must declare that class or a subclass under
   * edit_actions, or bind fails with a cast error.
   */
  @NonNull
  public final PercentRelativeLayout editActions;

  @NonNull
  public final CameraFrameView frame;

  @NonNull
  public final FontTextView holdDrag;

  @NonNull
  public final FontTextView instructions;

  @NonNull
  public final ImageView library;

  @NonNull
  public final FontTextView next;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView previews;

  @NonNull
  public final FrameLayout surface;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout tooltip;

  @NonNull
  public final View tooltipFilter;

  @NonNull
  public final FontTextView tooltipText;

  @NonNull
  public final ImageView torch;

  /**
   * Private, so every instance comes from bind with all twenty fields already checked.
   */
  private CameraBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout buttons,
      @NonNull RelativeLayout capture, @NonNull View captureCircle, @NonNull FontTextView delete,
      @NonNull FontTextView edit, @NonNull PercentRelativeLayout editActions,
      @NonNull CameraFrameView frame, @NonNull FontTextView holdDrag,
      @NonNull FontTextView instructions, @NonNull ImageView library, @NonNull FontTextView next,
      @NonNull ImageView preview, @NonNull RecyclerView previews, @NonNull FrameLayout surface,
      @NonNull FontTextView title, @NonNull Toolbar toolbar, @NonNull RelativeLayout tooltip,
      @NonNull View tooltipFilter, @NonNull FontTextView tooltipText, @NonNull ImageView torch) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.capture = capture;
    this.captureCircle = captureCircle;
    this.delete = delete;
    this.edit = edit;
    this.editActions = editActions;
    this.frame = frame;
    this.holdDrag = holdDrag;
    this.instructions = instructions;
    this.library = library;
    this.next = next;
    this.preview = preview;
    this.previews = previews;
    this.surface = surface;
    this.title = title;
    this.toolbar = toolbar;
    this.tooltip = tooltip;
    this.tooltipFilter = tooltipFilter;
    this.tooltipText = tooltipText;
    this.torch = torch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; addView below attaches the view
    // when requested.
    View root = inflater.inflate(R.layout.camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on break it names the first absent view. With torch
    // and buttons both missing, the message names buttons, which is searched first.
    missingId: {
      id = R.id.buttons;
      RelativeLayout buttons = rootView.findViewById(R.id.buttons);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.capture;
      RelativeLayout capture = rootView.findViewById(R.id.capture);
      if (capture == null) {
        break missingId;
      }

      id = R.id.capture_circle;
      // Assigned to View, so unlike the typed lookups this one cannot fail on class, only on
      // absence.
      View captureCircle = rootView.findViewById(R.id.capture_circle);
      if (captureCircle == null) {
        break missingId;
      }

      id = R.id.delete;
      FontTextView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      FontTextView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_actions;
      PercentRelativeLayout editActions = rootView.findViewById(R.id.edit_actions);
      if (editActions == null) {
        break missingId;
      }

      id = R.id.frame;
      // The lookup requires the app's own CameraFrameView class under the frame ID, or the
      // assignment throws a cast error.
      CameraFrameView frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hold_drag;
      FontTextView holdDrag = rootView.findViewById(R.id.hold_drag);
      if (holdDrag == null) {
        break missingId;
      }

      id = R.id.instructions;
      FontTextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.library;
      ImageView library = rootView.findViewById(R.id.library);
      if (library == null) {
        break missingId;
      }

      id = R.id.next;
      FontTextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previews;
      // The RecyclerView is only found here; the binding sets no adapter or layout manager on it.
      RecyclerView previews = rootView.findViewById(R.id.previews);
      if (previews == null) {
        break missingId;
      }

      id = R.id.surface;
      FrameLayout surface = rootView.findViewById(R.id.surface);
      if (surface == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltip;
      RelativeLayout tooltip = rootView.findViewById(R.id.tooltip);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_filter;
      View tooltipFilter = rootView.findViewById(R.id.tooltip_filter);
      if (tooltipFilter == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      FontTextView tooltipText = rootView.findViewById(R.id.tooltip_text);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.torch;
      ImageView torch = rootView.findViewById(R.id.torch);
      if (torch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new CameraBinding((RelativeLayout) rootView, buttons, capture, captureCircle, delete,
          edit, editActions, frame, holdDrag, instructions, library, next, preview, previews,
          surface, title, toolbar, tooltip, tooltipFilter, tooltipText, torch);
    }
    // The numeric ID is turned into its package:type/entry name, so the message reads, for
    // example, id/torch instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
