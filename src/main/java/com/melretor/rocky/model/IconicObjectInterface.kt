/*
 * Requires a user flag plus an image, name and count, each of which may be null.
 */
package com.melretor.rocky.model

interface IconicObjectInterface {
    val isUser: Boolean
    val iconicImage: String?
    val iconicName: String?
    val iconicCount: Int?
}
