/*
 * Checks connectivity and rebuilds text from encoded strings. gs turns hex pairs into characters,
 * then writes them alternately rightwards from the middle and leftwards from just left of it,
 * shifting each; gs3 does the same on Base64-decoded input, takes both shifts from its first and
 * last hex digits, and Base64-decodes the result.
 */
package com.belsarex.tamilmarriagematchastrology

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64

object Network_info {

    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null with no default network; a network still connecting also
        // counts.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * Input needs even length, since each step reads two characters; an odd length indexes past
     * the end.
     */
    fun gs(str: String): String {
        // Decode hex pairs into characters
        var finalString = ""
        var i = 0
        while (i < str.length) {
            i += 1
            finalString += Integer.parseInt(str[i - 1].toString() + "" + str[i], 16).toChar()
            i += 1
        }
        // Unscramble characters, filling outwards from the middle
        var p = finalString.length / 2
        var q = p - 1
        var x = 0
        val ch = CharArray(finalString.length)
        while (x < finalString.length) {
            if (p < finalString.length) {
                ch[p] = finalString[x] - 3
                p++
                x++
            }
            if (q >= 0) {
                ch[q] = finalString[x] + 2
                q--
                x++
            }
        }
        return String(ch)
    }

    fun gs3(argstr: String?): String {
        val str = String(Base64.decode(argstr, Base64.DEFAULT))
        // First and last characters hold the hex shift amounts
        val arraySize = Integer.parseInt(str[0].toString(), 16)
        val arraySize2 = Integer.parseInt(str[str.length - 1].toString(), 16)
        var finalString = ""
        var i = 1
        while (i < str.length - 1) {
            i += 1
            finalString += Integer.parseInt(str[i - 1].toString() + "" + str[i], 16).toChar()
            i += 1
        }
        var p = finalString.length / 2
        var q = p - 1
        // For odd lengths of 3 or more the last character fills the rightmost slot using
        // +arraySize2, not -arraySize; length 3 fills indices 1, 0, then 2.
        val r = finalString.length % 2
        val valueArr = CharArray(finalString.length)
        var x = 0
        while (x < finalString.length) {
            if (p < finalString.length) {
                valueArr[p] = finalString[x] - arraySize
                p++
                x++
            }
            if (q >= 0) {
                valueArr[q] = finalString[x] + arraySize2
                q--
                x++
            }
            if (r == 1 && p == finalString.length - 1) {
                valueArr[p] = finalString[x] + arraySize2
                p++
                x++
            }
        }
        return String(Base64.decode(String(valueArr), Base64.DEFAULT))
    }
}
