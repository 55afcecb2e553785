/*
 * Empty FileProvider subclass, so all behaviour is inherited unchanged.
 */
package com.brimerio.android.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
