/*
 * Reuses PicassoCircleTransformation unchanged under an app-specific class name.
 */
package com.melretor.rocky.util

import jp.co.valbetec.util.PicassoCircleTransformation

class PicassoUserTransformation : PicassoCircleTransformation()
