/*
 * Scope annotation retained at runtime, keeping it visible to reflective lookup.
 */
package com.brimerio.android.internal.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceScope {}
