/*
 * Lets a hosted fragment report, through a callback, whether back may proceed.
 */
package com.melretor.rocky.acitvity

interface CreateNewChallengeFragment {
    fun canBack(handler: (Boolean) -> Int)
}
