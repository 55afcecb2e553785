/*
 * Contract the presenter uses to drive a collection screen: titles, loading state, and clearing or
 * replacing the shown tile page.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface ItemCollectionView extends ScreenView {
    void setTitle(int titleId);

    void setTitle(CharSequence title);

    String getEditorsPickTitle();

    void setLoading(boolean value, boolean requested);

    void clear();

    void set(Collection<ItemTileBinder.Tile> set);
}
