/*
 * Renders a horizontal strip of similar items as one row of an outer list. Each row's holder owns
 * a nested RecyclerView with its own ArrayItemBinderAdapter. On bind, the outer binder builds
 * ItemTileBinder.Options around a shared tile width. It then registers an ItemTileBinder and a
 * LoadingItemTileBinder on that adapter and hands it the Model's items. Tile events go to the
 * ItemTileBinder.Listener given to the constructor.
 */
package com.brimerio.android.ui.collection;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Views;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class IDPSimilarItemsBinder extends ItemBinder {

  /**
   * Null until the first bind reads it from resources; reused for every later bind.
   */
  Integer tileWidth;
  ItemTileBinder.Listener closetSimilarItemListener;

  public IDPSimilarItemsBinder(ItemTileBinder.Listener closetSimilarItemListener) {
    super(Model.class);
    this.closetSimilarItemListener = closetSimilarItemListener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.idp_similar_items, parent, false);
    return new IDPSimilarItemsVH(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Model model = (Model) getItem(position);
    IDPSimilarItemsVH vh = (IDPSimilarItemsVH) holder;
    // getDimension yields pixels as a float, and the cast truncates, so 120.7 becomes 120.
    if (tileWidth == null)
        tileWidth = (int)vh.itemView.getContext().getResources().getDimension(R.dimen.idp_closet_similar_item_width);
    ItemTileBinder.Options binderOptions = new ItemTileBinder.Options();
    binderOptions.tileWidth = tileWidth;
    binderOptions.showTileDivider = false;
    binderOptions.allowLoving = true;

    // register runs on every bind, so a recycled holder's adapter is given new binder instances
    // each time it is reused.
    vh.adapter.register(new ItemTileBinder(closetSimilarItemListener, binderOptions));
    vh.adapter.register(new LoadingItemTileBinder(binderOptions));
    // The adapter receives the Model's own list; no copy is made here.
    vh.adapter.set(model.items);
  }

  static class IDPSimilarItemsVH extends RecyclerView.ViewHolder {
    @BindView(R.id.similar_items) RecyclerView similarItems;
    LinearLayoutManager layoutManager;
    ArrayItemBinderAdapter adapter;

    IDPSimilarItemsVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      layoutManager = new LinearLayoutManager(similarItems.getContext(), LinearLayoutManager.HORIZONTAL, false);
      // Declares that the strip's size does not depend on adapter contents, so changes to the
      // items do not force the strip itself to be laid out again.
      similarItems.setHasFixedSize(true);
      similarItems.setLayoutManager(layoutManager);
      similarItems.setAdapter(adapter = new ArrayItemBinderAdapter());
      ((DefaultItemAnimator) similarItems.getItemAnimator()).setSupportsChangeAnimations(false);
      similarItems.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
          // Only the tile at adapter position 0 gets a 5dp left inset, converted to pixels. Every
          // other tile gets zero offsets and sits flush against its neighbour.
          if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(Views.transformDpiToPx(view.getContext(), 5), 0, 0, 0);
          } else {
            outRect.set(0, 0, 0, 0);
          }
        }
      });
    }
  }

  /**
   * The empty default list is overwritten by the constructor, so passing null leaves items null.
   */
  public static class Model {
    private List<? extends Object> items = new ArrayList<>();

    public List<? extends Object> getItems() {
      return items;
    }

    public void setItems(List<? extends Object> items) {
      this.items = items;
    }

    public Model(List<? extends Object> items) {
      this.items = items;
    }
  }
}
