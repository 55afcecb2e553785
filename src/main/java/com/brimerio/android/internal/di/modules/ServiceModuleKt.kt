package com.brimerio.android.internal.di.modules
