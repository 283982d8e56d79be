package com.melretor.rocky;

/**
 * This class is used to trigger data binding annotation processor
 * to generate binding classes if we don't have any xml layouts that
 * require binding yet!
 */
public class DataBindingTriggerClass {
}
