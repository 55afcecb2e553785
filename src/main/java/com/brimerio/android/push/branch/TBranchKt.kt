package com.brimerio.android.push.branch
