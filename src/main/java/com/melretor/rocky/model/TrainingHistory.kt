/*
 * Training record type for history lists, adding nothing to Training.
 */
package com.melretor.rocky.model

open class TrainingHistory: Training()
