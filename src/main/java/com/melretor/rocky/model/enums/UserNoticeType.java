/*
 * Names the kinds of user notice by numeric id, 1 to 10 plus unknown as 0, and converts between
 * constants, ints and the decimal string form of those ids. fromInt and fromString map back to a
 * constant and fall back to unknown, while getInt and asString give the id out.
 */
package com.melretor.rocky.model.enums;

public enum UserNoticeType {
    notification(1),
    storeNotification(2),
    incoming(3),
    achieve(4),
    follow(5),
    trainingComplete(6),
    gymNotification(7),
    movieLink(8),
    reaction(9),
    logbook(10),
    unknown(0)
    ;

    private final int id;
    private UserNoticeType(int id) { this.id = id; }
    public int getInt() { return this.id; }
    /**
     * Scans values() in declaration order; any value without a match, including 0, gives unknown.
     */
    public static UserNoticeType fromInt(int value) {
        for (UserNoticeType e : values()) {
            if (e.getInt() == value) return e;
        }
        return UserNoticeType.unknown;
    }
    /**
     * Matches only the exact texts "1" to "10", so "01" or " 3" gives unknown; a null argument
     * makes the string switch throw NullPointerException.
     */
    public static UserNoticeType fromString(String value) {
        switch (value) {
            case "1":
                return UserNoticeType.notification;
            case "2":
                return UserNoticeType.storeNotification;
            case "3":
                return UserNoticeType.incoming;
            case "4":
                return UserNoticeType.achieve;
            case "5":
                return UserNoticeType.follow;
            case "6":
                return UserNoticeType.trainingComplete;
            case "7":
                return UserNoticeType.gymNotification;
            case "8":
                return UserNoticeType.movieLink;
            case "9":
                return UserNoticeType.reaction;
            case "10":
                return UserNoticeType.logbook;
        }
        return UserNoticeType.unknown;
    }

    /**
     * Inverse of fromString; unknown gives an empty string rather than "0", and fromString maps
     * either of those back to unknown.
     */
    public String asString() {
        switch (this) {
            case notification:
                return "1";
            case storeNotification:
                return "2";
            case incoming:
                return "3";
            case achieve:
                return "4";
            case follow:
                return "5";
            case trainingComplete:
                return "6";
            case gymNotification:
                return "7";
            case movieLink:
                return "8";
            case reaction:
                return "9";
            case logbook:
                return "10";
            default:
                return "";
        }
    }
}
