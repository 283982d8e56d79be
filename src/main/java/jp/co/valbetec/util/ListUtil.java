/*
 * Declares a public utility class with no fields or methods.
 */
package jp.co.valbetec.util;

public class ListUtil {
}
