/*
 * Enumerates three header kinds that carry no extra data.
 */
package com.melretor.rocky.model.enums

enum class NewSetsHeaderType { Users, Stores, Unknown }
