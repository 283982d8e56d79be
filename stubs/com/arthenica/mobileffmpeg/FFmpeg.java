/*
 * Stand-in for com.arthenica.mobileffmpeg.FFmpeg of mobile-ffmpeg (not served here): hands the
 * command on to the machine's `ffmpeg` program (see Config).
 */
package com.arthenica.mobileffmpeg;

import java.util.Arrays;

public class FFmpeg {

    /**
     * Runs ffmpeg with the arguments in command (split as Config.parseArguments does) and returns
     * its exit code. Blocks until it ends.
     */
    public static int execute(String command) {
        // -nostdin: the program reads no keys from the caller's input.
        return Config.run(Arrays.asList(System.getProperty("stub.ffmpeg", "ffmpeg"), "-nostdin"),
                Config.parseArguments(command));
    }
}
