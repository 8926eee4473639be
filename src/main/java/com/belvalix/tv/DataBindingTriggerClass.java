package com.belvalix.tv;

/**
 * Empty class with no fields or methods; nothing in the app refers to it.
 */
public class DataBindingTriggerClass {
}
