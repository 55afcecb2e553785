/*
 * Form state for the inaccurate-item report: four flags keyed retail, selling, condition and
 * other, plus optional text. After each flag change, a listener is told whether any flag is set.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.HashMap;
import java.util.Map;

public interface ReportInaccurateView extends ScreenView {
    class ReportInaccurateViewModel {
        OnViewModelValid listener;
        /**
         * All four keys start false, so isChecked starts false; the presenter sends every key in
         * this map, including unchecked ones.
         */
        HashMap<String, Boolean> data = new HashMap<>();
        String otherTxt;
        public ReportInaccurateViewModel() {
            data.put("retail", false);
            data.put("selling", false);
            data.put("condition", false);
            data.put("other", false);
        }

        public void setListener(OnViewModelValid listener) {
            this.listener = listener;
        }

        public void setData(String key, Boolean checked) {
            data.put(key, checked);

            // Sends the any-flag result rather than the changed key; for example, unchecking
            // retail while condition stays checked still reports true.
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
         * A null value would fail on unboxing here, so setData should only be given non-null
         * flags.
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
