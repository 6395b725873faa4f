package common;

/**
 * Request methods and the marker texts that HttpFetchTask delivers in place of a response body.
 * The markers are distinct, so each maps to its own result.
 */
public class HttpConstants {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String RESULT_TIMEOUT = "RESULT_TIMEOUT";
    public static final String RESULT_NO_NETWORK = "RESULT_NO_NETWORK";
    public static final String RESULT_ERROR = "RESULT_ERROR";
    public static final String RESULT_EMPTY = "RESULT_EMPTY";
    public static final String RESULT_READ_ERROR = "RESULT_READ_ERROR";
}
