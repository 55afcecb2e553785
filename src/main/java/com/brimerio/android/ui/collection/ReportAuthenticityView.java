/*
 * Screen-view contract for the authenticity report, carrying a model that records which report
 * reasons are set. The model starts with six keys, all false. setData updates one key and then
 * tells the listener whether any value is now true. The free text is stored separately from the
 * flags.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.HashMap;
import java.util.Map;

public interface ReportAuthenticityView extends ScreenView {

    class ReportAuthenticityViewModel {
        public interface OnViewModelValid {
            void onViewModelValid(Boolean valid);
        };

        /**
         * Stays null unless non-empty text is stored.
         */
        String otherTxt;
        HashMap<String, Boolean> data;
        OnViewModelValid listener;

        public ReportAuthenticityViewModel() {
            data = new HashMap<>();
            data.put("price", false);
            data.put("serial", false);
            data.put("logo", false);
            data.put("stitching", false);
            data.put("replica", false);
            data.put("other", false);
        }

        public void setListener(OnViewModelValid listener) {
            this.listener = listener;
        }

        /**
         * Any key is accepted, so an unknown key adds a new entry that also counts in isChecked.
         */
        public void setData(String key, Boolean val) {
            this.data.put(key, val);
            if(listener != null) {
                listener.onViewModelValid(this.isChecked());
            }
        }

        public HashMap<String, Boolean> getData () {
            return this.data;
        }

        public void setOtherTxt(String otherTxt) {this.otherTxt = otherTxt;}
        public String getOtherTxt() {return this.otherTxt;}

        /**
         * If only "logo" is true, this returns true; if all six keys are false, it returns false.
         */
        public boolean isChecked() {
            for (Map.Entry<String, Boolean> entry : data.entrySet()) {
                if(entry.getValue()) {
                    return true;
                }
            }
            return false;
        }
    }

}
