/*
 * Shows Android toasts from either a string resource id or a literal string, and turns any length
 * other than Toast.LENGTH_LONG into Toast.LENGTH_SHORT.
 */
package com.brimerio.android.ui.util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

import com.brimerio.android.util.TTimber

fun Int.toast(context: Context, length: Int = Toast.LENGTH_LONG){
    try{
        Toast.makeText(context, this, validLength(length)).show()
    }catch(e: Resources.NotFoundException){
        TTimber.e(t = e) { "Toast failed. ${this} is not a valid string resource id" }
        throw e
    }
}

fun String.toast(context: Context, length: Int = Toast.LENGTH_LONG) = Toast.makeText(context, this, validLength(length)).show()

private fun validLength(length: Int) = when(length){
    Toast.LENGTH_LONG -> Toast.LENGTH_LONG
    else -> Toast.LENGTH_SHORT
}
