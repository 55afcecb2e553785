/*
 * Shows one listing tile: it inflates its item layout into itself, lets ButterKnife fill the view
 * fields, and then exposes setters that write text and switch child visibility. setDetails reads
 * prices and status from an ItemDetails and routes them through the single-value setters, so both
 * paths share the same hide-when-empty rules. Every constructor runs initialize first, since the
 * setters dereference bound fields that are null until binding has happened.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.util.ItemDetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemView extends FrameLayout {
    /**
     * Source-retention marker for the BADGE_ int codes; the compiler discards it and it puts no
     * check on the value passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemBadge {
    }

    /**
     * Badge codes read by setBadge; each non-zero code shows exactly one badge view, and any other
     * value, BADGE_NONE included, hides all three.
     */
    public static final int BADGE_NONE = 0;
    public static final int BADGE_ONSALE = 1;
    public static final int BADGE_SOLD = 2;
    public static final int BADGE_RESERVED = 3;

    @BindView(R.id.image)
    ImageView image;

    /**
     * Looked up by an id from com.appboy.R rather than this app's R class; the binding class uses
     * the same id, so the layout must contain a view carrying it.
     */
    @BindView(com.appboy.R.id.title)
    TextView title;

    @BindView(R.id.onsale)
    View onsale;

    @BindView(R.id.sold)
    View sold;

    @BindView(R.id.reserved)
    View reserved;

    @BindView(R.id.asking_price)
    TextView askingPrice;

    @BindView(R.id.original_price)
    TextView originalPrice;

    @BindView(R.id.size)
    TextView size;

    @BindView(R.id.ships_next_day)
    View shipsNextDay;


    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public ItemView(Context context) {
        super(context);
        initialize(context);
    }

    void initialize(Context context) {
        // With this view as parent the layout is attached as a child and the returned root is this
        // view, so the bind call below searches the inflated children.
        View root = inflate(context, R.layout.item, this);
        ButterKnife.bind(this, root);
    }

    public void setAskingPrice(CharSequence priceString) {
        askingPrice.setText(priceString);
        // Null or empty text hides the label with GONE, so it takes no space in the row instead of
        // leaving a blank gap.
        askingPrice.setVisibility(TextUtils.isEmpty(priceString) ? GONE : VISIBLE);
    }

    public void setOriginalPrice(CharSequence priceString) {
        originalPrice.setText(priceString);
        originalPrice.setVisibility(TextUtils.isEmpty(priceString) ? GONE : VISIBLE);
    }

    public void setBadge(@ItemBadge int badge) {
        onsale.setVisibility(badge == BADGE_ONSALE ? VISIBLE : GONE);
        reserved.setVisibility(badge == BADGE_RESERVED ? VISIBLE : GONE);
        sold.setVisibility(badge == BADGE_SOLD ? VISIBLE : GONE);
    }

    public void setShipsNextDay(boolean shipsNextDay) {
        // INVISIBLE rather than GONE keeps the indicator's space reserved, so neighbouring views
        // do not shift when the flag changes.
        this.shipsNextDay.setVisibility(shipsNextDay ? VISIBLE : INVISIBLE);
    }

    public void setDetails(ItemDetails details) {
        setAskingPrice(details.getFormattedPrice());
        // Null is passed when there is no original price, which setOriginalPrice turns into a
        // hidden label.
        setOriginalPrice(details.hasOriginalPrice() ? details.getFormattedOriginalPrice() : null);
        // The checks run in order, so reserved wins over sold and sold over on sale; an item both
        // reserved and sold gets BADGE_RESERVED.
        setBadge(details.isReserved()
                ? BADGE_RESERVED
                : details.isSold()
                ? BADGE_SOLD
                : details.isOnSale()
                ? BADGE_ONSALE
                : BADGE_NONE);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getAskingPrice() {
        return askingPrice;
    }
}
