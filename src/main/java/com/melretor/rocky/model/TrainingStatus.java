/*
 * Maps a training's integer status code to a state.
 */
package com.melretor.rocky.model;

public enum TrainingStatus {
    unknown,
    progressing,
    complete,
    timeOver;

    public static TrainingStatus from(Integer status) {
        if (status == null) {
            return unknown;
        }
        // Only 1 and 9 have their own states; every other code, such as 0 or 2, counts as
        // progressing, and null gives unknown.
        switch (status) {
            case 1:
                return complete;

            case 9:
                return timeOver;

            default:
                return progressing;
        }
    }

}
