/*
 * Holds two int constants, _all set to 0 and data set to 1.
 */
package com.renvevik.coremedia;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
