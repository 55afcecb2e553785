/*
 * Adapts lambdas to Android's TextWatcher: the required action runs on each text change, and the
 * optional before and after blocks run only when supplied, receiving no text or positions.
 */
package com.brimerio.android.ui.util

import android.text.Editable
import android.text.TextWatcher

class AppTextWatcher(
    private val actionBlock: () -> Unit,
    private val preBlock: (() -> Unit)? = null,
    private val postBlock: (() -> Unit)? = null
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        actionBlock()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        preBlock?.let { it() }
    }

    override fun afterTextChanged(s: Editable?) {
        postBlock?.let { it() }
    }
}
