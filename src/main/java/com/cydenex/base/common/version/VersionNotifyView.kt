/*
 * Callbacks for update events; each defaults to doing nothing, so receivers override only the
 * stages they need.
 */
package com.cydenex.base.common.version

import java.io.File

interface VersionNotifyView {
    fun versionHaveNew(versionMode: VersionMode) {

    }

    fun versionDownStart() {

    }

    fun versionDownProgress(progress: Long, totalSize: Long) {

    }

    fun versionDownSuc(file: File) {

    }

    fun versionDownError() {

    }
}
