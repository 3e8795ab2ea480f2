/*
 * Declares an empty public class with no fields or methods.
 */
package com.selritor.cubephotoframe;

public class DataBindingTriggerClass {
}
