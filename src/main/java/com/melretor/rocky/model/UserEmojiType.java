/*
 * Reaction emoji types, each with a fixed integer id used for converting to and from an int, and a
 * display emoji string.
 */
package com.melretor.rocky.model;

import java.util.ArrayList;
import java.util.List;

public enum UserEmojiType {
    like(0),
    bomb(1),
    popper(2),
    fire(3),
    muscle(4),
    applause(5),
    heart(6),

    /**
     * Returned by fromInt for ids that match no other constant, and left out of getList.
     */
    unknown(999);

    private final int id;

    public int getInt() {
        return this.id;
    }

    UserEmojiType(int id) {
        this.id = id;
    }

    /**
     * Lists the seven selectable reactions in id order without unknown; a new constant has to be
     * added here by hand before it shows up.
     */
    static public List<UserEmojiType> getList() {
        List<UserEmojiType> list = new ArrayList<>();
        list.add(UserEmojiType.like);
        list.add(UserEmojiType.bomb);
        list.add(UserEmojiType.popper);
        list.add(UserEmojiType.fire);
        list.add(UserEmojiType.muscle);
        list.add(UserEmojiType.applause);
        list.add(UserEmojiType.heart);

        return list;
    }

    static public UserEmojiType fromInt(int id) {
        // Linear scan over values(): 3 gives fire, while 7 or -1 fall through to unknown, and 999
        // also gives unknown by matching its id.
        for (UserEmojiType l : UserEmojiType.values()) {
            if (l.getInt() == id) return l;
        }
        return UserEmojiType.unknown;
    }

    public String asString() {
        switch (this) {
            case like:
                return "👍";
            case bomb:
                return "🤯";
            case popper:
                return "🎉";
            case fire:
                return "🔥";
            case muscle:
                return "💪";
            case applause:
                return "👏";
            case heart:
                return "😍";
            // The default branch covers unknown, so every constant maps to some string.
            default:
                return "❓";
        }
    }
}
