/*
 * Adapter for a grid of photos whose rows report taps, long presses and finger lifts to a
 * Listener. PhotoItem carries a photo's uri, selected flag and pick counter, and it survives
 * parceling. It also names its own layout and view holder, and PhotoVH draws it from the item's
 * current fields. Which photos are selected, and their counters, is set outside this file; onBind
 * only draws them.
 */
package com.brimerio.android.ui.listing;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.PhotoLibraryPhotoBinding;
import com.brimerio.android.ui.framework.BindableAdapter;

/**
 * Grid of the device's photos. A tap toggles a photo; a selected photo shows its pick order. A
 * long press holds a photo up for a preview until the finger is lifted.
 */
public class PhotoLibraryAdapter extends BindableAdapter<PhotoLibraryAdapter.PhotoItem, PhotoLibraryAdapter.Listener> {

  /**
   * onItemHold comes from a long press and onItemRelease from any finger lift or cancel, so a
   * release can arrive without a hold.
   */
  public interface Listener {
    void onItemClick(PhotoItem item);

    void onItemHold(PhotoItem item);

    void onItemRelease();
  }

  /**
   * One photo of the media store. counter is its 1-based pick order while selected.
   */
  public static class PhotoItem extends BindableItem implements Parcelable {
    public Uri image;
    public boolean selected;
    public int counter;

    public PhotoItem(Uri image) {
      this.image = image;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: uri, selected as a byte, then
     * counter.
     */
    protected PhotoItem(Parcel in) {
      image = in.readParcelable(Uri.class.getClassLoader());
      selected = in.readByte() != 0;
      counter = in.readInt();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(image, flags);
      // The flag is written as a byte, 1 for selected, and read back as nonzero.
      dest.writeByte((byte) (selected ? 1 : 0));
      dest.writeInt(counter);
    }

    @Override public int describeContents() {
      return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
      @Override public PhotoItem createFromParcel(Parcel in) {
        return new PhotoItem(in);
      }

      @Override public PhotoItem[] newArray(int size) {
        return new PhotoItem[size];
      }
    };

    @Override protected int getLayoutId() {
      return R.layout.photo_library_photo;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      // Each item names PhotoVH's constructor as its holder factory.
      return PhotoVH::new;
    }
  }

  static class PhotoVH extends BindableViewHolder<PhotoItem, Listener> {
    final PhotoLibraryPhotoBinding binding;

    @SuppressLint("ClickableViewAccessibility")
    PhotoVH(View itemView) {
      super(itemView);
      binding = PhotoLibraryPhotoBinding.bind(itemView);
      itemView.setOnClickListener(v -> getListener().onItemClick(getItem()));
      itemView.setOnLongClickListener(v -> {
        getListener().onItemHold(getItem());
        // Returning true consumes the long press, so a hold does not also fire a click.
        return true;
      });
      // Lifting the finger ends a hold; the event is not consumed, so taps still click.
      itemView.setOnTouchListener((v, event) -> {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
          getListener().onItemRelease();
        }
        return false;
      });
    }

    @Override protected void onBind(PhotoItem item) {
      // fit with centerCrop fills the cell without stretching, and the placeholder shows until the
      // photo loads.
      Picasso.with(itemView.getContext())
          .load(item.image)
          .placeholder(R.drawable.image_placeholder)
          .fit()
          .centerCrop()
          .into(binding.image);
      binding.selector.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
      binding.counter.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
      // The text is cleared when unselected so a recycled cell keeps no old number; a photo picked
      // third shows 3.
      binding.counter.setText(item.selected ? String.valueOf(item.counter) : null);
    }
  }
}
