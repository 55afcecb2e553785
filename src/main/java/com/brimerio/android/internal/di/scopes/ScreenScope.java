/*
 * Scope marker with runtime retention, so it stays readable via reflection.
 */
package com.brimerio.android.internal.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope {}
