package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.R;
import com.brimerio.android.databinding.AddressBookItemBinding;
import com.brimerio.android.databinding.AddressBookItemEmptyBinding;
import com.brimerio.android.databinding.AddressBookTitleItemBinding;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.binder.support.v7.recyclerview.ArrayItemBinderAdapter;
import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import java.util.List;

/**
 * The member's addresses: the selling address and the buying addresses. A buying address is
 * removed by swiping it away (with an undo); tapping an address edits or replaces it.
 */
public class AddressBookScreen extends Screen<AddressBookView, AddressBookPresenter> implements AddressBookView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.snackbar_position) CoordinatorLayout snackbarPosition;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.progress) View progress;

    /**
     * Holds the rows in order; setItems and update from the presenter change it, and so do swipe
     * removal and undo.
     */
    ArrayItemBinderAdapter adapter;

    /**
     * Slides the screen in; finish plays the slide-right pair when leaving.
     */
    public static Transition createTransition(Context context) {
        return new Transition(new Intent(context, AddressBookScreen.class), context,
                R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_book);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.address_book);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Each binder is built with the row class it draws: Title, Address or Empty.
        adapter = new ArrayItemBinderAdapter();
        adapter.register(new TitleBinder());
        adapter.register(new AddressBinder());
        adapter.register(new EmptyBinder());
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
        // 0 turns drag off; both horizontal swipes are allowed in principle, and getSwipeDirs
        // narrows that for each row.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // A holder whose adapter position is unknown, for example during a layout change,
                // gets no swipe.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return 0;
                Object item = adapter.getItem(position);
                // Only an Address the presenter allows to be removed can be swiped; titles,
                // placeholders and other addresses return 0, which is what lets onSwiped cast
                // without a check.
                return item instanceof AddressBookPresenter.Address
                        && getPresenter().canBeRemoved((AddressBookPresenter.Address) item)
                        ? super.getSwipeDirs(recyclerView, holder) : 0;
            }

            @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Rows cannot be reordered.
                return false;
            }

            @Override public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                remove((AddressBookPresenter.Address) adapter.getItem(holder.getAdapterPosition()));
            }
        }).attachToRecyclerView(content);

        // The add without arguments; an empty placeholder instead calls add with its own item.
        fab.setOnClickListener(v -> getPresenter().add());
    }

    /**
     * The slide-back animation plays however the screen is finished, by back or by code.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override protected AddressBookPresenter createPresenter() {
        // The presenter gets its dependencies from the screen's component; createPresenter returns
        // whatever inject returns.
        return getComponent().inject(new AddressBookPresenter());
    }

    /**
     * The removal is only sent once the undo snackbar goes away without being tapped.
     */
    void remove(AddressBookPresenter.Address address) {
        // The presenter is told first and then the row leaves the list, so both agree while the
        // snackbar is up.
        getPresenter().remove(address);
        adapter.remove(address);
        // Undo reverses both steps: the presenter restores the address and add puts it back in the
        // adapter; no position was saved, so it is not put back at a remembered place.
        showSnackbar(snackbarPosition, R.string.address_book_removed, R.string.idp_undo, () -> {
            getPresenter().restore(address);
            adapter.add(address);
        }, new Snackbar.Callback() {
            @Override public void onDismissed(Snackbar snackbar, int event) {
                // A tap on undo (ACTION) or a newer snackbar replacing this one (CONSECUTIVE)
                // skips delete; a swipe, a timeout or a manual dismissal calls it.
                if (event != DISMISS_EVENT_ACTION && event != DISMISS_EVENT_CONSECUTIVE) {
                    getPresenter().delete();
                }
            }
        });
    }

    @Override public void setItems(List<Object> items) {
        adapter.set(items);
    }

    @Override public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override public void update(Object item) {
        // An item not found (-1) is ignored, so update only replaces rows and never adds them.
        int position = adapter.getPosition(item);
        if (position != -1) adapter.set(position, item);
    }

    /**
     * Shared by the three binders; the row is inflated without attaching it, as RecyclerView
     * requires.
     */
    static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    class TitleBinder extends ItemBinder<RecyclerView.ViewHolder> {
        TitleBinder() {
            super(AddressBookPresenter.Title.class);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; the data binding is
            // made again from itemView on each bind.
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.address_book_title_item)) { };
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressBookPresenter.Title title = (AddressBookPresenter.Title) getItem(position);
            AddressBookTitleItemBinding binding = AddressBookTitleItemBinding.bind(holder.itemView);
            binding.title.setText(title.isSelling ? R.string.select_address_selling : R.string.select_address_buying);
            // A title at position 0 hides its divider; any title further down shows it as a
            // separator.
            binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
    }

    class AddressBinder extends ItemBinder<RecyclerView.ViewHolder> {
        AddressBinder() {
            super(AddressBookPresenter.Address.class);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.address_book_item)) { };
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressBookPresenter.Address item = (AddressBookPresenter.Address) getItem(position);
            AddressBookItemBinding binding = AddressBookItemBinding.bind(holder.itemView);
            binding.addressName.setText(item.address.name);
            binding.addressLine1.setText(item.address.street1);
            binding.addressLine2.setText(item.address.street2);
            // The text is set even when it is hidden, so a recycled row never keeps an old second
            // line; an empty line is gone rather than left blank.
            binding.addressLine2.setVisibility(TextUtils.isEmpty(item.address.street2) ? View.GONE : View.VISIBLE);
            binding.addressLine3.setText(getString(R.string.address_book_city_state_zip,
                    item.address.city, item.address.state, item.address.zip));
            // The header shows only on an address outside the selling section that is the default
            // buying address.
            binding.header.setVisibility(!item.isSelling && item.address.isDefaultBuying() ? View.VISIBLE : View.GONE);
            // The footer is hidden on every row of this screen.
            binding.footer.setVisibility(View.GONE);
            // The tap hands the bound Address object itself to select.
            holder.itemView.setOnClickListener(v -> getPresenter().select(item));
        }
    }

    class EmptyBinder extends ItemBinder<RecyclerView.ViewHolder> {
        EmptyBinder() {
            super(AddressBookPresenter.Empty.class);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(inflate(parent, R.layout.address_book_item_empty)) { };
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressBookPresenter.Empty item = (AddressBookPresenter.Empty) getItem(position);
            AddressBookItemEmptyBinding binding = AddressBookItemEmptyBinding.bind(holder.itemView);
            binding.addSellingAddress.setVisibility(item.isSelling ? View.VISIBLE : View.GONE);
            // RecyclerView still lays out a GONE row at its measured size, so a hidden placeholder
            // also gets height 0. Both values are set again on every bind because holders are
            // recycled.
            holder.itemView.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
            holder.itemView.getLayoutParams().height = item.isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            // Tapping a placeholder calls add with that placeholder, unlike the fab, which calls
            // add with no argument.
            holder.itemView.setOnClickListener(v -> getPresenter().add(item));
        }
    }
}
