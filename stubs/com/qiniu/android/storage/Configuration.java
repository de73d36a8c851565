/* Stand-in for the Qiniu Android upload SDK 8.x (com.qiniu.android; the matching version is not served on Maven Central): only the members the app calls. */
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V1 = 0;
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    public final boolean useHttps;
    public final boolean useConcurrentResumeUpload;
    public final int resumeUploadVersion;
    public final int concurrentTaskCount;
    public final Recorder recorder;
    public final KeyGenerator keyGen;
    public final Zone zone;

    private Configuration(Builder builder) {
        useHttps = builder.useHttps;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        resumeUploadVersion = builder.resumeUploadVersion;
        concurrentTaskCount = builder.concurrentTaskCount;
        recorder = builder.recorder;
        // Without an explicit key generator, keyGen stays null in this stub, unlike the Qiniu SDK,
        // which puts in a default generator for resumable upload records.
        keyGen = builder.keyGen;
        // A zone left unset stays null here, unlike the Qiniu SDK, which falls back to an
        // automatically resolved zone.
        zone = builder.zone;
    }

    public static class Builder {
        private boolean useHttps = true;
        private boolean useConcurrentResumeUpload = false;
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;
        private int concurrentTaskCount = 3;
        private Recorder recorder;
        private KeyGenerator keyGen;
        private Zone zone;

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            this.resumeUploadVersion = version;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            this.concurrentTaskCount = count;
            return this;
        }

        public Builder recorder(Recorder recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder recorder(Recorder recorder, KeyGenerator keyGen) {
            this.recorder = recorder;
            this.keyGen = keyGen;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
