// Stand-in for ExoPlayer 2's DefaultHttpDataSource: only its Factory, which holds the request headers.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public final class DefaultHttpDataSource {
    private DefaultHttpDataSource() {
    }

    public static final class Factory {
        private Map<String, String> requestProperties;

        public Factory setDefaultRequestProperties(Map<String, String> requestProperties) {
            // Keeps the caller's map itself, where ExoPlayer copies it.
            this.requestProperties = requestProperties;
            return this;
        }

        public Map<String, String> getDefaultRequestProperties() {
            return requestProperties;
        }
    }
}
