/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.bravonia.ec.provider;

import android.support.v4.content.FileProvider;

public class SelectFileProvider extends FileProvider {

}
