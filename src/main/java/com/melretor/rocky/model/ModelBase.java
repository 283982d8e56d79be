/*
 * Common base for the model classes, so that every subclass inherits Serializable.
 */
package com.melretor.rocky.model;

import java.io.Serializable;

public class ModelBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
