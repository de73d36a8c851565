/*
 * Loads a JSON array of AddressBean from an app asset on a background thread and hands it to the
 * view on the main thread. getCity keeps the parsed list in the instance field commonAddress, so
 * later calls answer from memory. readAddress does the reading and parsing and is only reached
 * while that list is empty.
 */
package com.cydenex.base.common.address

import com.alibaba.fastjson.JSON
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import java.io.BufferedReader
import java.io.InputStreamReader

class AddressLocalAssembly(view: AddressLocalAssemblyView) : BaseAssemblyWithContext<AddressLocalAssemblyView>(view) {

    companion object {
        private val commonAddress by lazy { ArrayList<AddressBean>() }
    }

    private val commonAddress by lazy { ArrayList<AddressBean>() }

    /**
     * Joins every line of the asset into one string without separators, parses it with fastjson,
     * then posts the list to the main thread for method. If opening, reading or parsing throws,
     * the stack trace is printed and method is never called.
     */
    private fun readAddress(file: String, method: (List<AddressBean>) -> Unit) {
        runBackThread {
            var inputStreamReader: InputStreamReader? = null
            var mBufferedReader: BufferedReader? = null
            try {
                val inputStream = context?.assets?.open(file)
                inputStreamReader = InputStreamReader(inputStream, "UTF-8")
                mBufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                do {
                    val line = mBufferedReader.readLine()
                    if (line != null) {
                        stringBuilder.append(line)
                        continue
                    } else {
                        val list = JSON.parseArray(stringBuilder.toString(), AddressBean::class.java)
                        runMain { method(list) }
                    }
                    break
                } while (true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBufferedReader?.close()
            inputStreamReader?.close()
        }
    }

    /**
     * The list is filled inside the main-thread callback, so a call made before an earlier read
     * finishes still finds it empty and starts another read.
     */
    fun getCity(assetsFile: String) {
        if (commonAddress.isNotEmpty()) {
            view?.onLocalAddress(commonAddress)
        } else {
            readAddress(assetsFile) { list ->
                commonAddress.clear()
                commonAddress.addAll(list)
                // The view receives a new ArrayList, so changes it makes to that list do not reach
                // commonAddress.
                view?.onLocalAddress(ArrayList(commonAddress))
            }
        }
    }

}
