package com.brimerio.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Real layouts inflated through their committed view-binding classes: bind throws if an id is
 * missing or has another view type, and every bound view must sit in the inflated tree.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void screenLayoutsMatchTheirBindings() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Brimerio_Theme_App));

        // plain screen
        CheckoutBinding checkout = CheckoutBinding.inflate(inflater);
        assertBound(checkout, checkout.getRoot());
        // screens with an <include>, bound as a nested binding
        BagBinding bag = BagBinding.inflate(inflater);
        assertBound(bag, bag.getRoot());
        MessageThreadBinding thread = MessageThreadBinding.inflate(inflater);
        assertBound(thread, thread.getRoot());
        // <merge> root: the views go straight into the given parent
        FrameLayout parent = new FrameLayout(inflater.getContext());
        AffirmBinding affirm = AffirmBinding.inflate(inflater, parent);
        assertBound(affirm, parent);
    }

    static void assertBound(ViewBinding binding, View root) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
            View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
            assertTrue(field.getName() + " is outside the layout", isWithin(view, root));
            if (value instanceof ViewBinding) {
                assertBound((ViewBinding) value, root);
            }
        }
    }

    static boolean isWithin(View view, View root) {
        for (ViewParent p = view.getParent(); view != root; p = view.getParent()) {
            if (!(p instanceof View)) return false;
            view = (View) p;
        }
        return true;
    }
}
