/*
 * Hosts the address picker: it inflates the layout, binds the views, and wires the list, add
 * button, done button and toolbar back arrow to the presenter. It also implements the calls the
 * presenter uses to show loading, set the rows and refresh one row. Its "type" and "task" extras
 * and the previous and next transitions are written by createTransition and read back when the
 * presenter is built, so both sides must agree on those keys.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;

import java.util.List;

public class SelectAddressScreen extends Screen<SelectAddressView, SelectAddressPresenter>
        implements SelectAddressView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.done)
    View done;
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.progress)
    View progress;

    SelectAddressAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_address);

        // Binding must come after setContentView, since it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Reads the same "type" extra the presenter reads, so the title and the selection logic
        // agree.
        title.setText("selling".equals(getIntent().getStringExtra("type")) ?
                R.string.select_address_selling : R.string.select_address_buying);

        adapter = new SelectAddressAdapter();
        adapter.setListener(new SelectAddressAdapter.Listener() {
            @Override
            public void onClick(SelectAddressAdapter.Item item) {
                getPresenter().select(item);
            }

            @Override
            public void onClickEdit(SelectAddressAdapter.Item item) { getPresenter().edit(item); }
        });

        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);

        fab.setOnClickListener(v -> getPresenter().add());
        done.setOnClickListener(v -> getPresenter().done());
    }

    @Override
    public void onBackPressed() {
        // Back, from the system or the toolbar, goes through the presenter, which may start the
        // previous transition instead of just closing.
        getPresenter().back();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-right animation mirrors the slide-left one that createTransition uses on the
        // way in.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void set(final List<SelectAddressAdapter.Item> items) {
        adapter.set(items);
    }

    @Override
    public void update(int index) {
        // Hands the same item back at its index. The presenter has already changed its isSelected,
        // so this only makes the adapter set that row again.
        adapter.set(index, adapter.getItem(index));
    }

    public static Transition createTransition(final Context context, final String type, final String task, final Transition previous, final Transition next) {
        return new Transition(new Intent(context, SelectAddressScreen.class)
                .putExtra("task", task)
                .putExtra("type", type)
                .putExtra(Transition.KEY_PREVIOUS, previous)
                .putExtra(Transition.KEY_NEXT, next), context, R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public static Transition createTransition(final Context context, final String type, final Transition previous, final Transition next) {
        // Same as the overload above, with a null task.
        return createTransition(context, type, null, previous, next);
    }

    @Override
    protected SelectAddressPresenter createPresenter() {
        return getComponent().inject(new SelectAddressPresenter(getIntent().getStringExtra("type"), getIntent().getStringExtra("task"), getIntent().getParcelableExtra("previous"), getIntent().getParcelableExtra("next")));
    }
}
