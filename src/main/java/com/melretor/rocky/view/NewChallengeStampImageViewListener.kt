/*
 * Callback through which the stamp view reports a completed long press.
 */
package com.melretor.rocky.view

interface NewChallengeStampImageViewListener {
    fun holdLongPressed(sender: SelectableImageView)
}
