/*
 * Result carrying one like flag, false unless set.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.result.Result

class NoticeFavoriteCheck(var like_flg: Boolean = false) : Result() {
}
