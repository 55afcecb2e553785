/*
 * Declares a Dagger qualifier, kept at runtime, that separates bindings of one type tagged Appboy.
 */
package com.brimerio.android.internal.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Appboy
