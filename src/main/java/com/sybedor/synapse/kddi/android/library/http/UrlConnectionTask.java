/*
 * Runs one Request on a background AsyncTask and pairs the Response with its body read as a
 * string. doInBackground calls executeRequest up to three times, and every failure there comes
 * back as null. If all attempts fail, it returns a ResponseSet with status -101 and a null body,
 * so callers check the status code instead of checking for null. executeOnSynapseExecutor submits
 * the task to SynapseTaskExecutor and logs a rejection instead of throwing it. Only the first
 * request in params is used.
 */
package com.sybedor.synapse.kddi.android.library.http;

import android.os.AsyncTask;

import com.sybedor.synapse.kddi.android.library.util.Logr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

public class UrlConnectionTask extends AsyncTask<Request, Void, UrlConnectionTask.ResponseSet> {
    private static final String TAG = "UrlConnectionTask";
    /**
     * This is the total number of attempts, not extra tries after the first, so executeRequest
     * runs at most three times.
     */
    private static final int RETRY_MAX_COUNT = 3;

    /**
     * レスポンスとそのボディ文字列をもつクラス
     */
    public class ResponseSet {
        private Response mResponse;
        /**
         * Null only in the failure set built by doInBackground; a successful read always stores a
         * string, possibly empty.
         */
        private String mBodyString;

        public ResponseSet(Response response, String bodyString) {
            mResponse = response;
            mBodyString = bodyString;
        }

        public String getBodyString() {
            return mBodyString;
        }

        public Response getResponse() {
            return mResponse;
        }
    }

    /**
     * バックグランドで実行
     */
    @Override
    public ResponseSet doInBackground(Request... params) {
        // This failure marker (status -101, empty strings, empty header list, no body) is built
        // before the checks so that every failure return shares it.
        Response response = new Response(
                "",
                -101,
                "",
                Collections.EMPTY_LIST,
                null
        );
        ResponseSet errorResponseSet = new ResponseSet(response, null);

        // With no request given, the task returns the failure set without trying a connection.
        if (params == null || params.length < 1) {
            return errorResponseSet;
        }

        // リトライ処理
        // nullの時点で何らかの問題が起きている
        ResponseSet responseSet = null;
        Request request = params[0];
        // The loop stops at the first non-null result, with no delay between attempts. For
        // example, fail, fail, success means three calls and two warnings.
        for (int i = 0; i < RETRY_MAX_COUNT; i++) {
            responseSet = executeRequest(request);
            if (responseSet != null) {
                break;
            } else {
                Logr.w(TAG, "loading failed. retry");
            }
        }

        if (responseSet == null) {
            // 失敗した場合ハンドリングしやすいようにnullにはできないのでステータスコードで判定
            return errorResponseSet;
        }
        return responseSet;
    }

    public void executeOnSynapseExecutor(Request... params) {
        try {
            // Only RejectedExecutionException is caught here; any other exception from submission
            // reaches the caller.
            SynapseTaskExecutor.execute(this, params);
        } catch (RejectedExecutionException e) {
            // The rejection is only logged, so the caller gets no result or signal from this
            // method.
            Logr.e("UrlConnectionTask: executeOnSynapseExecutor: task aborted because too many tasks: " + e.toString());
        }
    }

    private ResponseSet executeRequest(Request request) {
        Response response;
        UrlConnectionClient client;

        if (request == null) {
            return null;
        }

        // Logs every header name and value, including any Cookie, before the request is sent.
        Iterator headerIterator = request.getHeaders().iterator();
        while (headerIterator.hasNext()) {
            Header header = (Header) headerIterator.next();
            Logr.d(TAG, "name = " + header.getName()
                    + ", value = " + header.getValue());
        }

        // An IOException or ArrayIndexOutOfBoundsException becomes null, which makes
        // doInBackground try again; other runtime exceptions are not caught here.
        try {
            client = new UrlConnectionClient();
            response = client.execute(request);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }

        // A null response also counts as a failed attempt and causes a retry.
        if (response == null) {
            return null;
        }

        Logr.d(TAG, "status code = " + response.getStatus());

        String responseString;
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
            StringBuilder builder = new StringBuilder();
            String currentLine;
            while ((currentLine = reader.readLine()) != null) {
                // readLine strips line endings and "\n" is added back, so "a\r\nb" becomes
                // "a\nb\n", and any non-empty body ends with a newline.
                builder.append(currentLine + "\n");
            }

            Logr.d(TAG, "response = " + builder.toString());
            responseString = builder.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // A failure while closing is only printed; the string already read is still returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return new ResponseSet(response, responseString);
    }
}
