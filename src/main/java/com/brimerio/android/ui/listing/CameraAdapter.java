package com.brimerio.android.ui.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.CameraPreviewItemBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

import java.io.File;

/**
 * The camera screen's row of photo slots. Filled slots show their thumbnail; while swapping is
 * enabled a filled slot can be long-pressed and dragged over another filled slot, and every step
 * of the drag is reported as a swap of the two photos.
 */
public class CameraAdapter extends BindableAdapter<CameraAdapter.PreviewItem, CameraAdapter.Listener> {

  public interface Listener {
    void onClickItem(PreviewItem item);

    void onLongClickItem(PreviewItem item);

    void onItemsSwapped(PreviewItem item1, PreviewItem item2);
  }

  /**
   * One slot. tag holds the slot's Listing.Photo, or null for a blank slot.
   */
  public static class PreviewItem extends BindableItem {
    public File thumbnail;
    public String imageId;
    public boolean isSelected;
    public boolean isClickable;
    /**
     * The slot where the next photo will land, or a photo whose thumbnail is still being made.
     */
    public boolean isAnticipatingPreview;
    /**
     * A photo just captured: its thumbnail zooms in when shown.
     */
    public boolean zoomImage;

    @Override protected int getLayoutId() {
      return R.layout.camera_preview_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return PreviewVH::new;
    }
  }

  static class PreviewVH extends BindableViewHolder<PreviewItem, Listener> {
    final CameraPreviewItemBinding binding;

    PreviewVH(View itemView) {
      super(itemView);
      binding = CameraPreviewItemBinding.bind(itemView);
    }

    @Override protected void onBind(PreviewItem item) {
      boolean filled = item.getTag() != null;
      binding.frame.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
      binding.placeholder.setVisibility(filled ? View.GONE : View.VISIBLE);
      binding.placeholder.setAlpha(item.isAnticipatingPreview ? 1f : 0.5f);
      if (filled && item.thumbnail != null) {
        binding.image.setVisibility(View.VISIBLE);
        // The thumbnail file is rewritten after an edit, so it is never served from memory.
        Picasso.with(itemView.getContext())
            .load(item.thumbnail)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(binding.image);
        if (item.zoomImage) {
          item.zoomImage = false;
          binding.image.setScaleX(0f);
          binding.image.setScaleY(0f);
          binding.image.animate().scaleX(1f).scaleY(1f).setDuration(CameraScreen.TRANSITION_DURATION).start();
        }
      } else {
        binding.image.setImageDrawable(null);
        binding.image.setVisibility(View.INVISIBLE);
      }

      itemView.setClickable(item.isClickable);
      itemView.setOnClickListener(item.isClickable ? v -> getListener().onClickItem(getItem()) : null);
      itemView.setOnLongClickListener(filled ? v -> {
        getListener().onLongClickItem(getItem());
        CameraAdapter adapter = (CameraAdapter) ((RecyclerView) itemView.getParent()).getAdapter();
        if (adapter != null && adapter.swappingEnabled && adapter.touchHelper != null) {
          adapter.touchHelper.startDrag(this);
        }
        return true;
      } : null);
    }
  }

  boolean swappingEnabled;
  boolean dragging;
  ItemTouchHelper touchHelper;

  public void setSwappingEnabled(boolean enabled) {
    swappingEnabled = enabled;
  }

  public boolean isDragging() {
    return dragging;
  }

  @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
      @Override public boolean isLongPressDragEnabled() {
        // Drags are started by the holder's long click, after the listener has seen it.
        return false;
      }

      @Override public boolean onMove(@NonNull RecyclerView recyclerView,
          @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) return false;
        PreviewItem moved = getItem(fromPosition);
        PreviewItem target = getItem(toPosition);
        // Photos only trade places with photos; blank slots stay at the end.
        if (target.getTag() == null) return false;
        swapItems(fromPosition, toPosition);
        getListener().onItemsSwapped(moved, target);
        return true;
      }

      @Override public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
      }

      @Override public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        super.onSelectedChanged(holder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) dragging = true;
      }

      @Override public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        dragging = false;
      }
    });
    touchHelper.attachToRecyclerView(recyclerView);
  }

  @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    if (touchHelper != null) {
      touchHelper.attachToRecyclerView(null);
      touchHelper = null;
    }
  }
}
