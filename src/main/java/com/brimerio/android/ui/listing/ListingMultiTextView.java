/*
 * Operations the text-editor presenter calls on its screen: setting the title and the field text.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

public interface ListingMultiTextView extends ScreenView {

    void setTitle(CharSequence title);

    void setInput(CharSequence text);
}
