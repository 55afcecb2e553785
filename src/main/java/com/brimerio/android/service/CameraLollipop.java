/*
 * Declares an empty public class with no fields or methods.
 */
package com.brimerio.android.service;

public class CameraLollipop {
}
