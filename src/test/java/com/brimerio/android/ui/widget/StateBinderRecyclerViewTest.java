/*
 * Checks that StateBinderRecyclerView.Adapter picks one ItemBinder per item class. A String binder
 * draws a TextView and an Integer binder draws an ImageView. After a mixed list is set and the
 * view is measured and laid out, each row must come from its class's binder, in list order, and
 * items of the same class must share one view type.
 */
package com.brimerio.android.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.binder.support.v7.recyclerview.ItemBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The binder library (stubs/com/brimerio/binder) through the app's StateBinderRecyclerView.Adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateBinderRecyclerViewTest {

    /**
     * Gives the String binder a holder of the app's own VH type, while the Integer binder uses a
     * plain RecyclerView.ViewHolder.
     */
    static class TitleVH extends StateBinderRecyclerView.VH {
        TitleVH(View itemView) {
            super(itemView);
        }
    }

    @Test
    public void listOfTwoKindsOfItemsShowsEachWithItsBinderInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        StateBinderRecyclerView.Adapter adapter = new StateBinderRecyclerView.Adapter();
        // Binders are registered by item class; getItem(position) gives the binder the list item
        // at that position.
        adapter.register(new ItemBinder<TitleVH>(String.class) {
            @Override public TitleVH onCreateViewHolder(ViewGroup parent, int viewType) {
                return new TitleVH(new TextView(parent.getContext()));
            }

            @Override public void onBindViewHolder(TitleVH holder, int position) {
                ((TextView) holder.itemView).setText((String) getItem(position));
            }
        });
        adapter.register(new ItemBinder<RecyclerView.ViewHolder>(Integer.class) {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setContentDescription("image " + getItem(position));
            }
        });
        StateBinderRecyclerView list = new StateBinderRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        // The four items alternate between the two classes, so order and binder choice are both
        // checked.
        adapter.set(Arrays.asList("Bags", 7, "Shoes", 9));
        // 800 pixels is tall enough for the four small rows, so all of them are laid out as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(4, list.getChildCount());
        assertEquals("Bags", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("image 7", ((ImageView) list.getChildAt(1)).getContentDescription());
        assertEquals("Shoes", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("image 9", ((ImageView) list.getChildAt(3)).getContentDescription());
        // The view type is decided by the item's class, not by its position: both strings share
        // one type and both integers share another.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(3));
    }
}
