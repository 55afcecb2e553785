package com.telvator.rxactions;

import rx.functions.Action1;

/**
 * Static adapters for actions that take a Boolean.
 */
public class BooleanActions {

    /**
     * Calls action with the negated value. A null value throws NullPointerException.
     */
    public static Action1<Boolean> not(final Action1<? super Boolean> action) {
        return new Action1<Boolean>() {
            @Override public void call(Boolean value) {
                action.call(!value);
            }
        };
    }

    private BooleanActions() {
        throw new AssertionError("No instances.");
    }
}
