/*
 * Holds the report-image form state: a map from seven fixed keys to checked flags, plus optional
 * free text. After every flag change it tells a listener whether at least one flag is set.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.HashMap;
import java.util.Map;

public interface ReportImageView extends ScreenView {
    class ReportImageViewModel {
        OnViewModelValid listener;
        /**
         * Every key starts false, so isChecked is false until setData turns one on; setData with a
         * key not listed here would add that key to the map.
         */
        HashMap<String, Boolean> data = new HashMap<>();
        String otherTxt;
        public ReportImageViewModel() {
            data.put("blurry", false);
            data.put("lighting", false);
            data.put("frame", false);
            data.put("copyright", false);
            data.put("inappropriate", false);
            data.put("poor", false);
            data.put("other", false);
        }

        public void setListener(OnViewModelValid listener) {
            this.listener = listener;
        }

        public void setData(String key, Boolean checked) {
            data.put(key, checked);

            // The listener receives the any-flag-set result, not the changed key; with no listener
            // set, the change is only stored.
            if (listener != null) listener.onViewModelValid(isChecked());
        }

        public HashMap<String, Boolean> getData() {
            return data;
        }

        public void setOtherTxt(String otherTxt) {
            this.otherTxt = otherTxt;
        }

        public String getOtherTxt() {
            return otherTxt;
        }

        /**
         * Stops at the first true value; a null value would fail unboxing here.
         */
        public boolean isChecked() {
            for (Map.Entry<String, Boolean> entry : data.entrySet()) {
                if (entry.getValue()) return true;
            }
            return false;
        }

        public interface OnViewModelValid {
            void onViewModelValid(Boolean valid);
        }
    }
}
