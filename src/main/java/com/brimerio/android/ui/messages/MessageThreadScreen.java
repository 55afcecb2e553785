/*
 * Runs the screen for a single message thread: a toolbar whose menu actions go to the presenter, a
 * chat list, a compose box with a send button, and a product header above the list. The presenter
 * is built from the intent extras and drives the screen through bind, clearMessage and
 * setSendEnabled. The "compose" extra picks the navigation icon, hides the archive actions and
 * chooses the exit animation. A text-change and a scroll subscription are added in onStart and
 * cleared in onStop, so they are only active while the screen is visible. The static factories
 * build the intents and enter animations that open the screen.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brimerio.android.service.Image;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.Drawables;
import com.brimerio.android.util.Utils;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MessageThreadScreen
        extends Screen<MessageThreadView, MessageThreadPresenter>
        implements MessageThreadView, MessageThreadAdapter.Listener {

    @BindView(R.id.coordinator)
    View coordinator;

    @BindView(com.appboy.R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.send)
    ImageView send;

    @BindView(R.id.message)
    EditText message;

    @BindView(R.id.product_group)
    View productGroup;

    @BindView(R.id.product_title)
    TextView productTitle;

    @BindView(R.id.product_description)
    TextView productDescription;

    @BindView(R.id.product_image)
    ImageView productImage;

    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;

    @Inject
    Image image;

    MenuItem archiveMessage;
    MenuItem unarchiveMessage;

    MessageThreadAdapter adapter;
    CompositeSubscription subscriptions;

    /**
     * Read from the intent on every call and false when the extra is absent, so a screen opened by
     * thread id alone behaves as an existing thread.
     */
    boolean isComposeMessage() {
        return getIntent().getBooleanExtra("compose", false);
    }

    @Override
    public void finish() {
        super.finish();

        // The exit animation mirrors how the screen entered: compose screens slid up, so they
        // slide down; thread screens slid in from the right side, so they slide back out. It must
        // run after super.finish() to apply to this exit.
        if (isComposeMessage()) {
            overridePendingTransition(0, R.anim.slide_down_out);

        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the image field through the members injector before any view work.
        getComponent().inject(this);

        setContentView(R.layout.message_thread);
        // Must follow setContentView because it looks the fields up in the inflated layout; each
        // binding is required and throws if its view is missing.
        ButterKnife.bind(this);

        // A zero inset keeps the title right next to the navigation icon.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationIcon(isComposeMessage() ? R.drawable.ic_close_24dp : R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_message_thread);

        archiveMessage = toolbar.getMenu().findItem(R.id.action_archive_message);
        // Both archive items start hidden in compose mode; for an existing thread, bind later
        // shows exactly one of them according to model.archived.
        archiveMessage.setVisible(!isComposeMessage());

        unarchiveMessage = toolbar.getMenu().findItem(R.id.action_unarchive_message);
        unarchiveMessage.setVisible(!isComposeMessage());

        // Returns true for the six handled ids; any other item returns false so the toolbar treats
        // it as unhandled.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_archive_message:
                    getPresenter().archiveThread();
                return true;

                case R.id.action_unarchive_message:
                    getPresenter().unarchiveThread();
                return true;

                case R.id.action_list:
                    getPresenter().list();
                return true;

                case R.id.action_search:
                    getPresenter().search();
                return true;

                case R.id.action_bag:
                    getPresenter().bag();
                return true;

                case R.id.action_me:
                    getPresenter().me();
                return true;
            }

            return false;
        });

        list.setHasFixedSize(true);
        // reverseLayout true draws adapter position 0 at the bottom, so the list fills upward like
        // a chat.
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        list.setAdapter(adapter = new MessageThreadAdapter());

        adapter.setListener(this);
        // Created once per activity; onStop only clears it, which unsubscribes its members but
        // leaves it usable for the next onStart.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void bind(ViewModel model) {
        // Compose mode hides both items whatever the model says; otherwise archived=true shows
        // only Unarchive and false shows only Archive.
        archiveMessage.setVisible(!isComposeMessage() && !model.archived);
        unarchiveMessage.setVisible(!isComposeMessage() && model.archived);
        title.setText(model.title);
        adapter.set(model.items);

        // The product fields are only read when hasProduct is set, so they may be left at their
        // defaults otherwise.
        productGroup.setVisibility(model.hasProduct ? View.VISIBLE : View.GONE);

        if (model.hasProduct) {
            productTitle.setText(model.productTitle);
            // The price is formatted by Utils.formatCurrency and then inserted into the
            // description string resource.
            productDescription.setText(getString(R.string.message_thread_product_description, Utils.formatCurrency(model.productPrice)));

            // Loads the product image at a square size taken from one dimension resource and shows
            // a placeholder until it arrives.
            Picasso.with(this)
                    .load(model.productImage)
                    .resizeDimen(R.dimen.message_thread_item_image_size, R.dimen.message_thread_item_image_size)
                    .placeholder(R.drawable.image_placeholder)
                    .into(productImage);
        }
    }

    @OnClick(R.id.send)
    void send() {
        // The keyboard is hidden first, and the text is passed unchanged to the presenter.
        Views.hideKeyboard(this);
        getPresenter().send(message.getText().toString());
    }

    @OnClick(R.id.product_group)
    void item() {
        getPresenter().item();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Enables the send button, tinted with the accent colour, only while the text is
        // non-empty: typing "a" enables it, deleting it disables it again.
        subscriptions.add(Events.textChanged(message).subscribe(s -> {
            boolean empty = TextUtils.isEmpty(s);

            send.setEnabled(!empty);
            send.setImageDrawable(Drawables.resource(this, R.drawable.ic_send_24dp,
                    !empty ? R.color.accent : R.color.control_normal
            ));
        }));

        // Collapses and fades the product header as the list scrolls.
        subscriptions.add(Events.scroll(list).subscribe(new Action1<Point>() {
            // maxHeight is the header's full height, captured on the first event that finds it
            // non-zero; offset is how many pixels it has collapsed, kept between 0 and maxHeight.
            int maxHeight;
            int offset;

            @Override
            public void call(Point point) {
                if (maxHeight == 0) {
                    maxHeight = productGroup.getHeight();
                }

                // Adds the scroll delta and clamps it. With maxHeight 200, offset 50 and a delta
                // of 80, y is 130; a delta of -100 gives -50, which is clamped to 0 and the header
                // is fully open.
                int y = offset + point.y;

                if (y < 0) {
                    y = 0;

                } else if (y > maxHeight) {
                    y = maxHeight;
                }

                // Skips the layout work when the clamped value has not changed, for example when
                // scrolling on past full collapse. While maxHeight is 0, y always clamps to 0, so
                // the division below is never reached.
                if (y != offset) {
                    offset = y;

                    // Height and opacity shrink together: y = 130 of 200 gives alpha 0.35, a
                    // height of 70 px and a shadow top margin of 70.
                    float alpha = (float) (maxHeight - y) / (float) maxHeight;

                    ViewGroup.LayoutParams params = productGroup.getLayoutParams();
                    params.height = (int) (maxHeight * alpha);

                    productGroup.setLayoutParams(params);
                    productGroup.setAlpha(alpha);

                    // Keeps the toolbar shadow at the header's bottom edge; the cast requires the
                    // shadow's parent to use margin layout parameters.
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) toolbarShadow.getLayoutParams();
                    margins.topMargin = params.height;

                    toolbarShadow.setLayoutParams(margins);
                }
            }
        }));

        // A one-time listener that removes itself on its first call, then places the shadow under
        // the header's laid-out height; it is added again on each onStart.
        productGroup.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                productGroup.removeOnLayoutChangeListener(this);

                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) toolbarShadow.getLayoutParams();
                margins.topMargin = bottom - top;

                toolbarShadow.setLayoutParams(margins);
            }
        });
    }

    @Override
    protected void onStop() {
        // Drops both subscriptions before the activity stops, so no callbacks reach the views
        // while the screen is not visible.
        subscriptions.clear();
        super.onStop();
    }

    @Override
    public MessageThreadPresenter createPresenter() {
        // An existing thread supplies threadId; a compose screen supplies toUserId with either
        // itemId or orderId. Missing extras arrive as null.
        Intent intent = getIntent();

        return getComponent().inject(new MessageThreadPresenter(
                intent.getStringExtra("threadId"),
                intent.getStringExtra("toUserId"),
                intent.getStringExtra("itemId"),
                intent.getStringExtra("orderId")
        ));
    }

    @Override
    public void clearMessage() {
        message.getText().clear();
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // Disables the input as well; the button is enabled and accent-tinted only when enabled is
        // true and the text is non-empty, the same rule as the text listener.
        message.setEnabled(enabled);

        boolean empty = TextUtils.isEmpty(message.getText());

        send.setEnabled(enabled && !empty);
        send.setImageDrawable(Drawables.resource(this, R.drawable.ic_send_24dp,
                enabled && !empty ? R.color.accent : R.color.control_normal
        ));
    }

    @Override
    public void onCensoredMessageInfoClicked() {
        // The dialog is shown without a fragment tag.
        CensoredMessageDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void onProfileImageClicked(MessageThreadAdapter.MessageReceivedItem item) {
        getPresenter().profile(item);
    }

    @Override
    public void onProfileImageClicked(MessageThreadAdapter.MessageSentItem item) {
        getPresenter().profile(item);
    }

    /**
     * Opens a compose screen about an order: it slides up over the previous screen, which holds in
     * place, and finish() later slides it down.
     */
    public static Transition createOrderTransition(Context context, String toUserId, String orderId) {
        return new Transition(new Intent(context, MessageThreadScreen.class)
                .putExtra("toUserId", toUserId)
                .putExtra("orderId", orderId)
                .putExtra("compose", true),
                context,
                R.anim.slide_up_in,
                R.anim.hold
        );
    }

    /**
     * Opens a compose screen about an item, with the same slide-up entry as the order variant.
     */
    public static Transition createTransition(Context context, String toUserId, String itemId) {
        return new Transition(new Intent(context, MessageThreadScreen.class)
                .putExtra("toUserId", toUserId)
                .putExtra("itemId", itemId)
                .putExtra("compose", true),
                context,
                R.anim.slide_up_in,
                R.anim.hold
        );
    }

    /**
     * Opens an existing thread sliding in from the side; finish() plays the matching right-slide
     * exit.
     */
    public static Transition createTransition(Context context, String threadId) {
        return new Transition(new Intent(context, MessageThreadScreen.class)
                .putExtra("threadId", threadId)
                .putExtra("compose", false),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out
        );
    }
}
