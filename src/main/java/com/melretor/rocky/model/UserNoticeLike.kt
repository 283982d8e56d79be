package com.melretor.rocky.model

/**
 * An entry of a notice's like list. Nothing reads its fields yet.
 */
class UserNoticeLike : ModelBase()
