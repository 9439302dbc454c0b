/*
 * Empty class with no fields or methods; it does nothing at runtime.
 */
package com.renvevik.coremedia;

public class DataBindingTriggerClass {
}
