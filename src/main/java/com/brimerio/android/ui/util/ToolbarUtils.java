/*
 * Helpers for a Toolbar's menu items: one sets an item's visibility, the other wires an item's
 * custom action view so it behaves like a regular menu button. Both look the item up by id, and at
 * the first missing step they log a warning and return early, with bindAction returning null. A
 * bound action view gets one helper object as both listeners. Its click listener runs the item's
 * action through the menu, and its long-click listener shows the item's condensed title as a toast
 * near the view.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.brimerio.android.ui.widget.ActionCounterView;

import timber.log.Timber;

public class ToolbarUtils {


    public static void setVisible(Toolbar toolbar, int id, boolean visible) {
        if (toolbar == null) { Timber.w("Toolbar is not set"); return; }

        Menu menu = toolbar.getMenu();
        if (menu == null) { Timber.w("Toolbar does not have menu set"); return; }

        final MenuItem item = menu.findItem(id);
        if (item == null) { Timber.w("No item id found w id " + id); return; }

        item.setVisible(visible);
    }

    public static <T extends View> T bindAction(Toolbar toolbar, int id) {
        if (toolbar == null) { Timber.w("Toolbar is not set"); return null; }

        Menu menu = toolbar.getMenu();
        if (menu == null) { Timber.w("Toolbar does not have menu set"); return null; }

        final MenuItem item = menu.findItem(id);
        if (item == null) { Timber.w("No item id found w id " + id); return null; }

        return bindAction(menu, item);
    }

    static <T extends View> T bindAction(Menu menu, MenuItem item) {
        // The cast is unchecked, so a mismatched T shows up as a ClassCastException where the
        // caller uses the result.
        T view = (T) item.getActionView();
        if (view == null) { Timber.w("Item does not have action view"); return null; }

        if (view instanceof ActionCounterView) {
            ((ActionCounterView) view).setDrawable(item.getIcon());
        }

        ActionMenuItemHelper helper = new ActionMenuItemHelper(menu, item);
        view.setOnClickListener(helper);
        view.setOnLongClickListener(helper);

        return view;
    }



    static class ActionMenuItemHelper implements View.OnLongClickListener, View.OnClickListener {
        MenuItem item;
        Menu menu;

        public ActionMenuItemHelper(Menu menu, MenuItem item) {
            this.menu = menu;
            this.item = item;
        }
        @Override
        public boolean onLongClick(View v) {
            // Without a condensed title no toast is shown, and returning false leaves the long
            // press unconsumed.
            if (TextUtils.isEmpty(item.getTitleCondensed())) return false;

            final int[] screenPos = new int[2];
            final Rect displayFrame = new Rect();
            v.getLocationOnScreen(screenPos);
            v.getWindowVisibleDisplayFrame(displayFrame);

            final Context context = v.getContext();
            final int width = v.getWidth();
            final int height = v.getHeight();
            // midy and referenceX are the view's centre in screen coordinates.
            final int midy = screenPos[1] + height / 2;
            int referenceX = screenPos[0] + width / 2;
            // In left-to-right layouts the x offset is measured from the right edge, because
            // Gravity.END anchors the toast there; e.g. a view centred at 900 on a 1080px-wide
            // screen gives an offset of 180.
            if (v.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                referenceX = screenWidth - referenceX; // mirror
            }
            Toast cheatSheet = Toast.makeText(context, item.getTitleCondensed(), Toast.LENGTH_SHORT);
            // A view whose centre lies above the visible frame's height gets a y offset that puts
            // the toast's top at the view's bottom edge, measured from the frame's top.
            if (midy < displayFrame.height()) {
                // Show along the top; follow action buttons
                cheatSheet.setGravity(Gravity.TOP|Gravity.END, referenceX,
                        screenPos[1] + height - displayFrame.top);
            } else {
                // Show along the bottom center
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
            }
            cheatSheet.show();
            return true;
        }

        @Override
        public void onClick(View v) {
            // Runs the item's action as if it were selected from the menu, with no flags.
            this.menu.performIdentifierAction(item.getItemId(), 0);
        }
    }
}
