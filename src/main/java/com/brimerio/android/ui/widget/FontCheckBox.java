/*
 * Checkbox that, at construction, reads a font type from styleable index 0 (default 1) and passes
 * it to FontView.setFontType. The one- and two-argument constructors pass 0 as defStyleAttr. The
 * attributes are recycled in a finally block.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brimerio.android.R;

public class FontCheckBox extends AppCompatCheckBox {

  public FontCheckBox(Context context) {
    super(context);
    initialize(context, null, 0);
  }

  public FontCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context, attrs, 0);
  }

  public FontCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context, attrs, defStyleAttr);
  }

  void initialize(Context c, AttributeSet attrs, int defStyleAttr) {
    TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FontCheckBox, defStyleAttr, 0);
    try {
      FontView.setFontType(this, a.getInt(0, 1));
    } finally {
      a.recycle();
    }
  }
}
