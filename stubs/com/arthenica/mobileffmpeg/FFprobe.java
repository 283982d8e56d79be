/*
 * Stand-in for com.arthenica.mobileffmpeg.FFprobe of mobile-ffmpeg (not served here): hands the
 * command on to the machine's `ffprobe` program (see Config).
 */
package com.arthenica.mobileffmpeg;

import java.util.Collections;

public class FFprobe {

    /**
     * Runs ffprobe with the arguments in command (split as Config.parseArguments does) and returns
     * its exit code. Blocks until it ends.
     */
    public static int execute(String command) {
        return Config.run(Collections.singletonList(System.getProperty("stub.ffprobe", "ffprobe")),
                Config.parseArguments(command));
    }
}
