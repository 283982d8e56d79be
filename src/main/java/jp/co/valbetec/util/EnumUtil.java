/*
 * Looks up an enum constant by ordinal and returns null for ordinals out of range.
 */
package jp.co.valbetec.util;

public class EnumUtil {
    public static <E extends Enum<E>> E fromOrdinal(Class<E> enumClass, int ordinal) {
        E ret = null;
        try {
            E[] elements = enumClass.getEnumConstants();
            // A negative or too-large ordinal throws here and is caught, leaving ret null.
            ret = elements[ordinal];
        } catch (Exception e) {
            // 範囲外の場合は null を返す
        }
        return ret;
    }
}
