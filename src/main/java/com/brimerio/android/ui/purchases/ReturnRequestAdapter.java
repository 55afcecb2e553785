/*
 * Builds the rows of a return request, where each item class supplies a layout and a view holder
 * factory, and the reason row edits its ReasonItem in place. Its holder keeps the chosen reason as
 * one int on the item: the high bits hold the group constant and the low byte holds the index of
 * the specific reason. Clicks on a group button or a specific-reason button write that int and
 * redraw the row through showGroup, while submit and the policy link pass the item to the
 * Listener.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.databinding.ReturnRequestItemBinding;
import com.brimerio.android.databinding.ReturnRequestPurchaseInfoBinding;
import com.brimerio.android.databinding.ReturnRequestReasonBinding;
import com.brimerio.android.ui.framework.BindableAdapter;
import com.brimerio.android.util.Utils;

/**
 * Rows of a return request: the order, the item and the reason form. A reason code is a group
 * (256 fit, 512 style, 1024 misrepresentation) plus the specific reason's index from 1.
 */
public class ReturnRequestAdapter
    extends BindableAdapter<ReturnRequestAdapter.Item, ReturnRequestAdapter.Listener> {

  /**
   * The group values are multiples of 256, so they never touch the low byte that holds the
   * specific reason.
   */
  static final int GROUP_FIT = 256;
  static final int GROUP_STYLE = 512;
  static final int GROUP_MISREP = 1024;

  public interface Listener {

    void onSubmit(ReasonItem item, String text);

    void onReturnPolicy(ReasonItem item);
  }

  public static abstract class Item extends BindableItem {
  }

  public static class PurchaseInfoItem extends Item {
    public String orderNumber;
    public String date;

    @Override protected int getLayoutId() {
      return R.layout.return_request_purchase_info;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<PurchaseInfoItem, Listener>(v) {
        final ReturnRequestPurchaseInfoBinding b = ReturnRequestPurchaseInfoBinding.bind(v);

        @Override protected void onBind(PurchaseInfoItem item) {
          b.orderNumber.setText(item.orderNumber);
          b.date.setText(item.date);
        }
      };
    }
  }

  public static class PurchaseItem extends Item {
    public String title;
    public double price;
    public String imageUrl;
    public String item;

    @Override protected int getLayoutId() {
      return R.layout.return_request_item;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      return v -> new BindableViewHolder<PurchaseItem, Listener>(v) {
        final ReturnRequestItemBinding b = ReturnRequestItemBinding.bind(v);

        @Override protected void onBind(PurchaseItem item) {
          Picasso.with(v.getContext())
              .load(TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl)
              .placeholder(R.drawable.image_placeholder)
              .into(b.image);
          b.title.setText(item.title);
          b.item.setText(item.item);
          b.price.setText(Utils.formatCurrency(item.price));
        }
      };
    }
  }

  public static class ReasonItem extends Item {
    public int reason;

    @Override protected int getLayoutId() {
      return R.layout.return_request_reason;
    }

    @Override protected BindableViewHolder.Factory getViewHolder() {
      // The reason row uses a named holder class because it wires its listeners once, in the
      // constructor, instead of on each bind.
      return ReasonVH::new;
    }
  }

  static class ReasonVH extends BindableViewHolder<ReasonItem, Listener> {
    final ReturnRequestReasonBinding b;

    ReasonVH(View itemView) {
      super(itemView);
      b = ReturnRequestReasonBinding.bind(itemView);
      // Picking a group stores the bare group value, for example 256, which clears any earlier
      // specific choice and so disables submit until a specific reason is picked.
      b.size.setOnClickListener(v -> selectGroup(GROUP_FIT));
      b.want.setOnClickListener(v -> selectGroup(GROUP_STYLE));
      b.ordered.setOnClickListener(v -> selectGroup(GROUP_MISREP));
      // getItem() is read when the click happens, so each listener acts on whichever item the
      // holder shows at that moment.
      b.footer.setOnClickListener(v -> getListener().onReturnPolicy(getItem()));
      // The typed text is read only at submit and passed with the item; it is not kept on the
      // ReasonItem.
      b.submit.setOnClickListener(v -> getListener().onSubmit(getItem(), b.message.getText().toString()));
    }

    @Override protected void onBind(ReasonItem item) {
      // A bind only redraws from the item's stored reason, since the listeners already exist.
      showGroup();
    }

    /**
     * Mutates the shared ReasonItem, so the choice survives the holder being recycled and rebound.
     */
    void selectGroup(int group) {
      getItem().reason = group;
      showGroup();
    }

    /** Checks the item's group and lists that group's specific reasons. */
    void showGroup() {
      int reason = getItem().reason;
      // Masking off the low byte yields the group; for example a reason of 514 gives group 512,
      // the style group, with specific index 2.
      int group = reason & ~0xFF;
      b.size.setChecked(group == GROUP_FIT);
      b.want.setChecked(group == GROUP_STYLE);
      b.ordered.setChecked(group == GROUP_MISREP);
      // Submit is enabled only when the low byte is nonzero, that is, when a specific reason
      // within the group is chosen; a reason of 0 or a bare group leaves it disabled.
      b.submit.setEnabled((reason & 0xFF) != 0);

      // Every call rebuilds the reason buttons from scratch, so the checked state always comes
      // from the item and never from old views.
      b.group.removeAllViews();
      int labels = group == GROUP_FIT ? R.array.return_request_reasons_size
          : group == GROUP_STYLE ? R.array.return_request_reasons_want
          : group == GROUP_MISREP ? R.array.return_request_reasons_ordered : 0;
      b.group.setVisibility(labels == 0 ? View.GONE : View.VISIBLE);
      // With no group chosen, as with a reason of 0, the list stays hidden and empty.
      if (labels == 0) return;

      Context context = itemView.getContext();
      String[] texts = context.getResources().getStringArray(labels);
      for (int i = 0; i < texts.length; i++) {
        // Codes start at group + 1, so index 0 of the fit group is 257; a list must stay below 256
        // entries for its codes to remain inside their group.
        int code = group + i + 1;
        RadioButton button = (RadioButton) LayoutInflater.from(context)
            .inflate(R.layout.purchase_return_reason_item, b.group, false);
        button.setText(texts[i]);
        button.setChecked(code == reason);
        // A specific pick stores the full code and redraws, which checks that button and enables
        // submit.
        button.setOnClickListener(v -> {
          getItem().reason = code;
          showGroup();
        });
        b.group.addView(button);
      }
    }
  }
}
