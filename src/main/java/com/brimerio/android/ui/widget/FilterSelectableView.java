/*
 * Lays out selectable filter buttons in a grid of columnCount columns, filling rows left to right
 * and starting a new TableRow every columnCount items. Each button is inflated, tagged with its
 * Selectable and stored in an ArrayMap from item to view, so the notify methods can refresh
 * selection and text from the model. A click only reports the item to the listener and does not
 * toggle anything, so callers change the Selectable and then call notifyItemChanged.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.brimerio.android.R;

import java.util.Collection;

public class FilterSelectableView extends TableLayout {

  LayoutInflater inflater;
  int space;
  int columnCount;
  TableRow row;
  int index;
  ArrayMap<Selectable, TextView> items = new ArrayMap<>();
  OnSelectedListener listener;

  public FilterSelectableView(Context context) {
    super(context);
    initialize(context, null);
  }

  public FilterSelectableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context, attrs);
  }

  void initialize(Context c, AttributeSet attrs) {
    setStretchAllColumns(true);
    inflater = LayoutInflater.from(c);
    TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.FilterSelectableView);
    // Styleable index 1 is read as a pixel gap and index 0 as the column count. The count is
    // forced to at least 1 so index % columnCount never divides by zero.
    space = ta.getDimensionPixelSize(1, 0);
    columnCount = Math.max(1, ta.getInteger(0, 0));
    ta.recycle();
  }

  public void setOnSelectedListener(OnSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Resetting index to 0 makes the next add start a fresh row.
   */
  public void set(Collection<? extends Selectable> items) {
    removeAllViews();
    this.items.clear();
    index = 0;
    add(items);
  }

  @SafeVarargs public final <T extends Selectable> void add(T... items) {
    for (T item : items)
      add(item);
  }

  public void add(Collection<? extends Selectable> items) {
    for (Selectable item : items)
      add(item);
  }

  public Collection<Selectable> getAll() {
    return items.keySet();
  }

  public void notifyDataSetChanged() {
    for (Selectable selectable : items.keySet())
      notifyItemChanged(selectable);
  }

  /**
   * The item must already have been added, since an unknown key has no view. Selectable does not
   * override equals or hashCode, so the lookup matches by instance, and adding the same instance
   * twice leaves only its newest button mapped.
   */
  public void notifyItemChanged(Selectable selectable) {
    TextView view = items.get(selectable);
    view.setSelected(selectable.isSelected());
    view.setText(selectable.resolveName(view.getContext()));
  }

  public void add(Selectable item) {
    // With 3 columns, items 0 and 3 start rows (only the second gets a top gap), and items 1, 2, 4
    // and 5 get a left gap.
    if (row == null || index % columnCount == 0) {
      row = new TableRow(getContext());
      LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      if (index > 0)
        lp.setMargins(0, space, 0, 0);
      addView(row, lp);
    }
    View inflated = inflater.inflate(R.layout.filter_button, row, false);
    TextView textView = (TextView) inflated.findViewById(R.id.button);
    // Zero width lets the stretched columns share the row width.
    TableRow.LayoutParams lp = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT);
    if (index % columnCount > 0)
      lp.setMargins(space, 0, 0, 0);
    textView.setSelected(item.isSelected());
    textView.setText(item.resolveName(textView.getContext()));
    textView.setTag(item);
    textView.setOnClickListener(clickListener);
    row.addView(textView, lp);
    items.put(item, textView);
    index++;
  }

  OnClickListener clickListener = new OnClickListener() {
    @Override public void onClick(View v) {
      final Object tag = v.getTag();
      Selectable selectable = (Selectable) tag;
      if (listener != null)
        listener.onSelected(FilterSelectableView.this, selectable);
    }
  };

  public interface OnSelectedListener {
    void onSelected(FilterSelectableView view, Selectable selectable);
  }

  @SuppressWarnings("UnusedDeclaration")
  public static class Selectable {

    String name;
    int nameResId;
    boolean selected;
    Object tag;

    public Selectable(String name) {
      this.name = name;
    }

    public Selectable(int nameResId) {
      this.nameResId = nameResId;
    }

    public <T> T getTag() {
      return (T) tag;
    }

    public void setTag(Object tag) {
      this.tag = tag;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }

    /**
     * The resolved string is cached in name. A name given to the constructor takes priority; with
     * neither a name nor a resource id, this returns null.
     */
    public String resolveName(Context c) {
      if (name == null && nameResId != 0)
        name = c.getString(nameResId);
      return name;
    }
  }
}
