/*
 * Lists the spray genres with integer codes and localized titles, offered as ChoiceDialogItem
 * entries whose id is the code. Two companion lists control which genres appear: one for general
 * choice and one for searching. The from lookup maps a stored code back to a genre.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import androidx.annotation.StringRes
import com.melretor.rocky.R
import jp.co.valbetec.util.ChoiceDialogItem

enum class SprayGenre(val rawValue: Int) {
    Climp(1),
    Pinch(2),
    Sloper(3),
    Pocket(4),
    Dyno(5),
    Cordination(6),
    Kids(7),
    ExcludeMySends(8),
    Circuit(9),
    Jug(10),
    AnyFeet(11),
    Campus(12);

    @get:StringRes val titleResId: Int
        get() = when (this) {
            Climp -> R.string.challenge_genre_climp
            Pinch -> R.string.challenge_genre_pinch
            Sloper -> R.string.challenge_genre_sloper
            Pocket -> R.string.challenge_genre_pocket
            Dyno -> R.string.challenge_genre_dyno
            Cordination -> R.string.challenge_genre_cordination
            Kids -> R.string.challenge_genre_kids
            ExcludeMySends -> R.string.challenge_genre_exclude_my_sends
            Circuit -> R.string.challenge_genre_circuit
            Jug -> R.string.challenge_genre_jug
            AnyFeet -> R.string.challenge_genre_any_feet
            Campus -> R.string.challenge_genre_campus
        }

    fun title(context: Context): String {
        return context.getString(titleResId)
    }

    fun choiceItem(context: Context): ChoiceDialogItem {
        // The item's id is rawValue, so passing the chosen id to from recovers the same genre.
        return ChoiceDialogItem(rawValue, title(context))
    }

    companion object {
        /**
         * Omits ExcludeMySends, so that entry is offered only through listWhenSearch; the order
         * differs from code order, since Circuit (9) follows Kids (7).
         */
        @JvmStatic
        val list: List<SprayGenre> = listOf(Climp, Pinch, Sloper, Pocket, Dyno, Cordination, Kids, Circuit, Jug, AnyFeet, Campus)
        /**
         * Same genres as list, with ExcludeMySends appended at the end.
         */
        @JvmStatic
        val listWhenSearch: List<SprayGenre> = listOf(Climp, Pinch, Sloper, Pocket, Dyno, Cordination, Kids, Circuit, Jug, AnyFeet, Campus, ExcludeMySends)

        @JvmStatic
        fun from(rawValue: Int): SprayGenre {
            // Codes outside 1 to 12, such as 0 or 13, fall back to Climp rather than failing.
            return when (rawValue) {
                1 -> Climp
                2 -> Pinch
                3 -> Sloper
                4 -> Pocket
                5 -> Dyno
                6 -> Cordination
                7 -> Kids
                8 -> ExcludeMySends
                9 -> Circuit
                10 -> Jug
                11 -> AnyFeet
                12 -> Campus
                else -> Climp
            }
        }
    }
}
