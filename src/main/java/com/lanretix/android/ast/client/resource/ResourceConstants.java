/*
 * Holds the constants shared by the resource download and loading code: network timeouts and retry
 * count, server base URLs, local directory paths, version-file keys, string-file names, zip naming
 * parts, and the two-value result type.
 */
package com.lanretix.android.ast.client.resource;

public final class ResourceConstants {

    /**
     * Passed unchanged to ResourceUtil.downloadUrl by both download tasks.
     */
    public static final int CONNECT_TIMEOUT = 2000;
    public static final int READ_TIMEOUT = 2000;
    public static final int RETRY_COUNT = 3;

    public static final class URL {
        public static final String BASE = "https://api.example/aCore/normal/ver_9/resources";
        public static final String BASE_TEST = "https://staging.api.example/aCore/normal/ver_9/resources";

        public static final String ZIP = "zip";
    }

    public static final class AST_DIR {
        public static final String ROOT = "ast";
        /**
         * Paths are built by joining with "/", for example RESOURCE_STRING =
         * "ast/resource/resources/string".
         */
        public static final String RESOURCE_ROOT = ROOT + "/resource";
        public static final String RESOURCE_RESOURCES = RESOURCE_ROOT + "/resources";
        public static final String RESOURCE_STRING = RESOURCE_RESOURCES + "/string";
        public static final String RESOURCE_DOWNLOAD = RESOURCE_ROOT + "/download";
    }

    public static final class RESOURCE {
        public static final class VERSION_FILE {
            public static final String NAME = "version.json";
            /**
             * KEY_VERSION and KEY_PARENTS_LIST are the keys ReadVersionJsonFromServerTask
             * requires. If either is missing, the read fails.
             */
            public static final String KEY_VERSION = "resource_version";
            public static final String KEY_RESOURCE_PATH = "resource_path";
            public static final String KEY_PARENTS_LIST = "packages";
        }

        public static final class STRING_FILE {
            public static final String ERROR = "error.json";
            public static final String SETTINGS = "settings.json";
            public static final String SMS_FORMAT = "smsformat.json";
        }

        /**
         * PREFIX and EXT are the start and end of a resource zip file name.
         */
        public static final class ZIP_FILE {
            public static final String PREFIX = "resources_";
            public static final String EXT = ".zip";
        }
    }

    /**
     * The only outcomes the download tasks report.
     */
    public enum ResourceResult {
        ERROR,
        SUCCESS,
    }
}
