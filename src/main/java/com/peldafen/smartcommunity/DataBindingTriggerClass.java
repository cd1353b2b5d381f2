/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.peldafen.smartcommunity;

public class DataBindingTriggerClass {

}
