/*
 * Converts strings between camel case and snake_case through two extension properties. Each
 * returns an empty receiver unchanged; otherwise it builds a new string in a StringBuilder sized
 * at twice the input length.
 */
package jp.co.valbetec.util

import android.text.TextUtils

val String.snakelized: String
    get() {
        return if (TextUtils.isEmpty(this)) this else {
            val builder = StringBuilder(this.length + this.length)
            for (i in 0 until this.length) {
                val c = this[i]
                if (Character.isUpperCase(c)) {
                    // An underscore goes before every uppercase letter unless nothing has been
                    // written yet, so both "FooBar" and "fooBar" become "foo_bar".
                    builder.append(if (builder.isNotEmpty()) "_" else "")
                    builder.append(Character.toLowerCase(c))
                } else {
                    builder.append(Character.toLowerCase(c))
                }
            }
            builder.toString()
        }
    }

val String.camelized: String
    get() {
        return if (TextUtils.isEmpty(this)) this
        else{
            val builder = StringBuilder(this.length + this.length)
            var i = 0
            while (i < this.length) {
                val c = this[i]
                if (c == '_') {
                    builder.append(if((i + 1) < this.length) Character.toUpperCase(this[i + 1]) else "")
                    // the character after the underscore has already been appended
                    if ((i + 1) < this.length) i++
                } else {
                    // Only the very first output character is uppercased and all others are
                    // lowercased, so "foo_bar" gives "FooBar" and a trailing underscore adds
                    // nothing.
                    builder.run { append(if (builder.isEmpty()) Character.toUpperCase(c) else Character.toLowerCase(c)) }
                }
                i++
            }
            builder.toString()
        }
    }
