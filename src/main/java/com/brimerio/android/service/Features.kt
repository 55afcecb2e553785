package com.brimerio.android.service

/**
 * Holds a single flag named appboy, fixed when the object is created.
 */
class Features(val appboy: Boolean)
