package com.brimerio.android.util

import android.content.Context
import com.brimerio.android.App
import com.brimerio.android.internal.di.components.AppComponent

/**
 * The app-wide Dagger component, for services and receivers that inject themselves.
 */
fun Context.getComponent(): AppComponent = (applicationContext as App).component
