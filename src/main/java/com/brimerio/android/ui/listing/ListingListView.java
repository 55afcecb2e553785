/*
 * Methods the list presenter uses to fill the list and to refresh one changed row.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface ListingListView extends ScreenView {

    void set(Collection<Element> elements);

    void update(Element element);
}
