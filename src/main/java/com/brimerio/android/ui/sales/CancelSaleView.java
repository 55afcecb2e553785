/*
 * Contract between the cancel sale presenter and its screen: the step constants, the calls the
 * presenter uses to render a step, and the plain row models it places in one mixed list. Rows are
 * told apart only by their class.
 */
package com.brimerio.android.ui.sales;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.brimerio.android.domain.model.CancellationReasonsResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

public interface CancelSaleView extends ScreenView {
    /**
     * Steps in flow order; nextAction moves 0 to 1 or 2, 1 to 2, 2 to 3, and on 3 submits.
     */
    int STATE_REASONS = 0;
    int STATE_SUBREASONS = 1;
    int STATE_MESSAGE = 2;
    int STATE_SUMMARY = 3;

    @IntDef({STATE_REASONS, STATE_SUBREASONS, STATE_MESSAGE, STATE_SUMMARY})
    @Retention(RetentionPolicy.SOURCE)
    @interface State {}

    void setItems(Collection<Object> items);
    void setContentLoading(boolean contentLoading);
    void setNext(@StringRes int labelResource);
    void enableNext(boolean enable);
    void setLoading(boolean loading);

    /**
     * The presenter changes selected in place as the user picks, so this must be the same object
     * the list shows.
     */
    class OptionsModel {
        CancellationReasonsResponse.Reasons.Reason[] reasons;
        CancellationReasonsResponse.Reasons.Reason selected;

        public OptionsModel(CancellationReasonsResponse.Reasons.Reason[] reasons, CancellationReasonsResponse.Reasons.Reason selected) {
            this.reasons = reasons;
            this.selected = selected;
        }
    }

    class WarningModel {
        String message;

        public WarningModel(String message) {
            this.message = message;
        }
    }

    class MessageModel {
        String message;

        public MessageModel(String message) {
            this.message = message;
        }
    }

    class SummaryModel {
        CancellationReasonsResponse.Reasons.Reason reason;
        String message;

        public SummaryModel(CancellationReasonsResponse.Reasons.Reason reason, String message) {
            this.reason = reason;
            this.message = message;
        }
    }
}
